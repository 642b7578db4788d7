/*
 * Click listener for the first category row of SecondActivity. It starts HomeActivity with the int
 * extra "patternkey" set to 1, and SecondActivity itself stays open underneath.
 */
package com.albelio.free.six_pro.rss;

import android.content.Intent;
import android.view.View;

class SecondActivityPattern1Listener implements View.OnClickListener
{
    final SecondActivity activity;

    SecondActivityPattern1Listener(SecondActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View paramView)
    {
        Intent localIntent = new Intent(this.activity, HomeActivity.class)
                .putExtra("patternkey", 1);
        this.activity.startActivity(localIntent);
    }
}
