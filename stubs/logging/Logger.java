package logging;

import android.util.Log;

/**
 * A tagged logger writing to android.util.Log. The tag is read as {@code tag} and {@code a}; the
 * shared printer as {@code output}, {@code backend}, {@code printer} and {@code p3.h_2.b}.
 * app.logging.Logger and p3.h_2 are this class under other names (p3.h_2 fits all three).
 */
public class Logger {

    /** Writes tagged lines to android.util.Log. */
    public static class Printer {

        public void verbose(String tag, String message) {
            Log.v(tag, message);
        }

        public void write(String tag, String message) {
            Log.d(tag, message);
        }

        /** debug */
        public void h(String tag, String message) {
            Log.d(tag, message);
        }

        public void info(String tag, String message) {
            Log.i(tag, message);
        }

        /** info */
        public void c(String tag, String message) {
            Log.i(tag, message);
        }

        public void warning(String tag, String message) {
            Log.w(tag, message);
        }

        public void error(String tag, String message, Throwable error) {
            Log.e(tag, message, error);
        }
    }

    public static final Printer output = new Printer();
    public static final Printer backend = output;
    public static final Printer printer = output;

    public final String tag;
    public final String a;

    public Logger(String tag) {
        this.tag = tag;
        this.a = tag;
    }

    /** Formats with String.format when arguments are given; a trailing Throwable is logged too. */
    private static String format(String message, Object[] args) {
        return args == null || args.length == 0 ? message : String.format(message, args);
    }

    private static Throwable thrown(Object[] args) {
        return args != null && args.length > 0 && args[args.length - 1] instanceof Throwable
                ? (Throwable) args[args.length - 1] : null;
    }

    public void log(String message) {
        Log.v(tag, message);
    }

    public void debug(String message, Object... args) {
        Log.d(tag, format(message, args), thrown(args));
    }

    public void debugFormat(String message, Object... args) {
        debug(message, args);
    }

    /** debugFormat */
    public void b(String message, Object... args) {
        debug(message, args);
    }

    public void info(String message, Object... args) {
        Log.i(tag, format(message, args), thrown(args));
    }

    public void warning(String message, Object... args) {
        Log.w(tag, format(message, args), thrown(args));
    }

    public void error(String message, Object... args) {
        Log.e(tag, format(message, args), thrown(args));
    }

    /** error */
    public void a(String message) {
        Log.e(tag, message);
    }

    /** error */
    public void f(Throwable error) {
        error(error);
    }

    public void error(Throwable error) {
        Log.e(tag, String.valueOf(error.getMessage()), error);
    }
}
