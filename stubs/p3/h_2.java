package p3;

/** logging.Logger under its short name; the printer is {@code h_2.b}. */
public class h_2 extends app.logging.Logger {

    public static final logging.Logger.Printer b = output;

    public h_2(String tag) {
        super(tag);
    }
}
