/*
 * Click handler that hands every click on its view to the home activity's handleHomeClick,
 * ignoring the view itself.
 */
package com.albelio.free.six_pro.rss;

import android.view.View;

class HomeClickListener implements View.OnClickListener {
    final HomeActivity activity;

    HomeClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.handleHomeClick();
    }
}
