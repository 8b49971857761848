/*
 * Shows a remote-control screen where every button leads to the same alert, with ads placed around
 * it. onCreate builds the view binding from a separately inflated layout, sets the toolbar as the
 * action bar, starts the ad calls and gives each button a listener that calls onRemoteTapped. That
 * method compares its pairAttempts counter with the 'remotebtn' preference to decide whether an
 * interstitial runs before the alert. The 'onresume' and 'backbtn' preferences in the 'mysession'
 * file decide when the native ad appears and whether leaving through the up arrow waits for an
 * interstitial.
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

import databinding.ActivityTv3Binding;
import androidx.viewbinding.ViewBindings;

public class Tv3Activity extends AppCompatActivity {

    /**
     * Holds the views found in onCreate. It stays null unless every lookup succeeds, and all the
     * click listeners below read their views from it.
     */
    public ActivityTv3Binding binding;
    public SharedPreferences prefs;
    /**
     * Counts taps since the last interstitial. It starts at 0, grows by one for each tap that
     * shows the alert directly, and goes back to 0 when it equals the 'remotebtn' preference.
     */
    public int pairAttempts = 0 ;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content set here is replaced by the binding's root once every lookup has succeeded.
        setContentView(R.layout.activity_tv3);

        // A second copy of the layout is inflated without a parent, so its views can be checked
        // one by one and handed to the binding.
        View root = getLayoutInflater().inflate(R.layout.activity_tv3, null, false);
        // Look up every required view; missingId names the first one that is absent.
        int missingId;
        // Each step records the ID before its lookup, so a break leaves missingId naming the first
        // view not found and leaves binding null.
        lookup:
        {
            missingId = R.id.centerbtn;
            ImageView centerBtn = (ImageView) ViewBindings.findChildViewById(root, R.id.centerbtn);
            if (centerBtn == null) break lookup;
            missingId = R.id.downarrow;
            ImageView downArrow = (ImageView) ViewBindings.findChildViewById(root, R.id.downarrow);
            if (downArrow == null) break lookup;
            missingId = R.id.fastnext;
            ImageView fastNext = (ImageView) ViewBindings.findChildViewById(root, R.id.fastnext);
            if (fastNext == null) break lookup;
            missingId = R.id.fastrewind;
            ImageView fastRewind = (ImageView) ViewBindings.findChildViewById(root, R.id.fastrewind);
            if (fastRewind == null) break lookup;
            missingId = R.id.fullscreen;
            LinearLayout fullScreen = (LinearLayout) ViewBindings.findChildViewById(root, R.id.fullscreen);
            if (fullScreen == null) break lookup;
            missingId = R.id.leftarrow;
            ImageView leftArrow = (ImageView) ViewBindings.findChildViewById(root, R.id.leftarrow);
            if (leftArrow == null) break lookup;
            missingId = R.id.menu;
            LinearLayout menu = (LinearLayout) ViewBindings.findChildViewById(root, R.id.menu);
            if (menu == null) break lookup;
            missingId = R.id.pausebtn;
            ImageView pauseBtn = (ImageView) ViewBindings.findChildViewById(root, R.id.pausebtn);
            if (pauseBtn == null) break lookup;
            missingId = R.id.playbtn;
            ImageView playBtn = (ImageView) ViewBindings.findChildViewById(root, R.id.playbtn);
            if (playBtn == null) break lookup;
            missingId = R.id.rightarrow;
            ImageView rightArrow = (ImageView) ViewBindings.findChildViewById(root, R.id.rightarrow);
            if (rightArrow == null) break lookup;
            missingId = R.id.settingremote;
            LinearLayout settingRemote = (LinearLayout) ViewBindings.findChildViewById(root, R.id.settingremote);
            if (settingRemote == null) break lookup;
            missingId = R.id.stopbtn;
            ImageView stopBtn = (ImageView) ViewBindings.findChildViewById(root, R.id.stopbtn);
            if (stopBtn == null) break lookup;
            missingId = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, R.id.toolbar);
            if (toolbar == null) break lookup;
            missingId = R.id.toparrow;
            ImageView topArrow = (ImageView) ViewBindings.findChildViewById(root, R.id.toparrow);
            if (topArrow == null) break lookup;
            missingId = R.id.tv1btn;
            LinearLayout tv1Btn = (LinearLayout) ViewBindings.findChildViewById(root, R.id.tv1btn);
            if (tv1Btn == null) break lookup;
            missingId = R.id.tvoff;
            LinearLayout tvOff = (LinearLayout) ViewBindings.findChildViewById(root, R.id.tvoff);
            if (tvOff == null) break lookup;

            // The constructor casts root to LinearLayout, so the layout's top view must be a
            // LinearLayout or creation fails with a ClassCastException.
            binding = new ActivityTv3Binding((LinearLayout) root, centerBtn, downArrow, fastNext, fastRewind,
                    fullScreen, leftArrow, menu, pauseBtn, playBtn, rightArrow, settingRemote, stopBtn,
                    toolbar, topArrow, tv1Btn, tvOff);
        }
        // binding is assigned only when every lookup succeeded. Otherwise creation fails with the
        // resource name of the missing view.
        if (binding == null) {
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // From here on, findViewById searches this copy of the layout, not the one set first.
        setContentView(binding.rootView);

        // This class only reads from the file: the keys 'onresume', 'backbtn' and 'remotebtn',
        // each with a default, so an empty file still gives defined behaviour.
        prefs = getSharedPreferences("mysession",MODE_PRIVATE);
        prefs.edit();

        // Making the toolbar the action bar lets getSupportActionBar return it. The up arrow
        // enabled below then sends its clicks to onOptionsItemSelected as android.R.id.home.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        new AdManager(Tv3Activity.this);
        // loadInterstitial runs here, before any tap or home press can reach showInterstitial.
        AdManager.loadInterstitial(Tv3Activity.this);

        // With 'onresume' false, the native ad is shown once here. With it true, which is the
        // default, onResume shows it instead, and onResume also runs right after onCreate.
        if (!prefs.getBoolean("onresume", true)) {
            AdManager.showNativeAd(Tv3Activity.this,findViewById(R.id.fl_adplaceholder),false);
        }
        AdManager.showBanner(Tv3Activity.this,findViewById(R.id.bannerAds),true);

        // All fourteen listeners set below call onRemoteTapped, so every button shares one counter
        // and shows the same alert.
        binding.tvOffButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRemoteTapped();
            }
        });

        binding.tv1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRemoteTapped();
            }
        });

        binding.fullScreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRemoteTapped();
            }
        });
        binding.settingRemoteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRemoteTapped();
            }
        });

        binding.stopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRemoteTapped();
            }
        });
        binding.downArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRemoteTapped();
            }
        });
        binding.topArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRemoteTapped();
            }
        });
        binding.playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRemoteTapped();
            }
        });
        binding.centerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRemoteTapped();
            }
        });
        binding.fastNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRemoteTapped();
            }
        });
        binding.fastRewindButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRemoteTapped();
            }
        });
        binding.pauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRemoteTapped();
            }
        });
        binding.leftArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRemoteTapped();
            }
        });
        binding.rightArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRemoteTapped();
            }
        });

    }

    /**
     * Either runs an interstitial and then the alert, or shows the alert at once. Example with
     * 'remotebtn' = 2: the first two taps raise pairAttempts from 0 to 1 and then 2, showing the
     * alert directly. The third tap finds 2 == 2, resets the counter and goes through the
     * interstitial. The cycle then repeats every third tap.
     */
    public void onRemoteTapped() {
        int remoteBtn= prefs.getInt("remotebtn", 0);
        // A 'remotebtn' of 0, the default, matches on every tap, because the counter is reset to 0
        // each time. Every tap then goes through the interstitial.
        if (remoteBtn == pairAttempts) {
    // The reset happens before showInterstitial, so taps made while the ad is up already count
    // toward the next cycle.
    pairAttempts = 0 ;
         // The vibration and alert wait for onFinished, so they appear only after AdManager calls
         // back.
         AdManager.showInterstitial(this, new AdManager.AdCompletionListener() {
          @Override
            public void onFinished() {
              vibrate();
              // Inside the listener, this is the AdCompletionListener, so the activity is named
              // explicitly as the dialog's context.
              AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Tv3Activity.this);
              alertDialogBuilder.setTitle("Alert");
              alertDialogBuilder.setMessage("Remote Can't Pair with Apple TV Because Device doesn't have IR Blaster.");
              alertDialogBuilder.setPositiveButton(android.R.string.yes
                     , new DialogInterface.OnClickListener() {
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
            // On a non-matching tap, the counter grows first, then the alert shows with no ad.
            pairAttempts=pairAttempts+1;
            vibrate();
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setTitle("Alert");
            alertDialogBuilder.setMessage("Remote Can't Pair with Apple TV Because Device doesn't have IR Blaster.");
            alertDialogBuilder.setPositiveButton(android.R.string.yes
                    , new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            alertDialogBuilder.setIcon(android.R.drawable.ic_dialog_alert);
            alertDialogBuilder.show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if(id == android.R.id.home){
            // 'backbtn' defaults to false, so without the key the up arrow goes back at once. When
            // it is true, going back waits for the interstitial's onFinished.
            if (prefs.getBoolean("backbtn", false)) {
                AdManager.showInterstitial(Tv3Activity.this, new AdManager.AdCompletionListener() {
                    @Override
                    public void onFinished() {
                        onBackPressed();
                    }
                });
            }else{
                onBackPressed();
            }
        }
        // The superclass result is returned even after the home item was handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The default of true means the native ad is requested on every resume unless the
        // preference turns it off. In that case onCreate showed it once.
        if (prefs.getBoolean("onresume", true)) {
            AdManager.showNativeAd(Tv3Activity.this,findViewById(R.id.fl_adplaceholder),false);
        }
    }

    /**
     * Gives a short buzz before each alert. API 26 and later take a one-shot VibrationEffect at
     * the default amplitude, and older versions use the duration-only call.
     */
    public void vibrate(){
        Vibrator vibrator = (Vibrator) this.getSystemService(VIBRATOR_SERVICE);

        // Vibrate for 50 milliseconds
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(50);
        }
    }
}
