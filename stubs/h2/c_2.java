package h2;

/**
 * VPN credentials as the ping report reads them.
 */
public interface c_2 {
    /** The client IP address the credentials carry; null or empty when unknown. */
    String a();
}
