// Stand-in for the ad service's AdListener, which is not rebuilt here: every callback does nothing.
// onAdClosed() is the ad closing.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLeftApplication() {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
