/*
 * Click listener for the sixth category row of SecondActivity. It launches HomeActivity with the
 * int extra "patternkey" set to 6, and SecondActivity is left running underneath.
 */
package com.albelio.free.six_pro.rss;

import android.content.Intent;
import android.view.View;

 class SecondActivityPattern6Listener implements android.view.View.OnClickListener
{
    final SecondActivity activity;

    SecondActivityPattern6Listener(SecondActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View paramView)
    {
        Intent localIntent = new Intent(this.activity, HomeActivity.class)
                .putExtra("patternkey", 6);
        this.activity.startActivity(localIntent);
    }
}
