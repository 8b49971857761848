// Stand-in for the SDK's cancelled-start report: logs it instead of sending it.
package start;

import android.os.Bundle;

import java.util.List;

import monitoring.ConnectionAttempt;
import service.StartCallback;

/**
 * Reports a cancelled VPN start once the network test results (the incoming task) are in.
 */
public class CancelReportContinuation implements bolts.Continuation {
    public final VpnStartMonitor monitor;
    public final StartDetails details;
    public final ConnectionAttempt attempt;
    public final StartCallback callback;
    public final Bundle extras;
    public final bolts.Task startTask;
    public final Exception error;

    public CancelReportContinuation(VpnStartMonitor monitor, StartDetails details, ConnectionAttempt attempt,
                                    StartCallback callback, Bundle extras, bolts.Task startTask, Exception error) {
        this.monitor = monitor;
        this.details = details;
        this.attempt = attempt;
        this.callback = callback;
        this.extras = extras;
        this.startTask = startTask;
        this.error = error;
    }

    @Override
    public Object then(bolts.Task task) {
        List<?> results = (List<?>) task.getResult();
        monitor.logger.info("Start cancelled after %d ms, error %s, network tests %s",
                System.currentTimeMillis() - attempt.startedAt, error, results);
        return null;
    }
}
