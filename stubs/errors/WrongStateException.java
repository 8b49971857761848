package errors;

/** e3.s_2 under its long name. */
public class WrongStateException extends e3.s_2 {

    public WrongStateException(String message) {
        super(message);
    }
}
