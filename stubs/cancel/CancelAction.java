package cancel;

import transport.TransportController;

/**
 * Cancels the transport's start when the start is cancelled.
 */
public class CancelAction implements Runnable {
    public final TransportController controller;

    public CancelAction(TransportController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.cancel();
    }
}
