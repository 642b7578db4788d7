/*
 * Click handler that moves the home activity's pager to the page getPageWithOffset(1) returns,
 * with a smooth scroll animation.
 */
package com.albelio.free.six_pro.rss;

import android.view.View;

class NextPageListener implements View.OnClickListener {
    final HomeActivity activity;

    NextPageListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.viewPager.setCurrentItem(this.activity.getPageWithOffset(1), true);
    }
}
