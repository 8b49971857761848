/*
 * Reads the access token from the client's TokenStore under its carrier id, giving "" when none is
 * stored.
 */
package app.continuation;

import java.util.concurrent.Callable;

/** Reads the stored access token of the client's carrier. */
public final class ApiCallable implements Callable<String> {

    public final PartnerApiClient api;

    public ApiCallable(PartnerApiClient api) {
        this.api = api;
    }

    @Override
    public String call() {
        return api.storage.load(api.clientInfo.getCarrierId());
    }
}
