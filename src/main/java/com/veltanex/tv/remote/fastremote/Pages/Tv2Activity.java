/*
 * Presents a TV remote screen whose buttons never send a command: every tap vibrates and shows the
 * same alert dialog, and at intervals set by the stored "remotebtn" value the tap first goes
 * through AdManager.showInterstitial. onCreate inflates the layout, builds ActivityTv2Binding from
 * its child views, installs the toolbar with an up arrow, starts ad loading and attaches one
 * shared handler to each button. The "mysession" preferences are read but never written here. They
 * set the tap spacing, whether the up arrow passes through an interstitial, and whether the native
 * ad is placed in onCreate or onResume.
 */
package com.veltanex.tv.remote.fastremote.Pages;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.veltanex.tv.remote.fastremote.MyAds.AdManager;
import com.veltanex.tv.remote.fastremote.R;

import databinding.ActivityTv2Binding;
import androidx.viewbinding.ViewBindings;

public class Tv2Activity extends AppCompatActivity {

    public ActivityTv2Binding binding;
    public SharedPreferences prefs;
    /**
     * Counts taps since the last tap that took the interstitial path. It starts at 0 with each new
     * activity instance, is not saved to prefs, and onRemoteTapped resets it to 0 when it equals
     * "remotebtn".
     */
    public int tapCount = 0;

