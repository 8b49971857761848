/*
 * Final fields hold each view of activity_tv3, set once in the constructor. The arrows and
 * playback controls are ImageViews, while the menu, full-screen, settings, tv1 and tv-off controls
 * are LinearLayouts.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

/**
 * The views of activity_tv3, looked up once by Tv3Activity.
 */
public class ActivityTv3Binding {
    public final LinearLayout rootView;
    public final ImageView centerButton, downArrow, fastNextButton, fastRewindButton;
    public final LinearLayout fullScreenButton;
    public final ImageView leftArrow;
    public final LinearLayout menu;
    public final ImageView pauseButton, playButton, rightArrow;
    public final LinearLayout settingRemoteButton;
    public final ImageView stopButton;
    /**
     * An AppCompat Toolbar, the type that setSupportActionBar takes.
     */
    public final Toolbar toolbar;
    public final ImageView topArrow;
    public final LinearLayout tv1Button, tvOffButton;

    /**
     * Seventeen views arrive in a fixed order, and each is assigned to the field with the same
     * name. Swapping two arguments of the same type still compiles but binds the wrong view.
     */
    public ActivityTv3Binding(LinearLayout rootView, ImageView centerButton, ImageView downArrow,
                              ImageView fastNextButton, ImageView fastRewindButton,
                              LinearLayout fullScreenButton, ImageView leftArrow, LinearLayout menu,
                              ImageView pauseButton, ImageView playButton, ImageView rightArrow,
                              LinearLayout settingRemoteButton, ImageView stopButton, Toolbar toolbar,
                              ImageView topArrow, LinearLayout tv1Button, LinearLayout tvOffButton) {
        // There are no null checks: a missing view is stored as null and fails only when it is
        // used.
        this.rootView = rootView;
        this.centerButton = centerButton;
        this.downArrow = downArrow;
        this.fastNextButton = fastNextButton;
        this.fastRewindButton = fastRewindButton;
        this.fullScreenButton = fullScreenButton;
        this.leftArrow = leftArrow;
        this.menu = menu;
        this.pauseButton = pauseButton;
        this.playButton = playButton;
        this.rightArrow = rightArrow;
        this.settingRemoteButton = settingRemoteButton;
        this.stopButton = stopButton;
        this.toolbar = toolbar;
        this.topArrow = topArrow;
        this.tv1Button = tv1Button;
        this.tvOffButton = tvOffButton;
    }
}
