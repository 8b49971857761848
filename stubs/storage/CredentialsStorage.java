package storage;

import android.content.Context;

/**
 * core.TransportFactory under the name the credentials source declares.
 */
public class CredentialsStorage extends core.TransportFactory {
    public CredentialsStorage(Context context) {
        super(context);
    }
}
