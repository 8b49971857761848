package base;

import android.widget.Toolbar;

import g.a_2;
import g.h_2;

/**
 * The screens' app-compat activity (g.h_2) with the toolbar calls under the names the screens use.
 */
public class BaseActivity extends h_2 {

    public void setSupportActionBar(Toolbar toolbar) {
        u(toolbar);
    }

    public a_2 getSupportActionBar() {
        return s();
    }

    public void attachToolbar(Toolbar toolbar) {
        u(toolbar);
    }

    public a_2 getBar() {
        return s();
    }
}
