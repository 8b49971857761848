package logging;

import android.util.Log;

/** A tagged logger writing to android.util.Log; {@code printer} writes lines under a given tag. */
public class Logger {

    /** Writes tagged lines to android.util.Log. */
    public static class Printer {

        public void verbose(String tag, String message) {
            Log.v(tag, message);
        }

        public void debug(String tag, String message) {
            Log.d(tag, message);
        }

        public void info(String tag, String message) {
            Log.i(tag, message);
        }

        public void warning(String tag, String message) {
            Log.w(tag, message);
        }

        public void error(String tag, String message, Throwable error) {
            Log.e(tag, message, error);
        }
    }

    public static final Printer printer = new Printer();

    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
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

    public void info(String message, Object... args) {
        Log.i(tag, format(message, args), thrown(args));
    }

    public void warning(String message, Object... args) {
        Log.w(tag, format(message, args), thrown(args));
    }

    public void error(String message, Object... args) {
        Log.e(tag, format(message, args), thrown(args));
    }

    public void error(Throwable error) {
        Log.e(tag, String.valueOf(error.getMessage()), error);
    }
}
