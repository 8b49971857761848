/*
 * Parses the transports list stored under one settings key into TransportInfo objects, using the
 * storage's JSON converter. It always returns a list and never null.
 */
package app.vpn;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Kind 1 reads the stored transports list (empty when none is stored). */
public final class SdkCallable implements Callable<List<TransportInfo>> {

    public final com.anchorfree.sdk.SessionInfoStorage sdk;
    public final int kind;

    public SdkCallable(com.anchorfree.sdk.SessionInfoStorage sdk, int kind) {
        this.sdk = sdk;
        this.kind = kind;
    }

    @Override
    public List<TransportInfo> call() {
        String json = sdk.settings.getString("sdk:config:extra:transports", "");
        // The anonymous TypeToken subclass keeps the generic List<TransportInfo> type, which a
        // plain class literal would lose to erasure.
        List<TransportInfo> transports = json.isEmpty() ? null
                : sdk.jsonConverter.fromJson(json, new TypeToken<List<TransportInfo>>() { }.getType());
        // A null parse result is also mapped to a new empty list, so callers never need a null
        // check.
        return transports != null ? transports : new ArrayList<>();
    }
}
