/*
 * Closes the given ProgressDialog only if it is still showing, so a run after an earlier dismiss
 * does nothing.
 */
package adhelpers;

import android.app.ProgressDialog;

/**
 * Closes the native-ad wait dialog when its time is up, if it is still showing.
 */
public class DialogDismissRunnable implements Runnable {
    private final ProgressDialog progressDialog;

    public DialogDismissRunnable(ProgressDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    @Override
    public void run() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
