package start;

import java.util.concurrent.Executor;

import logging.Logger;

/**
 * Watches VPN starts: the start timeout (settings), the network test run when a start takes too
 * long, and the executor reports run on.
 */
public class VpnStartMonitor {
    public final Logger logger = new Logger("VpnStartMonitor");
    public final Settings settings;
    public final NetworkTester networkTester;
    public final Executor executor;

    public static class Settings {
        /** Milliseconds a start may take. */
        public final long timeout;

        public Settings(long timeout) {
            this.timeout = timeout;
        }
    }

    /** Tests the network; the task gives the list of test results. */
    public interface NetworkTester {
        bolts.Task testNetwork();
    }

    public VpnStartMonitor(Settings settings, NetworkTester networkTester, Executor executor) {
        this.settings = settings;
        this.networkTester = networkTester;
        this.executor = executor;
    }
}
