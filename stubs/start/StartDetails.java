package start;

/**
 * Details of a VPN start, for its report.
 */
public class StartDetails {
}
