/*
 * Provides one process-wide single-thread executor, so submitted tasks run one at a time, in
 * order.
 */
package app.vpn;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackgroundExecutor {
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
}
