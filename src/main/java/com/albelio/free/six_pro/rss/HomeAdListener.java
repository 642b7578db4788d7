package com.albelio.free.six_pro.rss;

import com.google.android.gms.ads.AdListener;

/**
 * Ad callbacks for HomeActivity. Only onAdClosed acts on the activity; the rest just call super.
 */
class HomeAdListener extends AdListener {

    final HomeActivity activity;

    HomeAdListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
    }

    @Override
    public void onAdClosed() {
        // This callback does not call super and hands the event to the activity.
        this.activity.handleAdEvent();
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
    }
}
