/*
 * Closes the exit dialog, then finishAffinity finishes this activity and every activity below it
 * in the task that shares its affinity.
 */
package actions;

import android.view.View;

import com.veltanex.tv.remote.fastremote.Pages.ExitActivity;

/**
 * Exit in the exit dialog: closes the dialog and every screen of the app.
 */
public class ExitClickListener implements View.OnClickListener {
    public final ExitActivity activity;

    public ExitClickListener(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.exitDialog.dismiss();
        activity.finishAffinity();
    }
}
