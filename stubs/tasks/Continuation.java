package tasks;

import y1.h_2;
import y1.j_2;

/** y1.h_2 under its long name. */
public interface Continuation extends h_2 {

    Object then(Task task) throws Exception;

    @Override
    default Object a(j_2 task) throws Exception {
        return then(task);
    }
}
