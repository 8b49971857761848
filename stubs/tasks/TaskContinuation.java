package tasks;

import y1.h_2;
import y1.j_2;

/** y1.h_2 under the name the session start uses. */
public interface TaskContinuation extends h_2 {

    Object execute(PendingTask task) throws Exception;

    @Override
    default Object a(j_2 task) throws Exception {
        return execute(task);
    }
}
