/*
 * Displays a web page whose address comes from the "policy" entry of the "mysession" preferences,
 * in a WebView with JavaScript, automatic images and zoom controls enabled. The inner
 * SslWebViewClient keeps every link inside this WebView, asks the user before continuing past a
 * certificate error, and hides the progress bar once a page finishes. Unlike the other pages, it
 * shows no banner or native ad; AdManager is used only for the interstitial on the up arrow when
 * "backbtn" is true.
 */
package com.veltanex.tv.remote.fastremote.Pages;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.veltanex.tv.remote.fastremote.MyAds.AdManager;
import com.veltanex.tv.remote.fastremote.R;

public class PrivacyPolicyActivity extends AppCompatActivity {

    /**
     * Configured once in onCreate; SslWebViewClient loads followed links back into this same view.
     */
    public WebView webView;
    public ProgressBar progressBar;
    public SharedPreferences prefs;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        prefs = getSharedPreferences("mysession", MODE_PRIVATE);
        prefs.edit();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        webView = findViewById(R.id.webview);
        progressBar = findViewById(R.id.progressbar);

        webView.setWebViewClient(new SslWebViewClient());
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDisplayZoomControls(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // The URL is read only at creation time, so a later change to "policy" takes effect the
        // next time this activity is created.
        webView.loadUrl(prefs.getString("policy",""));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {

            // If "backbtn" is true, going back waits for the interstitial to finish.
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

    /**
     * Being an inner class lets its callbacks reach the activity's progressBar and use the
     * activity as the dialog context.
     */
    public class SslWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        // Lets the user decide whether to proceed past a certificate problem
        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            AlertDialog.Builder builder = new AlertDialog.Builder(PrivacyPolicyActivity.this);
            String message;
            // Only the primary error picks the message; for example, an expired certificate gives
            // "The certificate has expired." followed by the question appended below.
            switch (error.getPrimaryError()) {
                case SslError.SSL_NOTYETVALID:
                    message = "The certificate is not yet valid.";
                    break;
                case SslError.SSL_EXPIRED:
                    message = "The certificate has expired.";
                    break;
                case SslError.SSL_IDMISMATCH:
                    message = "The certificate Hostname mismatch.";
                    break;
                case SslError.SSL_UNTRUSTED:
                    message = "The certificate authority is not trusted.";
                    break;
                default:
                    message = "SSL Certificate error.";
                    break;
            }
            message += " Do you want to continue anyway?";

            // Each button settles the pending load: continue calls proceed() and cancel calls
            // cancel() on the handler captured as final.
            builder.setTitle("SSL Certificate Error")
                    .setMessage(message)
                    .setPositiveButton("continue", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            handler.proceed();
                        }
                    })
                    .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            handler.cancel();
                        }
                    });
            final AlertDialog dialog = builder.create();
            dialog.show();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Log.e("Click", "onPageStarted-- " + url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.e("Click", "onPageFinished-- " + url);
            progressBar.setVisibility(View.GONE);
        }


    }


}
