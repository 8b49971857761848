package e3;

/** WrongStateException: a call made in a state that does not allow it. */
public class s_2 extends errors.VpnException {

    public s_2(String message) {
        super(message);
    }
}
