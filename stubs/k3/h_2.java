package k3;

/**
 * The connection-end breadcrumb: what k3.j_2 held at the start, plus traffic (w received, x sent),
 * duration v, network type n and name t_3, the old server country p and the error.
 */
public class h_2 {
    public long w;
    public long x;
    public long v;
    public long d;
    public int n;
    public String t_3;
    public String g;
    public String c;
    public String p;
    public String u;
    public String s;
    public String k;
    public String f;
    public String l;
    public String m;
    public String error;
    public String details;

    /** Records the error's class name, or null for none. */
    public void x(Exception exception) {
        error = exception == null ? null : exception.getClass().getSimpleName();
    }

    public void z(String details) {
        this.details = details;
    }
}
