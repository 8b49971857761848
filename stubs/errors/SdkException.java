package errors;

/** The root of the SDK's errors. */
public class SdkException extends Exception {

    public SdkException(String message) {
        super(message);
    }

    public SdkException(Throwable cause) {
        super(cause);
    }

    /** The SDK error itself, the first SDK error among its causes, or the error wrapped in one. */
    public static SdkException unWrap(Throwable error) {
        for (Throwable cause = error; cause != null; cause = cause.getCause()) {
            if (cause instanceof SdkException) {
                return (SdkException) cause;
            }
        }
        return new SdkException(error);
    }

    /** The name the tracker reports this error under. */
    public String toTrackerName() {
        return getClass().getSimpleName();
    }
}
