package reconnect;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

/**
 * A Scheduler backed by a scheduled executor.
 */
public class ExecutorScheduler implements Scheduler {
    public final Context context;
    public final ScheduledExecutorService executor;

    public ExecutorScheduler(Context context, ScheduledExecutorService executor) {
        this.context = context;
        this.executor = executor;
    }
}
