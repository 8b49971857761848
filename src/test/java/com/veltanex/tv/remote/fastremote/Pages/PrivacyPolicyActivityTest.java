/*
 * Checks that the privacy policy screen loads the URL stored under "policy" in "mysession" and
 * hides its progress bar once the page finishes. It also checks that SSL errors raise a dialog
 * whose buttons decide whether loading goes on. The WebViewClient is taken from the WebView's
 * shadow and called directly, which simulates page and error events. The nested Handler records
 * which decision the dialog made.
 */
package com.veltanex.tv.remote.fastremote.Pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.net.http.SslError;
import android.os.Looper;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The privacy policy screen. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyActivityTest {

    /**
     * Stands in for the WebView's error handler; answer stays null until the dialog calls proceed
     * or cancel.
     */
    static class Handler extends SslErrorHandler {
        String answer;

        @Override
        public void proceed() {
            answer = "proceed";
        }

        @Override
        public void cancel() {
            answer = "cancel";
        }
    }

    @Test
    public void loadsThePolicyAndAsksOnSslErrors() {
        RuntimeEnvironment.getApplication().getSharedPreferences("mysession", 0).edit()
                .putString("policy", "https://example.org/policy").commit();
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        assertEquals("https://example.org/policy", shadowOf(policy.webView).getLastLoadedUrl());
        WebViewClient client = shadowOf(policy.webView).getWebViewClient();

        assertEquals(View.VISIBLE, policy.progressBar.getVisibility());
        client.onPageFinished(policy.webView, "https://example.org/policy");
        assertEquals(View.GONE, policy.progressBar.getVisibility());

        String[] messages = {"The certificate has expired.", "The certificate authority is not trusted.",
                "SSL Certificate error."};
        // kinds and messages line up by index: each error kind must show its message followed by
        // the same fixed question.
        int[] kinds = {SslError.SSL_EXPIRED, SslError.SSL_UNTRUSTED, SslError.SSL_INVALID};
        for (int i = 0; i < kinds.length; i++) {
            Handler handler = new Handler();
            // The certificate is passed as null; the expected message depends only on the error
            // kind.
            client.onReceivedSslError(policy.webView, handler, new SslError(kinds[i], (android.net.http.SslCertificate) null, "https://example.org/policy"));
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            assertEquals(messages[i] + " Do you want to continue anyway?", shadowOf(dialog).getMessage().toString());
            // The first case clicks the positive button and expects proceed; the other two click
            // negative and expect cancel, for example the untrusted case at index 1 gives
            // "cancel".
            dialog.getButton(i == 0 ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
            // Idling lets any posted click handling run before answer is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i == 0 ? "proceed" : "cancel", handler.answer);
        }
    }
}
