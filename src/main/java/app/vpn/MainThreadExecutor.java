/*
 * An Executor that either forwards every command to a wrapped Executor or runs commands on the
 * Android main thread. The constructor chooses the behaviour. target holds the wrapped Executor or
 * a handler on the main Looper, and mode says which cast is valid. In main-thread mode, failures
 * thrown by inline commands may also be sent to a crash reporter before being rethrown.
 */
package app.vpn;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.internal.AdsServices;
import com.google.android.gms.ads.internal.AdsFlags;
import com.google.android.gms.ads.internal.CrashReporter;
import com.google.android.gms.ads.internal.util.AdsHandler;

import java.util.concurrent.Executor;

public class MainThreadExecutor implements Executor {

    public final int mode;
    public Object target;

    public MainThreadExecutor() {
        this.mode = 1;
        this.target = new AdsHandler(Looper.getMainLooper());
    }

    public MainThreadExecutor(Executor target) {
        this.mode = 0;
        this.target = target;
    }

    @Override
    public void execute(Runnable command) {
        switch (mode) {
            case 0:
                ((Executor) target).execute(command);
                break;
            default:
                // On the main thread the command runs inline and has finished before execute
                // returns. From any other thread it is posted to the handler and runs later, when
                // the main looper reaches it.
                if (Looper.getMainLooper().getThread()
                        == Thread.currentThread()) {
                    try {
                        command.run();
                    } catch (Throwable th) {
                        // A failure is reported only when an app context exists and the
                        // reportCrashes flag reads true. An IllegalStateException while reading
                        // the flag counts as false. The throwable is rethrown either way, so the
                        // caller still sees it.
                        Context context = AdsServices.instance.appInfo.context;
                        if (context != null) {
                            boolean report;
                            try {
                                report = (Boolean) AdsFlags.reportCrashes.get();
                            } catch (IllegalStateException illegalStateException) {
                                report = false;
                            }
                            if (report)
                                CrashReporter.report(context, th);
                        }
                        throw th;
                    }
                    break;
                } else {
                    ((Handler) target).post(command);
                    break;
                }
        }
    }
}
