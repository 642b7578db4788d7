/*
 * Starts the app as the launcher does and follows the splash's delayed hand-off. The activity
 * classes are resolved by name at run time, so the test follows whatever the manifest and intents
 * say. It fails unless the chain ends at FirstActivity.
 */
package com.albelio.free.six_pro.rss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: launches the manifest's MAIN/LAUNCHER activity as Android does, lets the splash's
 * delay pass and prints the screen then in front, which must be FirstActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherShowsSplashThenFirstActivity() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityInfo info = app.getPackageManager().getActivityInfo(launch.getComponent(), 0);
        Activity splash = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), launch)
                .setup().get();

        // Two seconds matches the 2000 ms delay that SplashActivity posts, so the hand-off task
        // runs during this idle.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Robolectric records the started intent but does not create the activity, so the test
        // builds it from that intent.
        Activity front = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();

        StringBuilder screen = new StringBuilder(front.getClass().getName());
        printTexts(front.getWindow().getDecorView(), screen);
        System.out.println(screen);

        assertTrue(splash.isFinishing());
        assertEquals(FirstActivity.class, front.getClass());
    }

    /**
     * Walks the view tree depth first and appends the text of each visible TextView. Button labels
     * are included, since Button extends TextView. isShown also requires every ancestor to be
     * visible.
     */
    private static void printTexts(View view, StringBuilder screen) {
        if (view instanceof TextView && view.isShown()) {
            screen.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i), screen);
            }
        }
    }
}
