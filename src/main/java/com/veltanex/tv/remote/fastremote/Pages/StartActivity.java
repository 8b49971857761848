/*
 * Home screen with banner and native ads and four buttons handled by myclick. It also has a back
 * handler that opens an exit or thanks screen and teardown work in onDestroy. The first button
 * reaches MainActivity either after an app-open ad, shown behind a blocking progress dialog, or
 * after an interstitial, as chosen by "appopenonbtn1". The other buttons share the app, open its
 * store page or open a privacy address taken from preferences. On destroy, when "opendestroy" is
 * set, the activity detaches the splash's AppOpenManager from the activity and process lifecycles.
 * It then asks the VPN helper for the current state and disconnects when that state is CONNECTED.
 */
package com.veltanex.tv.remote.fastremote.Pages;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.anchorfree.sdk.VpnClient;
import com.veltanex.tv.remote.fastremote.MyAds.AdManager;
import com.veltanex.tv.remote.fastremote.MyAds.AppApplicationClass;
import com.veltanex.tv.remote.fastremote.MyAds.AppOpenManager;
import com.veltanex.tv.remote.fastremote.R;

import errors.VpnException;

import app.continuation.ServiceContinuation;

import app.vpn.VpnAccessHelper;

import callback.AdLoadCallback;

public class StartActivity extends AppCompatActivity {

    public SharedPreferences prefs;
    /**
     * Set while an app-open ad is awaited; the first callback that sees it true clears it and
     * starts MainActivity, so one wait leads to one launch.
     */
    public Boolean waitingForAd= false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        prefs = getSharedPreferences("mysession", MODE_PRIVATE);


        new AdManager(this);
        FrameLayout bannerContainer = findViewById(R.id.bannerAds);
        AdManager.showBanner(StartActivity.this, bannerContainer,true);

        AdManager.preloadInterstitial(this);

