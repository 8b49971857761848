/*
 * Swipe-style remote screen whose four controls (menu, OK, skip-next and swipe area) all run
 * onRemoteClick, which vibrates and shows an alert saying the remote cannot pair. Views are bound
 * by inflating the layout and looking up each required child in turn; a missing one ends onCreate
 * with an exception naming it. pressCount counts clicks against the "remotebtn" preference. When
 * the two match, the counter resets and the alert appears only after an interstitial ad. Native ad
 * placement and the up arrow follow the same "onresume" and "backbtn" flags as the other screens.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.veltanex.tv.remote.fastremote.MyAds.AdManager;
import com.veltanex.tv.remote.fastremote.R;

import databinding.ActivitySwipableBinding;

public class SwipableActivity extends AppCompatActivity {
    /**
     * Holds the root and the five bound views; assigned only when every required view is found.
     */
    public ActivitySwipableBinding binding;

    /**
     * Clicks since the last interstitial; reset to 0 when it equals "remotebtn".
     */
    public int pressCount = 0;

    public SharedPreferences prefs;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_swipable);

        // Bind the inflated layout's views, failing on the first missing one
        View root = getLayoutInflater().inflate(R.layout.activity_swipable, null, false);
        // missingId names the view being checked and is advanced before each nested lookup, so the
        // exception below reports the first view that is absent.
        int missingId = R.id.menu;
        LinearLayout menu = (LinearLayout) ViewBindings.findChildViewById(root, R.id.menu);
        if (menu != null) {
            missingId = R.id.okbtn;
            LinearLayout okBtn = (LinearLayout) ViewBindings.findChildViewById(root, R.id.okbtn);
            if (okBtn != null) {
                missingId = R.id.skipnext;
                LinearLayout skipNext = (LinearLayout) ViewBindings.findChildViewById(root, R.id.skipnext);
                if (skipNext != null) {
                    missingId = R.id.swipearea;
                    LinearLayout swipeArea = (LinearLayout) ViewBindings.findChildViewById(root, R.id.swipearea);
                    if (swipeArea != null) {
                        // Unlike the lookups above, missingId is set to the toolbar only after
                        // this lookup fails.
                        Toolbar toolbarView = (Toolbar) ViewBindings.findChildViewById(root, R.id.toolbar);
                        if (toolbarView != null) {
                            binding = new ActivitySwipableBinding((LinearLayout) root, menu, okBtn, skipNext,
                                    swipeArea, toolbarView);
                            // Replaces the earlier content view with the bound root, so the
                            // findViewById calls below search this hierarchy.
                            setContentView(binding.rootView);

                            prefs = getSharedPreferences("mysession", MODE_PRIVATE);
                            prefs.edit();


                            new AdManager(this);
                            AdManager.preloadInterstitial(this);

                            Toolbar toolbar = findViewById(R.id.toolbar);
                            setSupportActionBar(toolbar);
                            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                            getSupportActionBar().setDisplayShowHomeEnabled(true);

                            // Native ad drawn here only when "onresume" is false; otherwise
                            // onResume draws it.
                            if(!prefs.getBoolean("onresume", true)){
                                FrameLayout fl_adplaceholder = findViewById(R.id.fl_adplaceholder);
                                AdManager.showNativeAd(SwipableActivity.this,fl_adplaceholder,false);
                            }

                            binding.menu.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    onRemoteClick();
                                }
                            });

                            binding.okBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    onRemoteClick();
                                }
                            });

                            binding.skipNext.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    onRemoteClick();
                                }
                            });

                            binding.swipeArea.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    onRemoteClick();
                                }
                            });
                            // Returning here skips the throw below, which is reached only on a
                            // failed lookup.
                            return;
                        }
                        missingId = R.id.toolbar;
                    }
                }
            }
        }
        // Converts the ID of the missing view to its resource name for the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if(prefs.getBoolean("backbtn",false)){
                AdManager.showInterstitial(this, new AdManager.AdCompletionListener() {
                    @Override
                    public void onFinished() {
                        onBackPressed();
                    }
                });
            }else{
                onBackPressed();
            }
        }
        return super.onOptionsItemSelected(item);
    }


    public void onRemoteClick(){
        // With "remotebtn" 2, clicks 1 and 2 show the alert directly and raise the count to 2;
        // click 3 sees 2 equal 2, resets, and shows the interstitial first. With the default 0,
        // the first click already matches, so every click goes through an interstitial.
        int remoteBtn= prefs.getInt("remotebtn",0);
        if(remoteBtn==pressCount){
            pressCount =0;
            AdManager.showInterstitial(SwipableActivity.this, new AdManager.AdCompletionListener() {
                @Override
                public void onFinished() {

                    // On this branch, the vibration and the alert wait until the ad manager
                    // reports completion.
                    vibrate();
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SwipableActivity.this);
                    // Title, message and icon are written straight into the builder's P fields;
                    // the positive button only dismisses the dialog.
                    alertDialogBuilder.P.mTitle = "Alert";
                    alertDialogBuilder.P.mMessage = "Remote Can't Pair with Apple TV Because Device doesn't have IR Blaster.";
                    alertDialogBuilder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alertDialogBuilder.P.mIconId = android.R.drawable.ic_dialog_alert;
                    alertDialogBuilder.show();
                }
            });
        }else{
            // The count goes up before the alert, so the next click is compared against the new
            // value.
            pressCount++;
            vibrate();
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SwipableActivity.this);
            alertDialogBuilder.P.mTitle = "Alert";
            alertDialogBuilder.P.mMessage = "Remote Can't Pair with Apple TV Because Device doesn't have IR Blaster.";
            alertDialogBuilder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            alertDialogBuilder.P.mIconId = android.R.drawable.ic_dialog_alert;
            alertDialogBuilder.show();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if(prefs.getBoolean("onresume", true)){
            FrameLayout fl_adplaceholder = findViewById(R.id.fl_adplaceholder);
           // With "onresume" true, the native ad is drawn again on every resume.
           AdManager.showNativeAd(SwipableActivity.this,fl_adplaceholder,false);
        }
    }

    public void vibrate(){
        // A 50 ms buzz: API 26 and later use a one-shot VibrationEffect at default amplitude, and
        // older versions use vibrate(long).
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(50);
        }
    }
}
