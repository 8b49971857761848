package k3;

/**
 * Data of a connection-start event, copied into the connection-end breadcrumb.
 * d is the start time and v the time spent paused, both in milliseconds.
 */
public class j_2 {
    public long d;
    public long v;
    public String g;
    public String q;
    public String c;
    public String u;
    public String s;
    public String k;
    public String f;
    public String l;
    public String m;
}
