package transport;

import android.os.Bundle;

/**
 * Credentials of a made connection: extras for the transport, tracking fields and a description.
 */
public class ConnectionCredentials {
    public final Bundle extras = new Bundle();
    public final Bundle tracking = new Bundle();
    public final String details;

    public ConnectionCredentials(String details) {
        this.details = details;
    }
}
