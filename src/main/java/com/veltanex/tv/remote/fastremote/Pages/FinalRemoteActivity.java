/*
 * Shows the device name from the "name" extra as the toolbar title and in a detail line, with
 * banner and native ads placed the same way as the other pages. Pressing the start button first
 * runs the interstitial, then opens a warning MessageDialog that reports the device as unsupported
 * and offers only an OK button that dismisses it. The up arrow goes back either directly or after
 * an interstitial, depending on the "backbtn" preference.
 */
package com.veltanex.tv.remote.fastremote.Pages;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.veltanex.tv.remote.fastremote.MyAds.AdManager;
import com.veltanex.tv.remote.fastremote.R;

import alert.MessageDialog;

public class FinalRemoteActivity extends AppCompatActivity {
    public TextView startButton;
    public Toolbar toolbar;
    public SharedPreferences prefs;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_final_remote);
        prefs = getSharedPreferences("mysession", MODE_PRIVATE);
        new AdManager(this);
        AdManager.preloadInterstitial(this);

        // Only an explicit false for "onresume" loads the native ad here; the default true defers
        // it to onResume, which then reloads it on every return to this screen.
        if(!prefs.getBoolean("onresume", true))
        {
            FrameLayout ad_placeholder = findViewById(R.id.fl_adplaceholder);
            AdManager.showNativeAd(this,ad_placeholder,false);
        }

        FrameLayout bannerContainer = findViewById(R.id.bannerAds);
        AdManager.showBanner(this,bannerContainer,true);

       // May be null if the caller sent no extra; the same value feeds both the toolbar title and
       // the detail text below.
       String name = getIntent().getStringExtra("name");
        toolbar = findViewById(R.id.toolbar);
        startButton = findViewById(R.id.letstart);
        toolbar.setTitle(name);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        TextView textView = findViewById(R.id.tv_detail);
        textView.setText("We found 0 remortes for your "+name);

        startButton.setOnClickListener(v -> {
            AdManager.showInterstitial(this,new AdManager.AdCompletionListener() {
                @Override
                public void onFinished() {
                    MessageDialog messageDialog = new MessageDialog(FinalRemoteActivity.this, MessageDialog.WARNING);
                    messageDialog.setTitleText("Device Not Supported");


                    messageDialog.setContentText("Sorry! Your device not supported infrared sensor for connecting remote");

                    MessageDialog.OnConfirmListener okListener=new MessageDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm(MessageDialog dialog) {
                            dialog.dismiss();
                        }
                    };
                    // The null check covers a confirmButton that is not yet set; confirmText is
                    // assigned either way.
                    messageDialog.confirmText = "OK";
                    Button confirmButton = messageDialog.confirmButton;
                    if (confirmButton != null) {
                        confirmButton.setText("OK");
                    }
                    // The listener is attached before show(), and setCancelable(false) comes after
                    // it, so from then on the back key does not close the dialog and OK's dismiss
                    // is the way out.
                    messageDialog.confirmListener = okListener;
                    messageDialog.show();
                    messageDialog.setCancelable(false);
                }
            });

        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {

            if(prefs.getBoolean("backbtn",false))
            {
                AdManager.showInterstitial(this,new AdManager.AdCompletionListener() {
                    @Override
                    public void onFinished() {
                        onBackPressed();
                    }
                });
            }
            else {
                onBackPressed();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(prefs.getBoolean("onresume", true))
        {
            FrameLayout ad_placeholder = findViewById(R.id.fl_adplaceholder);
            AdManager.showNativeAd(this,ad_placeholder,false);
        }
    }
}