        if(!prefs.getBoolean("onresume", true)){
            FrameLayout fl_adplaceholder = findViewById(R.id.fl_adplaceholder);
            AdManager.showNativeAd(StartActivity.this,fl_adplaceholder,false);
        }

    }

    /**
     * Dispatches on the clicked view's ID; IDs other than a1 to a4 do nothing.
     */
    public void myclick(View view) {

        if(view.getId()==R.id.a1){
            // With "appopenonbtn1" false, which is the default, the interstitial branch below is
            // taken.
            if(prefs.getBoolean("appopenonbtn1",false)){
                waitingForAd = true;


                // Not cancelable, so the user cannot dismiss it while the ad loads; both callbacks
                // dismiss it.
                ProgressDialog progressDialog = new ProgressDialog(StartActivity.this,R.style.AppCompatAlertDialogStyle);
                progressDialog.setCancelable(false);
                progressDialog.setMessage("Please wait...");
                progressDialog.show();

                // A new AppOpenManager is created on each click, and its two callbacks treat
                // success and failure alike.
                new AppOpenManager(AppApplicationClass.getInstance(), new AdLoadCallback() {
                    @Override
                    public void onFinished() {
                        if(progressDialog!=null){
                            progressDialog.dismiss();
                        }
                        if (waitingForAd) {
                            waitingForAd = false;
                            Intent intent = new Intent(StartActivity.this, MainActivity.class);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onFailed() {
                        if(progressDialog!=null){
                            progressDialog.dismiss();
                        }
                        if (waitingForAd) {
                            waitingForAd = false;
                            Intent intent = new Intent(StartActivity.this, MainActivity.class);
                            startActivity(intent);
                        }
                    }
                });
            }else{
                // MainActivity starts only from the interstitial's completion callback.
                AdManager.showInterstitial(StartActivity.this, new AdManager.AdCompletionListener() {
                    @Override
                    public void onFinished() {
                        Intent intent = new Intent(StartActivity.this, MainActivity.class);
                        startActivity(intent);
                    }
                });
            }



        }else if(view.getId()==R.id.a2){
            // Any exception from building or launching the share chooser is swallowed with no
            // message.
            try{
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Screen Mirroring Easy to Use");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you this application\n\n" +
                        "https://play.google.com/store/apps/details?id=com.veltanex.tv.remote.fastremote" +
                        "\n\n");
                startActivity(Intent.createChooser(shareIntent, "choose one"));
            } catch(Exception e) {

            }
        } else if(view.getId()==R.id.a3){
            try {
                // The store address is built from getPackageName(), so it follows the installed
                // package.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "No application can handle this request."
                        + " Please install a webbrowser",  Toast.LENGTH_LONG).show();
            }

        }else if(view.getId()==R.id.a4){
            try {
                // The address comes from the "privacy" preference, with a fixed default when it is
                // unset.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(prefs.getString("privacy","https://www.google.com/"))));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "No application can handle this request."
                        + " Please install a webbrowser",  Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {

        Intent intent;
        // "exitactivity" true opens ThanksActivity, otherwise ExitActivity; super.onBackPressed is
        // not called, so this activity stays under the new screen.
        if(prefs.getBoolean("exitactivity",false)){
            intent = new Intent(StartActivity.this, ThanksActivity.class);
        }else{
            intent = new Intent(StartActivity.this, ExitActivity.class);
        }
       startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs only when "opendestroy" (default true) allows it and the splash actually created a
        // manager.
        if(prefs.getBoolean("opendestroy",true)){
            AppOpenManager appOpenManager = SplashActivity.appOpenManager;
            if (appOpenManager != null) {
                // Stops further ad loads, and unregistering the activity callbacks stops the
                // manager from tracking activities.
                appOpenManager.adLoadEnabled = false;
                appOpenManager.application.unregisterActivityLifecycleCallbacks(appOpenManager);
                // Stop observing the process lifecycle
                LifecycleRegistry lifecycle = ProcessLifecycleOwner.sInstance.mRegistry;
                // Runs the same main-thread check removeObserver would, before the observer is
                // removed from the map directly.
                lifecycle.enforceMainThreadIfNeeded("removeObserver");
                lifecycle.mObserverMap.remove(appOpenManager);
                appOpenManager.appOpenAd = null;
                // isShowingAd is static, so clearing it affects every AppOpenManager, not just
                // this one.
                AppOpenManager.isShowingAd = false;
                appOpenManager.currentActivity = null;
            }
        }

        // After the ad cleanup, the VPN state is checked. Only a CONNECTED result leads to
        // stopVpn(), and errors are ignored.
        VpnAccessHelper.notifyVpnCallback(new callback.ConnectCallbackParams()   {
            @Override
            public void onSuccess(Object o) {
                // Only a CONNECTED state leads to a disconnect; any other state does nothing.
                if ((com.anchorfree.vpnsdk.vpnservice.VpnState) o == com.anchorfree.vpnsdk.vpnservice.VpnState.CONNECTED) {
                    stopVpn();
                }
            }

            @Override
            public void onError(VpnException vpnError) {
            }
        });


    }

    /**
     * Stores a manual connect time of 0, chains a ServiceContinuation tagged "m_ui", and then
     * reports to a callback on the client's callbackExecutor; both callback methods are empty, so
     * the outcome is not observed here.
     */
    public void stopVpn() {
        VpnClient vpnClient = VpnAccessHelper.getVpnAccess().getVpnClient();

        callback.VpnStateCallback vpnStateCallback = new callback.VpnStateCallback() {
            @Override
            public void error(VpnException vpnError) {

            }

            @Override
            public void complete() {


            }
        };


        vpnClient.sessionInfoStorage
                .storeManualConnectTime(0L)
                .continueWithTask(new ServiceContinuation(vpnClient, "m_ui"))
                .continueWith(com.anchorfree.sdk.TaskCallbacks.completeWith(vpnStateCallback), vpnClient.callbackExecutor, null);


    }


    @Override
    public void onResume() {
        super.onResume();
        // With "onresume" true, the native ad is drawn again on every resume.
        if(prefs.getBoolean("onresume", true)){
            FrameLayout fl_adplaceholder = findViewById(R.id.fl_adplaceholder);
            AdManager.showNativeAd(StartActivity.this,fl_adplaceholder,false);
        }
    }
}
