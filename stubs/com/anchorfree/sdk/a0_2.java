package com.anchorfree.sdk;

import java.util.concurrent.Executor;

/** Runs backend steps, trying a failed step again while its condition allows. */
public class a0_2 {

    /** Decides whether a failed step is tried again (a task of Boolean). */
    public interface a_2 {
        bolts.Task b(int controlCode, Throwable error);
    }

    /** One step; the argument counts the attempts. */
    public interface b_2 {
        bolts.Task a(int controlCode);
    }

    public final Executor executor;

    public a0_2(Executor executor) {
        this.executor = executor;
    }

    /** Runs the step; the policy is how often it may be tried (an Integer; once when none). */
    public bolts.Task b(String name, b_2 step, Object policy, a_2 condition) {
        return attempt(step, condition, 0, policy instanceof Integer ? (Integer) policy : 1);
    }

    private bolts.Task attempt(b_2 step, a_2 condition, int attempt, int attempts) {
        return bolts.Task.call(() -> step.a(attempt)).continueWithTask(task -> {
            bolts.Task result = (bolts.Task) task.getResult();
            return result.continueWithTask(done -> {
                if (!done.isFaulted() || attempt + 1 >= attempts) {
                    return done;
                }
                bolts.Task retry = (bolts.Task) condition.b(attempt, done.getError());
                return retry.continueWithTask(decided -> Boolean.TRUE.equals(decided.getResult())
                        ? attempt(step, condition, attempt + 1, attempts) : done, executor, null);
            }, executor, null);
        }, executor, null);
    }
}
