/*
 * Click listener for the fifth category row of SecondActivity. It launches HomeActivity with the
 * int extra "patternkey" set to 5, and SecondActivity is left running underneath.
 */
package com.albelio.free.six_pro.rss;

import android.content.Intent;
import android.view.View;

 class SecondActivityPattern5Listener implements android.view.View.OnClickListener
{
    final SecondActivity activity;

    SecondActivityPattern5Listener(SecondActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View paramView)
    {
        Intent localIntent = new Intent(this.activity, HomeActivity.class)
                .putExtra("patternkey", 5);
        this.activity.startActivity(localIntent);
    }
}
