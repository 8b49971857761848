// Stand-in for one transport's credentials source: with no partner backend its credentials requests fail; its other steps pass the outcome on.
package com.anchorfree.sdk;

import com.anchorfree.sdk.exceptions.PartnerApiException;

public class HydraCredentialsSource {

    /** The task's result; its error is thrown on unchanged. */
    static Object passOn(tasks.Task task) {
        if (task.isFaulted()) {
            throw HydraCredentialsSource.<RuntimeException>rethrow(task.getError());
        }
        return task.getResult();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Exception> T rethrow(Exception error) throws T {
        throw (T) error;
    }

    static y1.j_2 unavailable() {
        return y1.j_2.i(new PartnerApiException(503, "SERVER_UNAVAILABLE", "No partner backend"));
    }

    public static Object afterSessionConfig(HydraCredentialsSource source, SessionConfig config, tasks.Task task) {
        return passOn(task);
    }

    public static Object afterRemoteConfig(HydraCredentialsSource source, Object verifyResponse, SessionConfig config, Object params,
                           tasks.Task task) {
        return passOn(task);
    }

    /** Loads credentials. */
    public static Object loadCredentials(HydraCredentialsSource source, tasks.Task task, Object callback) {
        return unavailable();
    }

    public static Object afterCredentials(HydraCredentialsSource source, SessionConfig config, Object arguments, Object request,
                           Object serviceConfig, Object callback, tasks.Task task) {
        return passOn(task);
    }

    public static Object afterSessionConfigAction(HydraCredentialsSource source, SessionConfig config, tasks.Task task) {
        return passOn(task);
    }

    /** Loads credentials for a request. */
    public static Object loadCredentialsFor(HydraCredentialsSource source, Object request, tasks.Task task) {
        return unavailable();
    }
}
