/*
 * Shows a full-width, transparent-backed exit dialog over its own layout and routes its cancel,
 * exit and rate buttons to CancelClickListener, ExitClickListener and RateClickListener, each
 * given this activity. The dialog cannot be cancelled by back or by an outside touch, and the
 * activity's back handler does nothing, so those three buttons are the only way out.
 */
package com.veltanex.tv.remote.fastremote.Pages;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.TextView;

import com.veltanex.tv.remote.fastremote.R;

import actions.CancelClickListener;
import actions.ExitClickListener;
import actions.RateClickListener;

import androidx.appcompat.app.AppCompatActivity;

public class ExitActivity extends AppCompatActivity {

    public Dialog exitDialog;
    public TextView cancelButton;
    public TextView exitButton;
    public TextView rateButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        getSharedPreferences("mysession", MODE_PRIVATE);

        try {

            exitDialog = new Dialog(this);
            exitDialog.setContentView(R.layout.main_exit_dialog);
            exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            exitDialog.setCancelable(false);

            exitDialog.setCanceledOnTouchOutside(false);
            exitDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);

            cancelButton = exitDialog.findViewById(R.id.cancel1);
            exitButton = exitDialog.findViewById(R.id.exit1);
            rateButton = exitDialog.findViewById(R.id.rate1);
            exitDialog.show();

            cancelButton.setOnClickListener(new CancelClickListener(this));
            exitButton.setOnClickListener(new ExitClickListener(this));
            rateButton.setOnClickListener(new RateClickListener(this));

        } catch (Exception e) {
            Log.w("Catch", e.getMessage());

        }
    }



    /**
     * Left empty without calling super, so the back key never finishes this activity.
     */
    @Override
    public void onBackPressed() {

    }
}
