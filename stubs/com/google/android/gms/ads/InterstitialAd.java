// Stand-in for the ad service's InterstitialAd, which is not rebuilt here: loadAd makes it loaded,
// isLoaded() says whether it is loaded, and show() "shows" it: it is no longer loaded and its listener's onAdClosed(),
// the ad closing, is called at once.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
