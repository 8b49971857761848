/*
 * Builds the Play Store web link from getPackageName, so it always points at the running package,
 * and opens it with an ACTION_VIEW intent.
 */
package actions;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.veltanex.tv.remote.fastremote.Pages.ExitActivity;

/**
 * Rate in the exit dialog: opens the app's store page. The dialog stays.
 */
public class RateClickListener implements View.OnClickListener {
    public final ExitActivity activity;

    public RateClickListener(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // When no installed app can handle the link, startActivity throws
        // ActivityNotFoundException, and a long toast is shown instead of the app crashing.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "No application can handle this request."
                    + " Please install a webbrowser", Toast.LENGTH_LONG).show();
        }
    }
}
