/*
 * Checked IOException subtype that the API error classes extend, built from a code, a message or a
 * cause.
 */
package api.error;

import java.io.IOException;

public class ApiException extends IOException {
    public static final int DEFAULT_CODE = 0;

    public ApiException(int code) {
        super();
    }

    public ApiException(String message) {
        super(message);
    }

    public ApiException(Throwable cause) {
        super(cause);
    }
}
