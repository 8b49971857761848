/*
 * Bridges an OkHttp asynchronous call to a bolts task: a failure is logged through the holder's
 * shared logger and fails the completion source, and a response completes it.
 */
package app.vpn;

import java.io.IOException;

/** Completes the download's task with the response, or with the error when the call failed. */
public final class DownloadCallback implements okhttp3.Callback {

    public final HttpClientHolder holder;
    public final bolts.TaskCompletionSource completion;

    public DownloadCallback(HttpClientHolder holder, bolts.TaskCompletionSource completion) {
        this.holder = holder;
        this.completion = completion;
    }

    @Override
    public void onFailure(okhttp3.Call call, IOException error) {
        HttpClientHolder.LOG.error(error);
        // trySetError leaves a source that is already completed as it is, rather than throwing.
        completion.trySetError(error);
    }

    @Override
    public void onResponse(okhttp3.Call call, okhttp3.Response response) {
        // Any HTTP status, 4xx and 5xx included, arrives here as a result and not as an error.
        completion.trySetResult(response);
    }
}
