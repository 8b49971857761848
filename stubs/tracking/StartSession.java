package tracking;

/**
 * Tracking data of one VPN start.
 */
public class StartSession {
}
