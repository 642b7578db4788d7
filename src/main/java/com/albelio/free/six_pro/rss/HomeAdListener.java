package com.albelio.free.six_pro.rss;

import com.google.android.gms.ads.AdListener;

/**
 * Ad callbacks for HomeActivity. Only c acts on the activity; the rest just call super.
 */
class HomeAdListener extends AdListener {

    final HomeActivity activity;

    HomeAdListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        super.a();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
    }

    @Override
    public void b() {
        super.b();
    }

    @Override
    public void c() {
        // This callback does not call super and hands the event to the activity.
        this.activity.handleAdEvent();
    }

    @Override
    public void d() {
        super.d();
    }
}
