package errors;

/** Credentials could not be had. */
public class CredentialsException extends VpnException {

    public CredentialsException(String message) {
        super(message);
    }

    public CredentialsException(Throwable cause) {
        super(cause);
    }
}
