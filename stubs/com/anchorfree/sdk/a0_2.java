package com.anchorfree.sdk;

import java.util.concurrent.Executor;

/** Runs backend steps, trying a failed step again while its condition allows. */
public class a0_2 {

    /** Decides whether a failed step is tried again (a task of Boolean). */
    public interface a_2 {
        tasks.Task b(int controlCode, Throwable error);
    }

    /** One step; the argument counts the attempts. */
    public interface b_2 {
        tasks.Task a(int controlCode);
    }

    /** Steps are tried at most this often. */
    public static final int ATTEMPTS = 3;

    public final Executor executor;

    public a0_2(Executor executor) {
        this.executor = executor;
    }

    /** Runs the step named name; the policy is the caller's and is only logged. */
    public y1.j_2 b(String name, b_2 step, Object policy, a_2 condition) {
        return attempt(name, step, condition, 0);
    }

    private y1.j_2 attempt(String name, b_2 step, a_2 condition, int attempt) {
        return y1.j_2.c(() -> step.a(attempt)).g(task -> {
            y1.j_2 result = (y1.j_2) task.l();
            return result.g(done -> {
                if (!done.o() || attempt + 1 >= ATTEMPTS) {
                    return done;
                }
                y1.j_2 retry = (y1.j_2) condition.b(attempt, done.k());
                return retry.g(decided -> Boolean.TRUE.equals(decided.l())
                        ? attempt(name, step, condition, attempt + 1) : done, executor, null);
            }, executor, null);
        }, executor, null);
    }
}
