package network;

/** g3.s_2 under its long name. */
public class NetworkSettings extends g3.s_2 {
}
