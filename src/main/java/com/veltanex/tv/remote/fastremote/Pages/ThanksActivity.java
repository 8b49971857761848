/*
 * A plain screen that inflates activity_thanks. Its layout-bound exit handler finishes this
 * activity and every activity below it in the task with the same affinity.
 */
package com.veltanex.tv.remote.fastremote.Pages;

import android.os.Bundle;
import android.view.View;

import com.veltanex.tv.remote.fastremote.R;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Thanks on leaving, opened instead of ExitActivity when "exitactivity" is true. Its button leaves
 * the app; back returns to the start screen.
 */
public class ThanksActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thanks);
    }

    /** The exit button (android:onClick). */
    public void exit(View view) {
        finishAffinity();
    }
}
