/*
 * Closes the exit dialog and finishes only the exit screen, so the activity below it in the task
 * comes to the front again.
 */
package actions;

import android.view.View;

import com.veltanex.tv.remote.fastremote.Pages.ExitActivity;

/**
 * Cancel in the exit dialog: closes the dialog and goes back to the screen before.
 */
public class CancelClickListener implements View.OnClickListener {
    public final ExitActivity activity;

    public CancelClickListener(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.exitDialog.dismiss();
        activity.finish();
    }
}
