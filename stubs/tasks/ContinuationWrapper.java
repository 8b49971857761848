package tasks;

import y1.d_2;
import y1.h_2;

/** y1.l_2 (runs a task-returning continuation on success only) under its long name. */
public class ContinuationWrapper extends y1.l_2 {

    public ContinuationWrapper(Task task, d_2 token, h_2 continuation) {
        super(task, token, continuation);
    }
}
