/*
 * Click listener for the seventh category row of SecondActivity. It starts HomeActivity with the
 * int extra "patternkey" set to 7, and SecondActivity stays open.
 */
package com.albelio.free.six_pro.rss;

import android.content.Intent;
import android.view.View;

 class SecondActivityPattern7Listener implements View.OnClickListener
{

    final SecondActivity activity;

    SecondActivityPattern7Listener(SecondActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View paramView)
    {
        Intent localIntent = new Intent(this.activity, HomeActivity.class)
                .putExtra("patternkey", 7);
        this.activity.startActivity(localIntent);
    }
}
