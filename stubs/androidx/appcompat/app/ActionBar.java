// Stand-in for the app-compat action bar: passes its calls to the framework action bar.
package androidx.appcompat.app;

/**
 * Concrete here, unlike AppCompat's abstract ActionBar.
 */
public class ActionBar {
    public final android.app.ActionBar bar;

    public ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setDisplayHomeAsUpEnabled(boolean enabled) {
        bar.setDisplayHomeAsUpEnabled(enabled);
    }

    public void setDisplayShowHomeEnabled(boolean enabled) {
        bar.setDisplayShowHomeEnabled(enabled);
    }

    public void hide() {
        bar.hide();
    }
}
