package app.vpn;

/** One entry of a server category list. */
public class CnlEntry {
}
