package tracking;

/**
 * Data of a connection-start event, copied into the connection-end breadcrumb.
 * startTime is the start time and pausedTime the time spent paused, both in milliseconds.
 */
public class ConnectionStartEvent {
    public long startTime;
    public long pausedTime;
    public String g;
    public String details;
    public String c;
    public String u;
    public String s;
    public String k;
    public String f;
    public String l;
    public String m;
}
