// Stand-in for one transport's credentials source: with no partner backend its credentials requests fail; its other steps pass the outcome on.
package com.northghost.caketube;

import java.net.HttpURLConnection;

import com.anchorfree.sdk.exceptions.PartnerApiException;

public class CaketubeCredentialsSource {

    /** Reports a task's outcome to the callback and passes it on. */
    public static Object reportAndPassOn(callback.ConnectCallbackParams callback, bolts.Task task) throws Exception {
        return new session.ResultDispatcher(callback, 1).then(task);
    }

    /** Loads credentials. */
    public static Object loadCredentials(CaketubeCredentialsSource source, bolts.Task task, Object callback) {
        return bolts.Task.forError(new PartnerApiException(HttpURLConnection.HTTP_UNAVAILABLE, "SERVER_UNAVAILABLE", "No partner backend"));
    }

    /** Loads credentials for a request. */
    public static Object loadCredentialsFor(CaketubeCredentialsSource source, Object request, bolts.Task task) {
        return bolts.Task.forError(new PartnerApiException(HttpURLConnection.HTTP_UNAVAILABLE, "SERVER_UNAVAILABLE", "No partner backend"));
    }
}
