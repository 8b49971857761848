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

    public final Executor executor;

    public a0_2(Executor executor) {
        this.executor = executor;
    }

    /** Runs the step; the policy is how often it may be tried (an Integer; once when none). */
    public y1.j_2 b(String name, b_2 step, Object policy, a_2 condition) {
        return attempt(step, condition, 0, policy instanceof Integer ? (Integer) policy : 1);
    }

    private y1.j_2 attempt(b_2 step, a_2 condition, int attempt, int attempts) {
        return y1.j_2.c(() -> step.a(attempt)).g(task -> {
            y1.j_2 result = (y1.j_2) task.l();
            return result.g(done -> {
                if (!done.o() || attempt + 1 >= attempts) {
                    return done;
                }
                y1.j_2 retry = (y1.j_2) condition.b(attempt, done.k());
                return retry.g(decided -> Boolean.TRUE.equals(decided.l())
                        ? attempt(step, condition, attempt + 1, attempts) : done, executor, null);
            }, executor, null);
        }, executor, null);
    }
}
