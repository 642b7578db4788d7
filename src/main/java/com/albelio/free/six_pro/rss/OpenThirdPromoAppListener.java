/*
 * Click handler that asks the first activity to open a third fixed store page through its openLink
 * helper; the clicked view plays no part.
 */
package com.albelio.free.six_pro.rss;

import android.view.View;

class OpenThirdPromoAppListener implements View.OnClickListener {
    final FirstActivity activity;

    OpenThirdPromoAppListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openLink("https://play.google.com/store/apps/details?id=com.example.promoapp.gamma");
    }
}
