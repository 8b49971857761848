// Stand-in for the SDK's notification service: it takes the notification messages and shows nothing.
package com.anchorfree.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;

public class SdkNotificationService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return new Messenger(new Handler(Looper.getMainLooper())).getBinder();
    }
}
