/*
 * Final fields hold each view of activity_tv2, set once in the constructor. The ImageView fields
 * are the arrow and playback icons, and the LinearLayout fields are grouped controls such as home,
 * menu and refresh.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

/**
 * The views of activity_tv2, looked up once by Tv2Activity.
 */
public class ActivityTv2Binding {
    public final LinearLayout rootView;
    public final ImageView centerbtn, downarrow, fastnext, fastrewind;
    public final LinearLayout fullscreen, home;
    public final ImageView leftarrow;
    public final LinearLayout menu;
    public final ImageView pausebtn, playbtn;
    public final LinearLayout refresh;
    public final ImageView rightarrow;
    public final LinearLayout setting, skipnext, skipprevious;
    public final ImageView stopbtn;
    /**
     * An AppCompat Toolbar, the type that setSupportActionBar takes.
     */
    public final Toolbar toolbar;
    public final ImageView toparrow;
    public final LinearLayout tv, tv1btn;

    /**
     * Twenty-one views arrive in a fixed order, and each is assigned to the field with the same
     * name. Swapping two arguments of the same type still compiles but binds the wrong view.
     */
    public ActivityTv2Binding(LinearLayout rootView, ImageView centerbtn, ImageView downarrow,
                              ImageView fastnext, ImageView fastrewind, LinearLayout fullscreen,
                              LinearLayout home, ImageView leftarrow, LinearLayout menu,
                              ImageView pausebtn, ImageView playbtn, LinearLayout refresh,
                              ImageView rightarrow, LinearLayout setting, LinearLayout skipnext,
                              LinearLayout skipprevious, ImageView stopbtn, Toolbar toolbar,
                              ImageView toparrow, LinearLayout tv, LinearLayout tv1btn) {
        // There are no null checks: a missing view is stored as null and fails only when it is
        // used.
        this.rootView = rootView;
        this.centerbtn = centerbtn;
        this.downarrow = downarrow;
        this.fastnext = fastnext;
        this.fastrewind = fastrewind;
        this.fullscreen = fullscreen;
        this.home = home;
        this.leftarrow = leftarrow;
        this.menu = menu;
        this.pausebtn = pausebtn;
        this.playbtn = playbtn;
        this.refresh = refresh;
        this.rightarrow = rightarrow;
        this.setting = setting;
        this.skipnext = skipnext;
        this.skipprevious = skipprevious;
        this.stopbtn = stopbtn;
        this.toolbar = toolbar;
        this.toparrow = toparrow;
        this.tv = tv;
        this.tv1btn = tv1btn;
    }
}
