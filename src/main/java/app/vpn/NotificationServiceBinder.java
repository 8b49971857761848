/*
 * The inner Connection shares state with the outer binder. onServiceConnected completes whichever
 * taskSource is current, and onServiceDisconnected drops that source. taskSource must be set
 * before the bind callback arrives; if it is still null, the Messenger is discarded.
 */
package app.vpn;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Messenger;

import logging.Logger;

/**
 * Binds the notification service once; taskSource's task completes with a Messenger to it when
 * it is connected. A lost connection clears taskSource, so the next use binds again.
 */
public class NotificationServiceBinder {

    public static final Logger LOG = new Logger("NotificationServiceBinder");

    public final Context context;
    public bolts.TaskCompletionSource taskSource;
    public Connection connection;

    public NotificationServiceBinder(Context context) {
        this.context = context;
    }

    public class Connection implements ServiceConnection {

        public final Object tag;

        public Connection(Object tag) {
            this.tag = tag;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The field is read once into a local, so a disconnect that clears the field mid-call
            // cannot null it between the check and the use.
            bolts.TaskCompletionSource source = taskSource;
            if (source != null) {
                // trySetResult leaves an already completed source untouched, so a repeated connect
                // to the same source does not throw.
                source.trySetResult(new Messenger(service));
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the reference is dropped; a task that already completed keeps its Messenger,
            // and later users need a new source.
            taskSource = null;
        }
    }
}
