/*
 * Click listener for the third category row of SecondActivity. It starts HomeActivity with the int
 * extra "patternkey" set to 3, without finishing SecondActivity.
 */
package com.albelio.free.six_pro.rss;

import android.content.Intent;
import android.view.View;

 class SecondActivityPattern3Listener implements View.OnClickListener
{
    final SecondActivity activity;

    SecondActivityPattern3Listener(SecondActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View paramView)
    {
        Intent localIntent = new Intent(this.activity, HomeActivity.class)
                .putExtra("patternkey", 3);
        this.activity.startActivity(localIntent);
    }
}
