package ui;

import android.view.View;

import views.ViewBinder;

/**
 * The bindings' view lookup under the name Tv3Activity uses.
 */
public class ViewLookup {
    public static View findById(View rootView, int id) {
        return ViewBinder.findChildViewById(rootView, id);
    }
}
