package y1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * The task of the SDK: a thin face over a bolts.Task, with the short names the SDK calls. It is
 * also the one implementation behind tasks.Task and tasks.PendingTask (their long names).
 */
public class j_2<TResult> implements tasks.PendingTask<TResult> {

    /** Runs work on bolts' background pool. */
    public static final ExecutorService h = bolts.Task.BACKGROUND_EXECUTOR;
    /** Runs a continuation at once, on the thread that completed the task. */
    public static final Executor i = Runnable::run;

    public final bolts.Task<TResult> inner;

    public j_2(bolts.Task<TResult> inner) {
        this.inner = inner;
    }

    public static <T> j_2<T> j(T value) {
        return new j_2<>(bolts.Task.forResult(value));
    }

    public static <T> j_2<T> i(Exception error) {
        return new j_2<>(bolts.Task.<T>forError(error));
    }

    public static <T> j_2<T> cancelled() {
        return new j_2<>(bolts.Task.<T>cancelled());
    }

    public static <T> j_2<T> a(Callable<T> callable, Executor executor) {
        return new j_2<>(bolts.Task.call(callable, executor));
    }

    /** Runs the callable at once, on the calling thread. */
    public static <T> j_2<T> c(Callable<T> callable) {
        return a(callable, i);
    }

    /** A task that completes when all the given tasks have. */
    public static j_2<Void> u(Collection<? extends tasks.Task<?>> tasks) {
        ArrayList<bolts.Task<?>> all = new ArrayList<>();
        for (tasks.Task<?> task : tasks) {
            all.add(((j_2<?>) task).inner);
        }
        return new j_2<>(bolts.Task.whenAll(all));
    }

    public TResult l() {
        return inner.getResult();
    }

    public boolean o() {
        return inner.isFaulted();
    }

    public Exception k() {
        return inner.getError();
    }

    public boolean m() {
        return inner.isCancelled();
    }

    /** continueWith: the continuation's return value is the new task's result. */
    @SuppressWarnings("unchecked")
    public <R> j_2<R> e(h_2 continuation, Executor executor, d_2 token) {
        return new j_2<>(inner.continueWith(task -> (R) continuation.a(new j_2<>(task)), executor, token(token)));
    }

    /** continueWithTask: the continuation returns a task (or null), whose outcome is the new task's. */
    @SuppressWarnings("unchecked")
    public <R> j_2<R> g(h_2 continuation, Executor executor, d_2 token) {
        return new j_2<>(inner.continueWithTask(task -> {
            j_2<R> next = (j_2<R>) continuation.a(new j_2<>(task));
            return next == null ? null : next.inner;
        }, executor, token(token)));
    }

    private static bolts.CancellationToken token(d_2 token) {
        return token == null ? null : token.inner;
    }

    @Override
    public TResult getResult() {
        return l();
    }

    @Override
    public boolean isFaulted() {
        return o();
    }

    @Override
    public Exception getError() {
        return k();
    }

    @Override
    public boolean isCancelled() {
        return m();
    }

    @Override
    public void waitForCompletion() throws InterruptedException {
        inner.waitForCompletion();
    }

    @Override
    public <R> j_2<R> continueWith(h_2 continuation, Executor executor, d_2 token) {
        return e(continuation, executor, token);
    }

    @Override
    public <R> j_2<R> continueWithTask(h_2 continuation, Executor executor, d_2 token) {
        return g(continuation, executor, token);
    }

    @Override
    public <R> j_2<R> chain(h_2 continuation, Executor executor, d_2 token) {
        return g(continuation, executor, token);
    }
}
