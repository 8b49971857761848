package y1;

/**
 * Wraps a task-returning continuation so that it runs only on success (bolts onSuccessTask): an
 * error, a cancel or a cancelled token is passed on unchanged. Chain it with continueWithTask (g).
 */
public class l_2 implements h_2 {

    public final tasks.Task task;
    public final d_2 token;
    public final h_2 continuation;

    public l_2(tasks.Task task, d_2 token, h_2 continuation) {
        this.task = task;
        this.token = token;
        this.continuation = continuation;
    }

    @Override
    public Object a(j_2 task) throws Exception {
        if (token != null && token.a()) {
            return j_2.cancelled();
        }
        if (task.o()) {
            return j_2.i(task.k());
        }
        if (task.m()) {
            return j_2.cancelled();
        }
        return next(task);
    }

    protected j_2 next(j_2 task) {
        return task.g(continuation, j_2.i, null);
    }
}
