/*
 * Moves the casting wait screen through four steps, 2.5 s apart, by reading and advancing the
 * activity's shared position field. Each run swaps the current step's progress bar for its check,
 * then shows the next bar and reposts itself on the main looper. The first run has to be posted
 * from outside, and every later run schedules itself.
 */
package actions;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.veltanex.tv.remote.fastremote.Pages.CastingWaitActivity;

/**
 * One step of the casting wait: the step at the activity's position ends (its progress hides and
 * its check shows), the next one starts, and after 2.5 s this runs again, until all four are done.
 */
public class DelayedNavigation implements Runnable {
    public static final long STEP_MILLIS = 2500;

    public final CastingWaitActivity activity;

    public DelayedNavigation(CastingWaitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Ends the chain once the activity is finishing, and keeps position inside the four array
        // slots.
        if (activity.isFinishing() || activity.position >= 4) {
            return;
        }
        ProgressBar[] progress = {activity.progressBar1, activity.progressBar2, activity.progressBar3,
                activity.progressBar4};
        ImageView[] checks = {activity.checkIcon1, activity.checkIcon2, activity.checkIcon3,
                activity.checkIcon4};
        // Example: position 3 hides progressBar4, shows checkIcon4 and becomes 4, so nothing is
        // reposted and the chain ends.
        int step = activity.position;
        progress[step].setVisibility(View.GONE);
        checks[step].setVisibility(View.VISIBLE);
        activity.position = step + 1;
        if (activity.position < 4) {
            progress[activity.position].setVisibility(View.VISIBLE);
            new Handler(Looper.getMainLooper()).postDelayed(this, STEP_MILLIS);
        }
    }
}
