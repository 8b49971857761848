package tracking;

/**
 * The connection-end breadcrumb: what the ConnectionStartEvent held, plus the traffic received and
 * sent, the duration, the network type and name, the old server country and the error.
 */
public class ConnectionEndBreadcrumb {
    public long bytesReceived;
    public long bytesSent;
    public long duration;
    public long startTime;
    public int networkType;
    public String networkName;
    public String g;
    public String c;
    public String oldServerCountry;
    public String u;
    public String s;
    public String k;
    public String f;
    public String l;
    public String m;
    public String error;
    public String details;

    /** Records the error's class name, or null for none. */
    public void setError(Exception exception) {
        error = exception == null ? null : exception.getClass().getSimpleName();
    }

    public void setDetails(String details) {
        this.details = details;
    }
}
