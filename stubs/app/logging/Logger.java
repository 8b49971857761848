package app.logging;

/** logging.Logger under the name the service continuations use. */
public class Logger extends logging.Logger {

    public Logger(String tag) {
        super(tag);
    }
}
