package com.albelio.free.six_pro.rss;

import android.content.Intent;
import android.view.View;

/**
 * The settings button in the category menu's header: opens SettingsActivity.
 */
class SecondActivitySettingsListener implements View.OnClickListener
{
    final SecondActivity activity;

    SecondActivitySettingsListener(SecondActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View paramView)
    {
        this.activity.startActivity(new Intent(this.activity, SettingsActivity.class));
    }
}
