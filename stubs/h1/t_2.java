package h1;

import y1.j_2;

/** A task completion source: f_4 is the task, completed once by g (result) or f (error). */
public class t_2 {

    public final bolts.TaskCompletionSource<Object> source = new bolts.TaskCompletionSource<>();
    public final j_2 f_4 = new j_2<>(source.getTask());

    public t_2(int unused) {
    }

    /** Completes the task with a result; later calls are ignored. */
    public boolean g(Object result) {
        return source.trySetResult(result);
    }

    /** Completes the task with an error; later calls are ignored. */
    public boolean f(Exception error) {
        return source.trySetError(error);
    }

    /** Completes the task as cancelled; later calls are ignored. */
    public boolean e() {
        return source.trySetCancelled();
    }
}
