package tasks;

import y1.d_2;
import y1.h_2;

/** y1.k_2 (runs a value-returning continuation on success only) under its long name. */
public class TaskContinuationWrapper extends y1.k_2 {

    public TaskContinuationWrapper(Task task, d_2 token, h_2 continuation) {
        super(task, token, continuation);
    }
}
