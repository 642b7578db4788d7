/*
 * Pager callback that keeps the home activity's page state in step with swipes: it records the
 * scrolled position, passes each selection on and refreshes the page counter.
 */
package com.albelio.free.six_pro.rss;

import android.support.v4.view.ViewPager;
import android.util.Log;

class PageChangeListener implements ViewPager.OnPageChangeListener {

    final HomeActivity activity;

    PageChangeListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int pageNumber, float arg1, int arg2) {
        this.activity.currentPosition = pageNumber;
        Log.d(HomeActivity.TAG, HomeActivity.LOG_PREFIX + "onPageScrolled >" + this.activity.currentPosition);
    }

    @Override
    public void onPageSelected(int pageNumber) {
        this.activity.handlePageSelected(pageNumber);
        // Counter text is one-based: selecting index 0 with 5 images shows "1 of 5".
        this.activity.pageCounterText.setText((pageNumber + 1) + " of " + this.activity.imageList.size());
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }
}
