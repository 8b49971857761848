/*
 * A holder whose status object is created with it and never replaced; lastError inside it is the
 * only field that changes.
 */
package app.vpn;

import errors.ConnectionException;

/** What is known of the running session: its status, with the last error it met. */
public class SessionState {

    public static class Status {
        public ConnectionException lastError;
    }

    public final Status status = new Status();
}
