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
        Throwable t = error;
        while ((t instanceof ExecutionException || t instanceof InvocationTargetException
                || t instanceof UndeclaredThrowableException) && t.getCause() != null) {
            t = t.getCause();
        }
        return t;
    }
}
