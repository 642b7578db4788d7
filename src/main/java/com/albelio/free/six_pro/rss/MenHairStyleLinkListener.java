/*
 * Click listener for a settings row. It hands a fixed store-page URL to SettingsActivity.openUrl,
 * which starts an ACTION_VIEW intent for it.
 */
package com.albelio.free.six_pro.rss;

import android.view.View;

class MenHairStyleLinkListener  implements View.OnClickListener
{

    final SettingsActivity activity;


    MenHairStyleLinkListener(SettingsActivity activity)
    {
        this.activity=activity;
    }


    @Override
    public void onClick(View paramView)
    {
        activity.openUrl("https://play.google.com/store/apps/details?id=com.example.app");
    }
}
