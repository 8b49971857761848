package tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import y1.d_2;
import y1.h_2;
import y1.j_2;

/** The task under its long (bolts) names; y1.j_2 is its one implementation. */
public interface Task<TResult> {

    ExecutorService BACKGROUND_EXECUTOR = j_2.h;
    Executor CALLBACK_EXECUTOR = j_2.i;
    Executor IMMEDIATE_EXECUTOR = j_2.i;

    static <T> j_2<T> forResult(T value) {
        return j_2.j(value);
    }

    static <T> j_2<T> call(Callable<T> callable, Executor executor) {
        return j_2.a(callable, executor);
    }

    static <T> j_2<T> call(Callable<T> callable) {
        return j_2.c(callable);
    }

    TResult getResult();

    boolean isFaulted();

    Exception getError();

    boolean isCancelled();

    void waitForCompletion() throws InterruptedException;

    <R> j_2<R> continueWith(h_2 continuation, Executor executor, d_2 token);

    <R> j_2<R> continueWithTask(h_2 continuation, Executor executor, d_2 token);
}
