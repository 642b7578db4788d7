package com.albelio.free.six_pro.rss;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The star in the category menu's header: opens the rating page, AppUtils.storeUrl.
 */
class SecondActivityStarListener implements View.OnClickListener
{
    final SecondActivity activity;

    SecondActivityStarListener(SecondActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View paramView)
    {
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppUtils.storeUrl)));
    }
}
