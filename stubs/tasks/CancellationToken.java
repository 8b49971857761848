package tasks;

import y1.d_2;

/** y1.d_2 under its long name. */
public class CancellationToken extends d_2 {

    public CancellationToken(bolts.CancellationToken inner) {
        super(inner);
    }

    public boolean isCancellationRequested() {
        return a();
    }

    public void register(Runnable action) {
        inner.register(action);
    }
}
