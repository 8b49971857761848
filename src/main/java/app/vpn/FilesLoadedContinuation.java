package app.vpn;

/** Ends the remote files download: a failed download fails the whole step. */
public final class FilesLoadedContinuation implements y1.h_2 {

    public static final FilesLoadedContinuation INSTANCE = new FilesLoadedContinuation();

    @Override
    public Object a(y1.j_2 task) throws Exception {
        if (task.o()) {
            throw task.k();
        }
        return null;
    }
}
