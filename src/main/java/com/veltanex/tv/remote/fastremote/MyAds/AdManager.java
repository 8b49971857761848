/*
 * Drives every ad surface of the app from static state: an AdManager must be constructed once with
 * an activity so that prefs points at the "mysession" preferences, whose keys supply unit ids,
 * counters and on/off switches. The three type lists pick the sources: code 1 selects the SDK ad,
 * and for interstitials code 6 opens QurekaInterActivity when no SDK ad is cached. An interstitial
 * is cached by loadInterstitial or preloadInterstitial, shown by showInterstitial, and cleared by
 * AdDismissCallback once shown; the caller resumes through adCallback. Banners and native ads load
 * straight into a caller's FrameLayout.
 */
package com.veltanex.tv.remote.fastremote.MyAds;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.core.content.ContextCompat;

import com.veltanex.tv.remote.fastremote.R;

import com.google.android.gms.ads.internal.client.AdListenerWrapper;
import com.google.android.gms.ads.internal.client.AdRequestConverter;
import com.google.android.gms.ads.internal.client.ClientSingletons;
import com.google.android.gms.ads.internal.client.MediationAdapterCreator;
import com.google.android.gms.ads.internal.client.NativeAdLoadedListenerWrapper;
import com.google.android.gms.ads.internal.client.NativeAdRequest;
import com.google.android.gms.ads.internal.client.NativeAdRequestBuilder;
import com.google.android.gms.ads.internal.client.NativeLoader;
import com.google.android.gms.ads.internal.client.NativeLoaderBuilder;
import com.google.android.gms.ads.internal.client.NativeLoaderBuilderCall;
import com.google.android.gms.ads.internal.client.NativeLoaderBuilderFactory;
import com.google.android.gms.ads.internal.client.NativeLoaderConfig;
import com.google.android.gms.ads.internal.util.AdsLog;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;

import adhelpers.BannerAdListener;
import adhelpers.DialogDismissListener;
import adhelpers.DialogDismissRunnable;
import adhelpers.NativeAdContentListener;
import adhelpers.NativeAdFailureListener;

public class AdManager {

    /**
     * Set only by the constructor; each later constructor call replaces it, and it outlives the
     * activity it came from.
     */
    @SuppressLint("StaticFieldLeak")
    public static Activity activity;
    /**
     * Opened by the constructor; loadInterstitial, preloadInterstitial, showInterstitial,
     * showBanner, showNativeAd and openQurekaLink read it, so an AdManager must be constructed
     * before any of them runs.
     */
    public static SharedPreferences prefs;

    // interstitial vars
    public static InterstitialAd interstitialAd;
    /**
     * Counts showInterstitial calls from 1 upward; each call tests it against "adcounter" and then
     * increments it, whichever branch ran.
     */
    public static int showCounter = 1;
    /**
     * Holds only the most recent listener passed to showInterstitial; AdDismissCallback and
     * QurekaInterActivity call whatever is stored here, so a second showInterstitial before the
     * first finishes replaces the earlier listener.
     */
    public static AdCompletionListener adCallback;

    // native vars
    public static NativeAd nativeAdHolder;


    /**
     * Filled outside this class; the methods only ask whether a list is empty and whether it
     * contains 1 (or 6 for interstitials), so order and duplicates make no difference.
     */
    public static ArrayList<Integer> nativeAdTypes = new ArrayList<>();
    public static ArrayList<Integer> bannerAdTypes = new ArrayList<>();
    public static ArrayList<Integer> interstitialAdTypes = new ArrayList<>();


    /**
     * Must run before the static helpers, since it is what sets activity and prefs for all of
     * them.
     */
    public AdManager(Activity activity) {
        AdManager.activity = activity;
        prefs = activity.getSharedPreferences("mysession", Context.MODE_PRIVATE);
        prefs.edit();
    }

