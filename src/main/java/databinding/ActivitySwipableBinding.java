/*
 * Holds the root and five child views in final fields. The constructor only stores them, so any
 * lookup or null check happens where the binding is built.
 */
package databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

/**
 * The views of activity_swipable, looked up once by SwipableActivity.
 */
public class ActivitySwipableBinding {
    public final LinearLayout rootView;
    public final LinearLayout menu, okBtn, skipNext, swipeArea;
    public final Toolbar toolbar;

    public ActivitySwipableBinding(LinearLayout rootView, LinearLayout menu, LinearLayout okBtn,
                                   LinearLayout skipNext, LinearLayout swipeArea, Toolbar toolbar) {
        this.rootView = rootView;
        this.menu = menu;
        this.okBtn = okBtn;
        this.skipNext = skipNext;
        this.swipeArea = swipeArea;
        this.toolbar = toolbar;
    }
}
