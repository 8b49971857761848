/*
 * A checked exception that keeps the server's error code next to the message passed to Exception.
 */
package app.api;

/** An API request answered with an error; errorCode is the error's content code. */
public class RequestException extends Exception {

    public final String errorCode;

    public RequestException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
