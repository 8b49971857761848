/*
 * Returns the holder it was given, unchanged and with no other work, so a task chain can start
 * with that holder as its result.
 */
package app.continuation;

import java.util.concurrent.Callable;

import app.vpn.HttpClientHolder;

/** Readies a file download: the holder's client is the one the download goes through. */
public final class PrepareDownloadCallable implements Callable<HttpClientHolder> {

    public final HttpClientHolder holder;

    public PrepareDownloadCallable(HttpClientHolder holder) {
        this.holder = holder;
    }

    @Override
    public HttpClientHolder call() {
        return holder;
    }
}
