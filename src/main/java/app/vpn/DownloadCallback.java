package app.vpn;

import java.io.IOException;

/** Completes the download's task with the response, or with the error when the call failed. */
public final class DownloadCallback implements b9.e_2 {

    public final HttpClientHolder holder;
    public final bolts.TaskCompletionSource completion;

    public DownloadCallback(HttpClientHolder holder, bolts.TaskCompletionSource completion) {
        this.holder = holder;
        this.completion = completion;
    }

    @Override
    public void a(b9.d_2 call, IOException error) {
        HttpClientHolder.LOG.error(error);
        completion.trySetError(error);
    }

    @Override
    public void b(b9.d_2 call, b9.b0_2 response) {
        completion.trySetResult(response);
    }
}
