package y1;

/**
 * Wraps a value-returning continuation so that it runs only on success (bolts onSuccess). Chain it
 * with continueWithTask (g).
 */
public class k_2 extends l_2 {

    public k_2(tasks.Task task, d_2 token, h_2 continuation) {
        super(task, token, continuation);
    }

    @Override
    protected j_2 next(j_2 task) {
        return task.e(continuation, j_2.i, null);
    }
}
