/*
 * Click handler that passes every click on its view to the first activity's onFirstButtonClick,
 * whatever view fired it.
 */
package com.albelio.free.six_pro.rss;

import android.view.View;

class FirstButtonClickListener implements View.OnClickListener {
    final FirstActivity activity;

    FirstButtonClickListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onFirstButtonClick();
    }
}
