// Stand-in for the ad service's AdListener, which is not rebuilt here: every callback does nothing.
// c() is the ad closing.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void a() {
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
