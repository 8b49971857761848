// Stand-in for the app-compat activity: installs a Toolbar as the action bar through the framework and reports its start and stop to the process lifecycle.
package g;

import android.app.ActionBar;
import android.app.Activity;
import android.widget.Toolbar;

import androidx.lifecycle.q_2;

public class h_2 extends Activity {

    /** setSupportActionBar: the toolbar becomes this screen's action bar. */
    public void u(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** getSupportActionBar: null while the screen has no action bar. */
    public a_2 s() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new a_2(bar);
    }

    @Override
    protected void onStart() {
        super.onStart();
        q_2.n.activityStarted();
    }

    @Override
    protected void onStop() {
        super.onStop();
        q_2.n.activityStopped();
    }
}
