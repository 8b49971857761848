/*
 * Declares a hook that returns a SessionConfig adjusted for a Context.
 */
package app.vpn;

import android.content.Context;

import com.anchorfree.sdk.SessionConfig;

public interface SessionConfigProvider {

    SessionConfig adjustConfig(Context context, SessionConfig sessionConfig);
}
