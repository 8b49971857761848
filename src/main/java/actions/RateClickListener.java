package actions;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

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
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
    }
}
