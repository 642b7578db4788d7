package com.albelio.free.six_pro.rss;

import com.google.android.gms.ads.AdListener;

 /**
  * Holds the activity so c() can request the next interstitial. The other callbacks only defer to
  * AdListener.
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
    public void a()
    {
        super.a();
    }

    @Override
    public void onAdFailedToLoad(int paramInt)
    {
        super.onAdFailedToLoad(paramInt);
    }

    @Override
    public void b()
    {
        super.b();
    }

    // Loads the next interstitial ad
    @Override
    public void c()
    {
        activity.requestInterstitialAd();
    }

    @Override
    public void d()
    {
        super.d();
    }
}
