/*
 * Click handler that has the first activity open, through openLink, the store page whose id
 * matches this package; the view is ignored.
 */
package com.albelio.free.six_pro.rss;

import android.view.View;

class OpenOwnStoreAltListener implements View.OnClickListener {
    final FirstActivity activity;

    OpenOwnStoreAltListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openLink("https://play.google.com/store/apps/details?id=com.albelio.free.six_pro.rss");
    }
}
