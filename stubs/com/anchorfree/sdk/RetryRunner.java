package com.anchorfree.sdk;

import java.util.concurrent.Executor;

/** Runs backend steps, trying a failed step again while its condition allows. */
public class RetryRunner {

    /** Decides whether a failed step is tried again (a task of Boolean). */
    public interface RetryCondition {
        tasks.Task shouldRetry(int controlCode, Throwable error);
    }

    /** One step; the argument counts the attempts. */
    public interface Step {
        tasks.Task run(int controlCode);
    }

    public final Executor executor;

    public RetryRunner(Executor executor) {
        this.executor = executor;
    }

    /** Runs the step; the policy is how often it may be tried (an Integer; once when none). */
    public y1.j_2 run(String name, Step step, Object policy, RetryCondition condition) {
        return attempt(step, condition, 0, policy instanceof Integer ? (Integer) policy : 1);
    }

    private y1.j_2 attempt(Step step, RetryCondition condition, int attempt, int attempts) {
        return y1.j_2.c(() -> step.run(attempt)).g(task -> {
            y1.j_2 result = (y1.j_2) task.l();
            return result.g(done -> {
                if (!done.o() || attempt + 1 >= attempts) {
                    return done;
                }
                y1.j_2 retry = (y1.j_2) condition.shouldRetry(attempt, done.k());
                return retry.g(decided -> Boolean.TRUE.equals(decided.l())
                        ? attempt(step, condition, attempt + 1, attempts) : done, executor, null);
            }, executor, null);
        }, executor, null);
    }
}
