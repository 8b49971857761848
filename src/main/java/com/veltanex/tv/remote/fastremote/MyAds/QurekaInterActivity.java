/*
 * Shows a full-screen promo card picked at random from five variants, animated in, with a close
 * button revealed after two seconds. Tapping the button, the image or the frame opens the
 * preference URL as a Custom Tab without closing the screen, while close and back both finish it
 * and call AdManager.adCallback, so showInterstitial must have stored a callback first.
 */
package com.veltanex.tv.remote.fastremote.MyAds;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.veltanex.tv.remote.fastremote.R;

import java.util.Random;

/**
 * Full-screen promo that showInterstitial opens when type 6 is enabled and no SDK interstitial is
 * cached. Closing it, by the close button or by back, reports completion through
 * AdManager.adCallback.
 */
public class QurekaInterActivity extends AppCompatActivity {

    /**
     * Opened in onCreate from the same "mysession" file as AdManager.prefs, so openQurekaLink
     * reads the same "qreka" value.
     */
    public SharedPreferences prefs;
    public FrameLayout mFaceInter;
    public Animation bottomAnim, bottomAnim1;
    public CardView animationCard;
    public ImageView quizimge, closeimage, bannerimage;
    public TextView text1, text2, showbtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView; the framework throws if it is
        // requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_qureka_inter);
        prefs = getSharedPreferences("mysession", MODE_PRIVATE);
        prefs.edit();

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // getSupportActionBar returns null when the theme has no action bar; the caught
        // NullPointerException just skips hiding it.
        try {
            this.getSupportActionBar().hide();

        } catch (NullPointerException ignored) {
        }
        mFaceInter = findViewById(R.id.myqframe);
        animationCard = findViewById(R.id.animationcard);
        quizimge = findViewById(R.id.img_q);
        closeimage = findViewById(R.id.close);
        text1 = findViewById(R.id.text1);
        text2 = findViewById(R.id.text2);
        showbtn = findViewById(R.id.showbtn);
        bannerimage = findViewById(R.id.imgbanner);

        // Close starts hidden and is revealed by the handler below, so for the first 2000 ms only
        // back leaves the screen.
        closeimage.setVisibility(View.GONE);
         bottomAnim = AnimationUtils.loadAnimation(this, R.anim.bottom_anin);
         bottomAnim1 = AnimationUtils.loadAnimation(this, R.anim.bottom_anin1);
         AnimationUtils.loadAnimation(this, R.anim.top_anim);

         animationCard.setAnimation(bottomAnim);
         quizimge.setAnimation(bottomAnim1);

        Random random = new Random();
        // nextInt(6) + 1 gives 1 to 6; both 5 and 6 reach the final else, so that variant appears
        // with probability 2/6 and each of the others with 1/6.
        int randomNumber = random.nextInt(6) + 1;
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
            // This variant reuses banner qnative3 from variant 3.
            bannerRes = R.drawable.qnative3;
            title = "Play Tech Quiz";
            description = "Play Tech Quiz Now & Earn UPTO To 50,00,000 Coins";

        }
        // The banner is set synchronously, while the quiz image goes through Glide and appears
        // once loaded.
        bannerimage.setImageResource(bannerRes);
        Glide.get(QurekaInterActivity.this)
                .requestManagerRetriever.get(QurekaInterActivity.this)
                .load(imageResId)
                .into(quizimge);
        text1.setText(title);
        text2.setText(description);

          // The no-argument Handler binds to the looper of the thread running onCreate, the main
          // thread, so the reveal runs on the UI thread.
          Handler handler = new Handler();
          handler.postDelayed(() -> closeimage.setVisibility(View.VISIBLE), 2000);

        // finish() only schedules teardown, so the callback runs while the activity is still on
        // screen; it is the caller's cue to continue.
        closeimage.setOnClickListener(v -> {
            finish();
            AdManager.adCallback.onFinished();
        });
        showbtn.setOnClickListener(v -> openQurekaLink());
        quizimge.setOnClickListener(v -> openQurekaLink());
        mFaceInter.setOnClickListener(v -> openQurekaLink());

    }

    /**
     * super.onBackPressed() finishes the activity by default, and the callback then resumes the
     * caller just as the close button does.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AdManager.adCallback.onFinished();
    }

    /**
     * Builds the same Custom Tabs intent as AdManager.openQurekaLink, but resolves colours and
     * starts the intent with this activity as context, so it needs no AdManager state.
     */
    public void openQurekaLink() {
        String url = prefs.getString("qreka", "https://335.win.qureka.com/");
        Uri uri = Uri.parse(url);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        Integer navigationBarColor;
        Integer toolbarColor;
        Bundle bundle;
        // OR with 0xFF000000 forces full alpha, e.g. a resource colour 0x00000000 becomes
        // 0xFF000000; the secondary colour is left as is.
        navigationBarColor = ContextCompat.getColor(QurekaInterActivity.this, R.color.black) | 0xFF000000;
        toolbarColor = 0xFF000000 | ContextCompat.getColor(QurekaInterActivity.this, R.color.white);
        Integer secondaryToolbarColor = ContextCompat.getColor(QurekaInterActivity.this, R.color.white);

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


        // Always true for a fresh intent; the null-binder session key is what makes a supporting
        // browser treat this as a Custom Tab.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle sessionExtras = new Bundle();
            sessionExtras.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(sessionExtras);
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

        intent.putExtras(new CustomTabColorSchemeParams(null, null, null, null).toBundle());
        // The colour bundle is added after the CustomTabColorSchemeParams extras, so its keys replace any same-named
        // ones.
        intent.putExtras(bundle);
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);


        intent.setData(uri);

        startActivity(intent, null);
    }

}
