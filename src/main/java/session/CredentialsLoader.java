/*
 * Holds what a credentials load needs (session info storage, settings, Gson, class factory) and
 * turns a failure into a ConnectionException that carries the session's tracking values in its
 * message and keeps the failure as its cause.
 */
package session;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import errors.ConnectionException;
import com.google.gson.Gson;
import logging.Logger;
import reflection.ClassFactory;

/**
 * Loads a session's credentials through its transport. Its errors carry the session's tracking
 * values: parent caid, server protocol and carrier.
 */
public class CredentialsLoader {

    public static final Logger LOGGER = new Logger("CredentialsLoader");
    public static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    public final com.anchorfree.sdk.SessionInfoStorage sessionInfoStorage;
    public final com.anchorfree.sdk.SettingsStore prefs;
    public final Gson serializer;
    public final ClassFactory classFactory;

    public CredentialsLoader(com.anchorfree.sdk.SessionInfoStorage sessionInfoStorage, com.anchorfree.sdk.SettingsStore prefs, Gson serializer,
                             ClassFactory classCreator) {
        this.sessionInfoStorage = sessionInfoStorage;
        this.prefs = prefs;
        this.serializer = serializer;
        this.classFactory = classCreator;
    }

    /** The error as a ConnectionException whose message names the tracking values. */
    public ConnectionException createError(Exception error, String parentCaid, String serverProtocol, String carrierId) {
        // String.format shows a null argument as "null"; for example, a failure "timeout" with
        // caid p1, protocol udp and carrier c gives "timeout (parent_caid=p1, server_protocol=udp,
        // carrier=c)".
        ConnectionException wrapped = new ConnectionException(String.format("%s (parent_caid=%s, server_protocol=%s, carrier=%s)",
                error.getMessage(), parentCaid, serverProtocol, carrierId));
        // Keeps the original failure reachable through getCause, since the message holds only its
        // text.
        wrapped.initCause(error);
        return wrapped;
    }
}
