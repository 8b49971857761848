package transport;

/**
 * Traffic counters of a connection: bytes received and sent.
 */
public class TrafficStats {
    public long bytesReceived;
    public long bytesSent;
}
