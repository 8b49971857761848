package views;

import android.view.View;
import android.view.ViewGroup;

/**
 * View lookup for the bindings of the screens.
 */
public class ViewBinder {

    /**
     * The view with the given id among the children of rootView and their descendants (not
     * rootView itself), or null.
     */
    public static View findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
