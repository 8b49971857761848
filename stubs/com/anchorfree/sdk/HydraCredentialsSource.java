// Stand-in for one transport's credentials source: with no partner backend its credentials requests fail; its other steps pass the outcome on.
package com.anchorfree.sdk;

import java.net.HttpURLConnection;

import com.anchorfree.sdk.exceptions.PartnerApiException;

public class HydraCredentialsSource {

    /** The task's result; its error is thrown on unchanged. */
    static Object passOn(bolts.Task task) {
        if (task.isFaulted()) {
            throw HydraCredentialsSource.<RuntimeException>rethrow(task.getError());
        }
        return task.getResult();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Exception> T rethrow(Exception error) throws T {
        throw (T) error;
    }

    static bolts.Task unavailable() {
        return bolts.Task.forError(new PartnerApiException(HttpURLConnection.HTTP_UNAVAILABLE, "SERVER_UNAVAILABLE", "No partner backend"));
    }

    public static Object afterSessionConfig(HydraCredentialsSource source, SessionConfig config, bolts.Task task) {
        return passOn(task);
    }

    public static Object afterRemoteConfig(HydraCredentialsSource source, Object verifyResponse, SessionConfig config, Object params,
                           bolts.Task task) {
        return passOn(task);
    }

    /** Loads credentials. */
    public static Object loadCredentials(HydraCredentialsSource source, bolts.Task task, Object callback) {
        return unavailable();
    }

    public static Object afterCredentials(HydraCredentialsSource source, SessionConfig config, Object arguments, Object request,
                           Object serviceConfig, Object callback, bolts.Task task) {
        return passOn(task);
    }

    public static Object afterSessionConfigAction(HydraCredentialsSource source, SessionConfig config, bolts.Task task) {
        return passOn(task);
    }

    /** Loads credentials for a request. */
    public static Object loadCredentialsFor(HydraCredentialsSource source, Object request, bolts.Task task) {
        return unavailable();
    }
}
