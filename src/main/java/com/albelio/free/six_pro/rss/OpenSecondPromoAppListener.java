/*
 * Click handler that asks the first activity to open another fixed store page through its openLink
 * helper; the clicked view plays no part.
 */
package com.albelio.free.six_pro.rss;

import android.view.View;

class OpenSecondPromoAppListener implements View.OnClickListener {
    final FirstActivity activity;

    OpenSecondPromoAppListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openLink("https://play.google.com/store/apps/details?id=com.example.promoapp.beta");
    }
}