    /**
     * Starts an asynchronous load with unit id "inid"; on success the ad is cached and wired to
     * AdDismissCallback, on failure the cache is cleared, so interstitialAd stays null until a
     * later load succeeds.
     */
    public static void loadInterstitial(Activity activity) {
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        InterstitialAd.load(activity, prefs.getString("inid", ""), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                // Without this callback a dismissed or failed ad would never call adCallback and
                // the caller would not resume; the loader passes itself, which AdDismissCallback's
                // constructor does not use.
                interstitialAd.setFullScreenContentCallback(new AdDismissCallback(this));

            }
        });
    }

    public interface AdCompletionListener {
        void onFinished();
    }

    /**
     * Shows a blocking "Please wait..." dialog while making sure an interstitial is cached; with a
     * cached ad the dialog is dismissed at once, otherwise DialogDismissListener receives the
     * dialog as the load callback.
     */
    public static void preloadInterstitial(Activity activity) {
        ProgressDialog progressDialog = new ProgressDialog(activity, R.style.AppCompatAlertDialogStyle);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please wait...");
        // "interwait" and "interwait4s" both default to true, so with no stored values the dialog
        // shows and is closed after 4000 ms if still open; with "interwait" false it is never
        // shown and the later dismiss calls have nothing to close.
        if (prefs.getBoolean("interwait", true)) {
            progressDialog.show();

            if (prefs.getBoolean("interwait4s", true)) {

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The isShowing check keeps the timer from dismissing a dialog that the
                        // load result already closed.
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                }, 4000);
            }


        }
        if (interstitialAd != null) {
            progressDialog.dismiss();
        } else {
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            AdRequest adRequest = new AdRequest(adRequestBuilder);
            // loads with the activity passed to the constructor, not the parameter
            InterstitialAd.load(AdManager.activity, prefs.getString("inid", ""), adRequest, new DialogDismissListener(progressDialog));

        }
    }




    /**
     * Stores callback, then either shows the cached SDK interstitial, opens QurekaInterActivity,
     * or calls onFinished() at once; in the two show cases completion arrives later from
     * AdDismissCallback or the activity.
     */
    public static void showInterstitial(Activity activity, AdCompletionListener callback) {

        adCallback = callback;
        // Shows only on every "adcounter"-th call, so the stored value must be non-zero as it is
        // the divisor; e.g. with 3, showCounter 1 and 2 finish at once (1 % 3 and 2 % 3 are
        // non-zero) and call 3 may show. The default 1 lets every call through.
        if (showCounter % prefs.getInt("adcounter", 1) == 0) {
            if (isNetworkAvailable(activity)) {
                // Code 6 is only consulted inside this branch, so without code 1 the caller
                // resumes immediately even when 6 is listed.
                if (interstitialAdTypes.size() != 0 && interstitialAdTypes.contains(1)) {
                    if (interstitialAd != null) {
                        interstitialAd.show(activity);

                    } else {
                        if (interstitialAdTypes.contains(6)) {
                            // The result is not awaited by this class; QurekaInterActivity calls
                            // adCallback itself when it is closed.
                            activity.startActivityForResult(new Intent(activity, QurekaInterActivity.class), 523);
                        } else {
                            adCallback.onFinished();
                        }
                    }
                    // Reloads after every attempt on this branch, whether an ad was shown or not,
                    // so the next qualifying call has a fresh chance of a cached ad.
                    loadInterstitial(activity);
                } else {
                    adCallback.onFinished();
                }
            } else {
                // When offline, the toast is shown and the callback runs at once; showCounter
                // still advances.
                Toast.makeText(activity, "Check your Internet connection", Toast.LENGTH_SHORT).show();
                adCallback.onFinished();
            }

        } else {
            adCallback.onFinished();
        }

        // Runs after every branch, including offline and skipped ones, so the "adcounter" rhythm
        // counts calls, not shown ads.
        showCounter++;

    }

    /**
     * Places an SDK banner in layout when code 1 is listed; layout is hidden when the list is
     * empty or when an extra slot is asked for with "extraads" off. Offline, only a toast appears
     * and layout keeps its state; with a non-empty list lacking 1, nothing changes.
     */
    public static void showBanner(Activity activity, FrameLayout layout, boolean extra) {
        if (!isNetworkAvailable(activity)) {
            Toast.makeText(activity, "Check your Internet connection", Toast.LENGTH_SHORT).show();
        } else {
            if (bannerAdTypes.size() != 0) {
                if (extra && !prefs.getBoolean("extraads", false)) {
                    layout.setVisibility(View.GONE);
                } else {
                    if (bannerAdTypes.contains(1)) {
                        // Unit id comes from "bid"; BannerAdListener is given the layout and
                        // activity so it can act on the load result.
                        BaseAdView adView = new AdView(activity);
                        adView.setAdUnitId(prefs.getString("bid", ""));
                        layout.addView(adView);
                        // "bannertype" (default true) picks between the two sizes AdSize.BANNER and
                        // AdSize.LARGE_BANNER.
                        AdSize adSize = prefs.getBoolean("bannertype", true) ? AdSize.BANNER : AdSize.LARGE_BANNER;
                        adView.setAdSize(adSize);
                        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                        AdRequest adRequest = new AdRequest(adRequestBuilder);
                        adView.loadAd(adRequest);
                        adView.setAdListener(new BannerAdListener(layout, activity));
                    }
                }
            } else {
                layout.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Loads a native ad for adContainer by assembling the SDK's client classes by hand: build a
     * loader, attach listeners, then send one request. Hiding always targets the view
     * R.id.ad_native found in activity, not adContainer.
     */
    public static void showNativeAd(Activity activity, FrameLayout adContainer, boolean extra) {
        if (!isNetworkAvailable(activity)) {
            Toast.makeText(activity, "Check your Internet connection", Toast.LENGTH_SHORT).show();
        } else {
            if (extra && !prefs.getBoolean("extraads", false)) {
                activity.findViewById(R.id.ad_native).setVisibility(View.GONE);
            } else {
                if (nativeAdTypes.size() != 0) {

                    // The promo and the SDK request are independent: with "ownnativeshow" true the
                    // promo fills adContainer first, and the SDK request below still runs when
                    // code 1 is listed.
                    if (prefs.getBoolean("ownnativeshow", false)) {
                        showQurekaNativeAd(activity, adContainer);
                    }

                    if (nativeAdTypes.contains(1)) {
                        ProgressDialog progressDialog = new ProgressDialog(activity, R.style.AppCompatAlertDialogStyle);
                        progressDialog.setCancelable(false);
                        progressDialog.setMessage("Please wait...");
                        // Both wait keys default to false here, unlike the interstitial ones; when
                        // both are set, DialogDismissRunnable is posted with the dialog after 5000
                        // ms. The dialog goes to both listeners whether or not it was shown.
                        if (prefs.getBoolean("nativewait", false)) {

                            progressDialog.show();

                            if (prefs.getBoolean("nativewait4s", false)) {

                                Handler handler = new Handler();
                                handler.postDelayed(new DialogDismissRunnable(progressDialog), 5000);
                            }


                        }
                        String adUnitId = prefs.getString("naid", "");
                        NativeLoaderBuilderFactory loaderBuilderFactory = ClientSingletons.INSTANCE.nativeLoaderBuilderFactory;
                        MediationAdapterCreator adapterCreator = new MediationAdapterCreator();

                        // The factory comes from a shared singleton; requireNonNull throws
                        // NullPointerException here rather than inside the builder call if it is
                        // absent.
                        Objects.requireNonNull(loaderBuilderFactory);
                        NativeLoaderBuilder loaderBuilder = new NativeLoaderBuilderCall(loaderBuilderFactory, activity, adUnitId, adapterCreator)
                                .create(activity, false);

                        //listeners

                        NativeAdContentListener contentListener = new NativeAdContentListener(progressDialog, activity, adContainer);
                        // Each listener registration is wrapped separately, so a RemoteException
                        // on one is only logged and the other is still attached.
                        try {

                            loaderBuilder.setNativeAdLoadedListener(new NativeAdLoadedListenerWrapper(contentListener));
                        } catch (RemoteException e) {
                            AdsLog.warn("Failed to add google native ad listener", e);
                        }

                        NativeAdFailureListener failureListener = new NativeAdFailureListener(activity, adContainer, progressDialog);
                        try {
                            loaderBuilder.setAdListener(new AdListenerWrapper(failureListener));
                        } catch (RemoteException e) {
                            AdsLog.warn("Failed to set AdListener.", e);
                        }


                        AdLoader adLoader;
                        try {
                            adLoader = new AdLoader(activity, loaderBuilder.build(), AdRequestConverter.INSTANCE);
                        } catch (RemoteException e) {
                            AdsLog.error("Failed to build AdLoader.", e);
                            // If build() throws, a loader over an empty NativeLoaderConfig is used
                            // instead so the loadAd call below still has an object to call.
                            adLoader = new AdLoader(activity, new NativeLoader(new NativeLoaderConfig()), AdRequestConverter.INSTANCE);
                        }

                        NativeAdRequestBuilder requestBuilder = new NativeAdRequestBuilder();
                        requestBuilder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
                        NativeAdRequest request = new NativeAdRequest(requestBuilder);
                        try {
                            // Converts the request with the loader's own converter and context,
                            // then loads once; the catch only logs, so the caller sees no failure
                            // from this path.
                            adLoader.loader.loadAd(adLoader.requestConverter.convert(adLoader.context, request));
                        } catch (RemoteException e) {
                            AdsLog.error("Failed to load ad.", e);
                        }

                    } else {
                        activity.findViewById(R.id.ad_native).setVisibility(View.GONE);
                    }

                } else {
                    activity.findViewById(R.id.ad_native).setVisibility(View.GONE);
                }
            }


        }
    }

    /**
     * Replaces whatever adContainer holds with an inflated promo card whose picture, banner and
     * texts come from one of five random variants; the banner, picture and play button each open
     * openQurekaLink.
     */
    public static void showQurekaNativeAd(Activity activity, FrameLayout adContainer) {

        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflated with a null parent, so the root's layout_ attributes are not applied; addView
        // then gives it the container's default layout params.
        View promoView = inflater.inflate(R.layout.lay_qurekanativead, null);

        adContainer.removeAllViews();
        adContainer.addView(promoView);

        TextView playButton = (TextView) promoView.findViewById(R.id.play_btn);
        ImageView quizImage = (ImageView) promoView.findViewById(R.id.q_imge);
        ImageView bannerImage = (ImageView) promoView.findViewById(R.id.q_banners);
        TextView text1 = (TextView) promoView.findViewById(R.id.text1);
        TextView text2 = (TextView) promoView.findViewById(R.id.text2);

        Random random = new Random();

        // nextInt(5) yields 0 to 4, so randomNumber is 1 to 5; 5 reaches the final else, which
        // reuses banner qnative4 from variant 4.
        int randomNumber = random.nextInt(5) + 1;
        int imageResId;
        int bannerRes;
        String title, description;
        if (randomNumber == 1) {
            imageResId = R.drawable.q1;
            bannerRes = R.drawable.qnative1;
            title = "Win Price 50,000 Coins";
            description = "Win upto 50,000 Qureka Coins daily & play special live quiz every day";
        } else if (randomNumber == 2) {
            imageResId = R.drawable.q2;
            bannerRes = R.drawable.qnative2;
            title = "Play GK Quiz";
            description = "Qureka is India\u2019s Top Live Trivia Game Show";

        } else if (randomNumber == 3) {
            imageResId = R.drawable.q3;
            bannerRes = R.drawable.qnative3;
            title = "Play & Win Coins";
            description = "Play IPL Quiz Now & Earn UPTO To 50,000 Coins";

        } else if (randomNumber == 4) {
            imageResId = R.drawable.q4;
            bannerRes = R.drawable.qnative4;
            title = "Play Cricket Quiz";
            description = "Play Tech Quiz Now & Earn UPTO To 50,000 Coins Daily";
        } else {
            imageResId = R.drawable.q5;
            bannerRes = R.drawable.qnative4;
            title = "IPL Quiz";
            description = "Play IPL Quiz Now & Earn UPTO To 50,000 Coins";

        }
        // Glide loads both drawables asynchronously and ties the requests to activity's lifecycle.
        Glide.with(activity)
                .load(bannerRes)
                .into(bannerImage);
        Glide.with(activity)
                .load(imageResId)
                .into(quizImage);
        text1.setText(title);
        text2.setText(description);


        bannerImage.setOnClickListener(v -> {
            openQurekaLink(activity);
        });
        quizImage.setOnClickListener(v -> {
            openQurekaLink(activity);
        });
        playButton.setOnClickListener(v -> {
            openQurekaLink(activity);
        });

    }

    /**
     * Opens the "qreka" preference URL, with a built-in default, through an ACTION_VIEW intent
     * carrying Custom Tabs extras, so a supporting browser shows it as a Custom Tab and others
     * open it as a plain link.
     */
    public static void openQurekaLink(Activity activity) {

        String url = prefs.getString("qreka", "https://335.win.qureka.com/");
        Uri uri = Uri.parse(url);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        Integer navigationBarColor;
        Integer toolbarColor;
        Bundle bundle;
        // OR with 0xFF000000 forces full alpha, e.g. a resource colour 0x00FFFFFF becomes
        // 0xFFFFFFFF; the secondary toolbar colour is taken as is.
        navigationBarColor = ContextCompat.getColor(activity, R.color.black) | 0xFF000000;
        toolbarColor = 0xFF000000 | ContextCompat.getColor(activity, R.color.white);
        Integer secondaryToolbarColor = ContextCompat.getColor(activity, R.color.white);

        bundle = new Bundle();
        if (toolbarColor != null) {
            bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
        }
        if (secondaryToolbarColor != null) {
            bundle.putInt("android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR", secondaryToolbarColor);
        }
        if (navigationBarColor != null) {
            bundle.putInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_COLOR", navigationBarColor);
        }


        // The intent is new, so this branch always runs; the session key, even with a null binder,
        // is what marks the intent as a Custom Tabs request.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle sessionExtras = new Bundle();
            sessionExtras.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(sessionExtras);
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

        // Empty scheme params go in first and the colour bundle after, so the explicit toolbar and
        // navigation colours win on shared keys.
        intent.putExtras(new CustomTabColorSchemeParams(null, null, null, null).toBundle());
        intent.putExtras(bundle);
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);


        intent.setData(uri);

        // Throws ActivityNotFoundException if no app can view the URI; nothing here catches it.
        activity.startActivity(intent, null);
    }

    /**
     * Returns true only when a ConnectivityManager exists and its active network reports
     * connected, connected-or-connecting and available; a null manager or null network info gives
     * false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetInfo != null && activeNetInfo.isConnected() && activeNetInfo.isConnectedOrConnecting() && activeNetInfo.isAvailable()) {
                return true;
            }
        }
        return false;
    }


}
