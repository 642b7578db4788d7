/*
 * Checks the category menu. Each category row must open the viewer with its number in patternkey,
 * and the header buttons must open the rating page and settings. Back must return to the start
 * screen, and the banner must follow the network state.
 */
package com.albelio.free.six_pro.rss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SecondActivityTest {

    private SecondActivity start() {
        return Robolectric.buildActivity(SecondActivity.class).setup().get();
    }

    /**
     * Returns the intent the click started, taken off Robolectric's queue so that later clicks see
     * only their own.
     */
    private static Intent click(SecondActivity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void categoryRowsOpenViewerWithTheirPattern() {
        Connectivity.online();
        SecondActivity activity = start();
        Intent first = click(activity, R.id.linCategory1);
        assertEquals(HomeActivity.class.getName(), first.getComponent().getClassName());
        assertEquals(1, first.getIntExtra("patternkey", 0));
        assertEquals(9, click(activity, R.id.linCategory9).getIntExtra("patternkey", 0));
    }

    @Test
    public void headerStarRatesAndSettingsButtonOpensSettings() {
        Connectivity.online();
        SecondActivity activity = start();
        // imgBtnBack_setting is the header star, which opens AppUtils.storeUrl.
        Intent star = click(activity, R.id.imgBtnBack_setting);
        assertEquals(Intent.ACTION_VIEW, star.getAction());
        assertEquals(AppUtils.storeUrl, star.getDataString());
        assertEquals(SettingsActivity.class.getName(),
                click(activity, R.id.imgBtnSetting).getComponent().getClassName());
    }

    @Test
    public void backStartsStartScreen() {
        Connectivity.online();
        SecondActivity activity = start();
        // Back must start FirstActivity and finish, since FirstActivity finished itself when it
        // opened this menu.
        activity.onBackPressed();
        assertEquals(FirstActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerShowsOnlineAndIsGoneOffline() {
        Connectivity.online();
        // Connectivity is set before each start because the banner's visibility is expected to
        // reflect the state at creation: VISIBLE online, GONE offline.
        assertEquals(View.VISIBLE, start().findViewById(R.id.linBannerAD).getVisibility());

        Connectivity.offline();
        assertEquals(View.GONE, start().findViewById(R.id.linBannerAD).getVisibility());
    }
}
