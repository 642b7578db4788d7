/*
 * Click listener for the fourth category row of SecondActivity. It starts HomeActivity with the
 * int extra "patternkey" set to 4, and SecondActivity stays open.
 */
package com.albelio.free.six_pro.rss;

import android.content.Intent;
import android.view.View;

class SecondActivityPattern4Listener implements View.OnClickListener
{
    final SecondActivity activity;

    SecondActivityPattern4Listener(SecondActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View paramView)
    {
        Intent localIntent = new Intent(this.activity, HomeActivity.class)
                .putExtra("patternkey", 4);
        this.activity.startActivity(localIntent);
    }
}
