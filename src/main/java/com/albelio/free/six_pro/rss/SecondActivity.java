/*
 * Category menu screen. onCreate creates the interstitial ad and requests its first load before it
 * wires the views, so the ad object exists when initViews checks it. Each of nine category rows
 * gets its own listener, and each listener opens HomeActivity with a number from 1 to 9. The title
 * bar holds a star button and a settings button, and a banner ad loads only when a network is
 * connected. InterstitialAdListener calls requestInterstitialAd after each ad closes, so a new one
 * starts loading. Back goes to FirstActivity.
 */
package com.albelio.free.six_pro.rss;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class SecondActivity extends AppCompatActivity {

    InterstitialAd interstitialAd;
    AdRequest adRequest;
    private LinearLayout category1Layout;
    private LinearLayout category2Layout;
    private LinearLayout category5Layout;
    private LinearLayout category3Layout;
    private LinearLayout category4Layout;
    private LinearLayout category6Layout;
    private LinearLayout category7Layout;
    private LinearLayout category8Layout;
    private LinearLayout category9Layout;
    private AdView adView;
    private LinearLayout bannerLayout;

    /**
     * Builds a new request on every call and keeps it in adRequest. It is also called from
     * InterstitialAdListener.onAdClosed. It dereferences interstitialAd, so it must not run before
     * onCreate has created that object.
     */
    final void requestInterstitialAd(){
        adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Looks up views in the second_activity layout and attaches their handlers. Everything sits in
     * one try block, so the first missing view or failed cast stops the rest of the setup, and the
     * error is only printed.
     */
    private void initViews()
    {
        try {
            //initilize all rows
            this.category1Layout = ((LinearLayout) findViewById(R.id.linCategory1));
            this.category2Layout = ((LinearLayout) findViewById(R.id.linCategory2));
            this.category3Layout = ((LinearLayout) findViewById(R.id.linCategory3));
            this.category4Layout = ((LinearLayout) findViewById(R.id.linCategory4));
            this.category5Layout = ((LinearLayout) findViewById(R.id.linCategory5));
            this.category6Layout = ((LinearLayout) findViewById(R.id.linCategory6));
            this.category7Layout = ((LinearLayout) findViewById(R.id.linCategory7));
            this.category8Layout = ((LinearLayout) findViewById(R.id.linCategory8));
            this.category9Layout = ((LinearLayout) findViewById(R.id.linCategory9));

            TextView titleText = (TextView) findViewById(R.id.txtTitleMain);

            titleText.setText("Assassins Creed");

            // The title bar's back-button slot, imgBtnBack_setting, shows a star icon on this
            // screen and is handled by SecondActivityStarListener.
            ImageButton starButton = (ImageButton) findViewById(R.id.imgBtnBack_setting);
            starButton.setImageResource(R.drawable.star);
            starButton.setOnClickListener(new SecondActivityStarListener(this));

            ImageButton imgBtnDownloads = (ImageButton) findViewById(R.id.imgBtnDownload);
            // The download button is not used on this screen, so it is removed from the layout.
            imgBtnDownloads.setVisibility(View.GONE);

            ImageButton settingsButton = (ImageButton) findViewById(R.id.imgBtnSetting);
            settingsButton.setOnClickListener(new SecondActivitySettingsListener(this));



            // Must run after the nine category fields are assigned above, because it reads them.
            setCategoryListeners();

            //check and load banner ad
            this.adView = ((AdView) findViewById(R.id.ad_view));
            this.bannerLayout = ((LinearLayout) findViewById(R.id.linBannerAD));

            // When no network is connected, the whole banner container is hidden, so no empty ad
            // area takes up space.
            if (AppUtils.isNetworkAvailable(this)) {
                this.adView.loadAd(new AdRequest.Builder().build());
            } else {
                this.bannerLayout.setVisibility(View.GONE);
            }

            // The first load was requested in onCreate just before this call, so the ad is shown
            // here only if it has already finished loading. Otherwise nothing is shown at this
            // point.
            if (this.interstitialAd.isLoaded()) {
                this.interstitialAd.show();
            }

        } catch (Exception excp) {
            excp.printStackTrace();
        }
    }


    /**
     * Row i gets listener i. For example, tapping linCategory4 starts HomeActivity with patternkey
     * 4. A null row throws, and the catch skips every row after it.
     */
    private void setCategoryListeners()
    {
        try {

            category1Layout.setOnClickListener(new SecondActivityPattern1Listener(this));
            category2Layout.setOnClickListener(new SecondActivityPattern2Listener(this));
            category3Layout.setOnClickListener(new SecondActivityPattern3Listener(this));
            category4Layout.setOnClickListener(new SecondActivityPattern4Listener(this));
            category5Layout.setOnClickListener(new SecondActivityPattern5Listener(this));
            category6Layout.setOnClickListener(new SecondActivityPattern6Listener(this));
            category7Layout.setOnClickListener(new SecondActivityPattern7Listener(this));
            category8Layout.setOnClickListener(new SecondActivityPattern8Listener(this));
            category9Layout.setOnClickListener(new SecondActivityPattern9Listener(this));

        } catch (Exception excp) {
            excp.printStackTrace();
        }
    }


    @Override
    public void onBackPressed()
    {
        // Back does not return to the previous activity. It starts FirstActivity and finishes this
        // one, so this screen is not kept on the back stack.
        startActivity(new Intent(this, FirstActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.second_activity);

        // The unit id and listener must be set before the first load request that follows.
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
        this.interstitialAd.setAdListener(new InterstitialAdListener(this));
        requestInterstitialAd();

        this.initViews();
    }
}
