package com.albelio.free.six_pro.rss;

import com.google.android.gms.ads.AdListener;

 /**
  * Holds the activity so onAdClosed() can request the next interstitial. The other callbacks only
  * defer to AdListener.
  */
 class InterstitialAdListener extends AdListener
{

    final SecondActivity activity;

    InterstitialAdListener(SecondActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdLeftApplication()
    {
        super.onAdLeftApplication();
    }

    @Override
    public void onAdFailedToLoad(int paramInt)
    {
        super.onAdFailedToLoad(paramInt);
    }

    @Override
    public void onAdOpened()
    {
        super.onAdOpened();
    }

    // Loads the next interstitial ad
    @Override
    public void onAdClosed()
    {
        activity.requestInterstitialAd();
    }

    @Override
    public void onAdLoaded()
    {
        super.onAdLoaded();
    }
}
