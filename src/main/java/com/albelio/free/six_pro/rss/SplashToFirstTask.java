/*
 * Runnable that starts FirstActivity and then finishes the splash screen, so back from
 * FirstActivity does not return to it.
 */
package com.albelio.free.six_pro.rss;

import android.content.Intent;

 class SplashToFirstTask implements Runnable
{
    final SplashActivity activity;

    SplashToFirstTask(SplashActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        this.activity.startActivity(new Intent(this.activity, FirstActivity.class));
        activity.finish();
    }
}
