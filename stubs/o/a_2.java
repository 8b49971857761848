// Stand-in for the view-binding lookup: a child of the root with the given id.
package o;

import android.view.View;

import views.ViewBinder;

public class a_2 {
    /** ViewBinder.findChildViewById */
    public static View a(View rootView, int id) {
        return ViewBinder.findChildViewById(rootView, id);
    }
}
