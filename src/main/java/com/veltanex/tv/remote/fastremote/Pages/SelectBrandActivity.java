/*
 * Shows a two-column grid of brand names for one device category, chosen by the integer "value"
 * intent extra, with banner and native ads around it. onCreate sets up the ads, the toolbar and
 * the grid. The category picks which string-array resource feeds BrandAdapter, and the category
 * number is passed to the adapter as well. The "onresume" flag in the "mysession" preferences
 * decides where the native ad is drawn: once in onCreate when it is false, or on every onResume
 * when it is true, which is the default. The up arrow goes through an interstitial first when
 * "backbtn" is set.
 */
package com.veltanex.tv.remote.fastremote.Pages;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veltanex.tv.remote.fastremote.MyAds.AdManager;
import com.veltanex.tv.remote.fastremote.R;

import adapter.BrandAdapter;

public class SelectBrandActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    /**
     * Device category taken from the "value" extra; only 0 to 6 are accepted, and it is handed on
     * to BrandAdapter together with the brand list.
     */
    public int brandType;
    public SharedPreferences prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_brand);

        // Every flag read in this activity comes from the "mysession" file, with the default given
        // at each read.
        prefs = getSharedPreferences("mysession", MODE_PRIVATE);


        // An AdManager is constructed and the instance is discarded; only its static methods are
        // called afterwards.
        new AdManager(this);
        // Loads an interstitial ahead of time so one can be ready when the up arrow is pressed
        // with "backbtn" on.
        AdManager.preloadInterstitial(this);

        // The native ad is drawn here only when "onresume" is false; with the default true,
        // onResume draws it instead.
        if(!prefs.getBoolean("onresume", true)){
            FrameLayout fl_adplaceholder = findViewById(R.id.fl_adplaceholder);
            AdManager.showNativeAd(SelectBrandActivity.this,fl_adplaceholder,false);
        }
        FrameLayout bannerContainer = findViewById(R.id.bannerAds);
        AdManager.showBanner(SelectBrandActivity.this, bannerContainer,true);

        // A missing extra falls back to 0, which selects the TV brand list.
        brandType = getIntent().getIntExtra("value",0);

        recyclerView = findViewById(R.id.selectbran_recycle);
        // Two columns, so a list of 10 brands fills 5 rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // Declares that adapter changes never change the RecyclerView's own size, so it can skip
        // relayout of itself.
        recyclerView.setHasFixedSize(true);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        BrandAdapter adapter;
        // Category to array: 0 TV, 1 set-top box, 2 AC, 3 camera, 4 projector, 5 AVR, 6 DVD; each
        // case builds the adapter the same way.
        switch (brandType){
            case 0:
                final String[] tvBrands = getResources().getStringArray(R.array.tv_company);
                adapter = new BrandAdapter(SelectBrandActivity.this, tvBrands,brandType);
                break;
            case 1:
                final String[] setTopBoxBrands = getResources().getStringArray(R.array.setopbox_company);
                adapter = new BrandAdapter(SelectBrandActivity.this, setTopBoxBrands,brandType);
                break;
            case 2:
                final String[] acBrands = getResources().getStringArray(R.array.ac_company);
                adapter = new BrandAdapter(SelectBrandActivity.this, acBrands,brandType);
                break;
            case 3:
                final String[] cameraBrands = getResources().getStringArray(R.array.camera_company);
                adapter = new BrandAdapter(SelectBrandActivity.this, cameraBrands,brandType);
                break;
            case 4:
                final String[] projectorBrands = getResources().getStringArray(R.array.proj_company);
                adapter = new BrandAdapter(SelectBrandActivity.this, projectorBrands,brandType);
                break;
            case 5:
                final String[] avrBrands = getResources().getStringArray(R.array.avr_company);
                adapter = new BrandAdapter(SelectBrandActivity.this, avrBrands,brandType);
                break;
            case 6:
                final String[] dvdBrands = getResources().getStringArray(R.array.dvd_company);
                adapter = new BrandAdapter(SelectBrandActivity.this, dvdBrands,brandType);
                break;
            default:
                // Any other value, such as 7, ends onCreate with this exception, so callers must
                // send 0 to 6.
                throw new IllegalStateException("Unexpected value: " + brandType);
        }

        recyclerView.setAdapter(adapter);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // With "backbtn" true (default false), back navigation happens only inside the
            // interstitial's completion callback.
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
        // The superclass result is returned for every item, the home item included.
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Because this runs on each resume, a true "onresume" redraws the native ad every time the
        // user returns to this screen.
        if(prefs.getBoolean("onresume", true)){
            FrameLayout fl_adplaceholder = findViewById(R.id.fl_adplaceholder);
            AdManager.showNativeAd(SelectBrandActivity.this,fl_adplaceholder,false);
        }
    }
}
