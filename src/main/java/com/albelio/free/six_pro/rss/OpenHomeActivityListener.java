/*
 * Click handler that starts the home activity and then finishes the first one, so the first
 * activity does not stay behind it on the back stack.
 */
package com.albelio.free.six_pro.rss;

import android.content.Intent;
import android.view.View;

class OpenHomeActivityListener implements View.OnClickListener {
    final FirstActivity activity;

    OpenHomeActivityListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, HomeActivity.class));
        activity.finish();
    }
}
