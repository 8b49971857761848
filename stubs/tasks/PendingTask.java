package tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import y1.d_2;
import y1.h_2;
import y1.j_2;

/** The task under the names the session start uses; y1.j_2 is its one implementation. */
public interface PendingTask<TResult> extends Task<TResult> {

    static <T> j_2<T> callAsync(Callable<T> callable, Executor executor) {
        return j_2.a(callable, executor);
    }

    /** continueWithTask. */
    <R> j_2<R> chain(h_2 continuation, Executor executor, d_2 token);
}
