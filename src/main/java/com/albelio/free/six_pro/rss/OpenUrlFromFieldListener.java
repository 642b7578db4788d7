/*
 * Click handler that has the first activity open, via openLink, whatever address AppUtils.storeUrl
 * holds when the click happens.
 */
package com.albelio.free.six_pro.rss;

import android.view.View;

class OpenUrlFromFieldListener implements View.OnClickListener {
    final FirstActivity activity;

    OpenUrlFromFieldListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openLink(AppUtils.storeUrl);
    }
}