    // Looks up a child of the inflated layout and fails with its resource name when it is absent
    private static View requireView(View rootView, int id) {
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            // getResourceName returns the full "package:type/entry" name, so the message names the
            // absent layout id instead of a bare integer.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tv2);
        // Inflated with no parent and attachToRoot false, so this tree stays detached until
        // setContentView(root) below installs it; the views gathered from it are the ones the
        // listeners attach to.
        View rootView = getLayoutInflater().inflate(R.layout.activity_tv2, null, false);
        ImageView centerbtn = (ImageView) requireView(rootView, R.id.centerbtn);
        ImageView downarrow = (ImageView) requireView(rootView, R.id.downarrow);
        ImageView fastnext = (ImageView) requireView(rootView, R.id.fastnext);
        ImageView fastrewind = (ImageView) requireView(rootView, R.id.fastrewind);
        LinearLayout fullscreen = (LinearLayout) requireView(rootView, R.id.fullscreen);
        LinearLayout home = (LinearLayout) requireView(rootView, R.id.home);
        ImageView leftarrow = (ImageView) requireView(rootView, R.id.leftarrow);
        LinearLayout menu = (LinearLayout) requireView(rootView, R.id.menu);
        ImageView pausebtn = (ImageView) requireView(rootView, R.id.pausebtn);
        ImageView playbtn = (ImageView) requireView(rootView, R.id.playbtn);
        LinearLayout refresh = (LinearLayout) requireView(rootView, R.id.refresh);
        ImageView rightarrow = (ImageView) requireView(rootView, R.id.rightarrow);
        LinearLayout setting = (LinearLayout) requireView(rootView, R.id.setting);
        LinearLayout skipnext = (LinearLayout) requireView(rootView, R.id.skipnext);
        LinearLayout skipprevious = (LinearLayout) requireView(rootView, R.id.skipprevious);
        ImageView stopbtn = (ImageView) requireView(rootView, R.id.stopbtn);
        Toolbar toolbar = (Toolbar) requireView(rootView, R.id.toolbar);
        ImageView toparrow = (ImageView) requireView(rootView, R.id.toparrow);
        LinearLayout tv = (LinearLayout) requireView(rootView, R.id.tv);
        LinearLayout tv1btn = (LinearLayout) requireView(rootView, R.id.tv1btn);
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        LinearLayout root = (LinearLayout) rootView;
        // Arguments are positional, so their order must match the ActivityTv2Binding constructor's
        // parameters; swapping two views of the same type would compile but wire listeners to the
        // wrong buttons.
        binding = new ActivityTv2Binding(root, centerbtn, downarrow, fastnext, fastrewind, fullscreen, home,
                leftarrow, menu, pausebtn, playbtn, refresh, rightarrow, setting, skipnext, skipprevious,
                stopbtn, toolbar, toparrow, tv, tv1btn);
        // Makes the binding's tree the visible content; the later findViewById calls for the
        // toolbar and the ad containers search this tree.
        setContentView(root);


        // Private preferences file shared with the rest of the app; this class only reads
        // "remotebtn", "onresume" and "backbtn" from it.
        prefs = getSharedPreferences("mysession", MODE_PRIVATE);
        prefs.edit();

        // Yahan toolbar set karen
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        // Back button enable
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // getSupportActionBar is non-null here only because setSupportActionBar ran first; moving
        // these calls above it would throw NullPointerException.
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        new AdManager(this);
        AdManager.loadInterstitial(this);
        // Native ad placement is split by the "onresume" flag, which defaults to true. When it is
        // false the ad is placed once here. When it is true, onResume places it, and onResume also
        // runs right after onCreate, so the first display happens in both cases and only the true
        // case repeats on each return to the screen.
        if (!prefs.getBoolean("onresume", true)) {
            AdManager.showNativeAd(this, findViewById(R.id.fl_adplaceholder), false);
        }

        AdManager.showBanner(this, findViewById(R.id.bannerAds), true);

        // Every remote control, the toolbar included, gets the same handler, so all of them share
        // one tapCount.
        binding.home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRemoteTapped();
            }
        });

        binding.menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRemoteTapped();
            }
        });

        binding.toparrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRemoteTapped();
            }
        });
        binding.setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRemoteTapped();
            }
        });
        binding.fullscreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRemoteTapped();
            }
        });
        binding.refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRemoteTapped();
            }
        });
        binding.skipprevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRemoteTapped();
            }
        });
        binding.skipnext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRemoteTapped();
            }
        });
        binding.toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRemoteTapped();
            }
        });
        binding.downarrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRemoteTapped();
            }
        });
        binding.leftarrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRemoteTapped();
            }
        });
        binding.rightarrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRemoteTapped();
            }
        });
        binding.centerbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRemoteTapped();
            }
        });
        binding.fastnext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRemoteTapped();
            }
        });
        binding.fastrewind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRemoteTapped();
            }
        });
        binding.playbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRemoteTapped();
            }
        });
        binding.pausebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRemoteTapped();
            }
        });

        binding.stopbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRemoteTapped();
            }
        });
    }

    /**
     * Reads "remotebtn" (default 0) on each tap and compares it with tapCount. With 2, taps one
     * and two take the else branch and raise tapCount to 1 and then 2; the third tap matches,
     * resets it to 0 and goes through the interstitial, so every third tap does. With 0, every tap
     * does. A negative value never matches, because tapCount only counts up from 0.
     */
    public void onRemoteTapped() {
        int remoteBtn = prefs.getInt("remotebtn", 0);

        if (remoteBtn == tapCount) {
            tapCount = 0;

            // Vibration and the dialog are deferred to onFinished, so on this path they happen
            // only once AdManager calls the listener back.
            AdManager.showInterstitial(this, new AdManager.AdCompletionListener() {
                @Override
                public void onFinished() {
                    vibrate();

                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Tv2Activity.this);
                    alertDialogBuilder.setTitle("Alert");
                    alertDialogBuilder.setMessage("Remote Can't Pair with Apple TV Because Device doesn't have IR Blaster.");
                    alertDialogBuilder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alertDialogBuilder.setIcon(android.R.drawable.ic_dialog_alert);
                    alertDialogBuilder.show();
                }
            });

        } else {

            // Incremented before the dialog is shown; both branches end with the same vibration
            // and alert and differ only in the interstitial step.
            tapCount++;

            vibrate();

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setTitle("Alert");
            alertDialogBuilder.setMessage("Remote Can't Pair with Apple TV Because Device doesn't have IR Blaster.");
            alertDialogBuilder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            alertDialogBuilder.setIcon(android.R.drawable.ic_dialog_alert);
            alertDialogBuilder.show();
        }
    }

    // Handle toolbar home button
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in onCreate.
        if (item.getItemId() == android.R.id.home) {

            // "backbtn" defaults to false, so with no stored value the up arrow goes back at once;
            // when it is true, onBackPressed waits for the interstitial's onFinished callback.
            if (prefs.getBoolean("backbtn", false)){
                AdManager.showInterstitial(Tv2Activity.this, new AdManager.AdCompletionListener() {
                    @Override
                    public void onFinished() {
                        onBackPressed();
                    }
                });
            }else{
                onBackPressed();
            }
        }
        // super's result is returned for every item, including the handled up arrow, so nothing
        // here reports the event as consumed by itself.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreate and on every return to the foreground; the opposite check on the
        // same key in onCreate keeps both methods from placing the ad during a single launch.
        if (prefs.getBoolean("onresume", true)) {
            AdManager.showNativeAd(this, findViewById(R.id.fl_adplaceholder), false);
        }
    }

    /**
     * Gives a 50 ms buzz per tap. API 26 and later use a one-shot VibrationEffect at the default
     * amplitude, and older releases use the vibrate(long) call that VibrationEffect replaces.
     */
    public void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(50);
        }
    }
}
