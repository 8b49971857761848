package app.vpn;

/** After a fresh login: the failed request is tried again only when the login succeeded. */
public final class LoginRetryContinuation implements y1.h_2 {

    public static final LoginRetryContinuation INSTANCE = new LoginRetryContinuation();

    @Override
    public Object a(y1.j_2 task) {
        return y1.j_2.j(!task.o() && !task.m());
    }
}
