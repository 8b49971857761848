package i3;

/**
 * Foreground notification settings: channel id f, title g, text h and small icon i.
 */
public class i_2 {
    public String f;
    public String g;
    public String h;
    public int i;
}
