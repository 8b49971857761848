// Stand-in for one transport's credentials source: with no partner backend its credentials requests fail; its other steps pass the outcome on.
package com.anchorfree.sdk;

import com.anchorfree.sdk.exceptions.PartnerApiException;

public class HydraCredentialsSource {

    static Object passOn(tasks.Task task) throws Exception {
        if (task.isFaulted()) {
            throw task.getError();
        }
        return task.getResult();
    }

    static y1.j_2 unavailable() {
        return y1.j_2.i(new PartnerApiException(503, "SERVER_UNAVAILABLE", "No partner backend"));
    }

    public static Object a(HydraCredentialsSource source, SessionConfig config, tasks.Task task) throws Exception {
        return passOn(task);
    }

    public static Object c(HydraCredentialsSource source, Object verifyResponse, SessionConfig config, Object params,
                           tasks.Task task) throws Exception {
        return passOn(task);
    }

    /** Loads credentials. */
    public static Object e(HydraCredentialsSource source, tasks.Task task, Object callback) {
        return unavailable();
    }

    public static Object h(HydraCredentialsSource source, SessionConfig config, Object arguments, Object request,
                           Object serviceConfig, Object callback, tasks.Task task) throws Exception {
        return passOn(task);
    }

    public static Object i(HydraCredentialsSource source, SessionConfig config, tasks.Task task) throws Exception {
        return passOn(task);
    }

    /** Loads credentials for a request. */
    public static Object j(HydraCredentialsSource source, Object request, tasks.Task task) {
        return unavailable();
    }
}
