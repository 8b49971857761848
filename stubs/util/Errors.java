package util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.concurrent.ExecutionException;

/** Error helpers. */
public final class Errors {

    private Errors() {
    }

    /** Strips the wrappers that only carry another error (execution, reflection). */
    public static Throwable normalize(Throwable error) {
        Throwable cause = error;
        while ((cause instanceof ExecutionException || cause instanceof InvocationTargetException
                || cause instanceof UndeclaredThrowableException) && cause.getCause() != null) {
            cause = cause.getCause();
        }
        return cause;
    }
}
