package com.anchorfree.sdk;

import java.util.concurrent.Executor;

/** Runs backend steps, trying a failed step again while its condition allows. */
public class RetryRunner {

    /** Decides whether a failed step is tried again (a task of Boolean). */
    public interface RetryCondition {
        bolts.Task shouldRetry(int attempt, Throwable error);
    }

    /** One step; the argument counts the attempts. */
    public interface Step {
        bolts.Task run(int attempt);
    }

    public final Executor executor;

    public RetryRunner(Executor executor) {
        this.executor = executor;
    }

    /** Runs the step; the policy is how often it may be tried (an Integer; once when none). */
    public bolts.Task run(String name, Step step, Object policy, RetryCondition condition) {
        return attempt(step, condition, 0, policy instanceof Integer ? (Integer) policy : 1);
    }

    private bolts.Task attempt(Step step, RetryCondition condition, int attempt, int attempts) {
        return bolts.Task.call(() -> step.run(attempt)).continueWithTask(task -> {
            return task.getResult().continueWithTask(done -> {
                if (!done.isFaulted() || attempt + 1 >= attempts) {
                    return done;
                }
                bolts.Task retry = condition.shouldRetry(attempt, done.getError());
                return retry.continueWithTask(decided -> Boolean.TRUE.equals(decided.getResult())
                        ? attempt(step, condition, attempt + 1, attempts) : done, executor, null);
            }, executor, null);
        }, executor, null);
    }
}
