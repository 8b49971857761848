package params;

/**
 * Parameters of a VPN start, as the credentials source reads them.
 */
public class VpnParams {
}
