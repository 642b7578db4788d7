/*
 * Drives FirstActivity through real clicks under Robolectric and checks the intent each click
 * starts, plus both outcomes of the Back dialog. setUp builds a fresh activity for each test.
 */
package com.albelio.free.six_pro.rss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {

    private FirstActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
    }

    /**
     * getNextStartedActivity removes the intent it returns from Robolectric's queue, so each click
     * reads only what it started itself. It returns null when nothing was started.
     */
    private Intent click(int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startButtonOpensCategoryMenuAndFinishes() {
        assertEquals(SecondActivity.class.getName(), click(R.id.btnStart).getComponent().getClassName());
        // onFirstButtonClick finishes after starting SecondActivity, so the start screen is not
        // left behind.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wallpapersButtonOpensViewer() {
        assertEquals(HomeActivity.class.getName(), click(R.id.btnWallpapers).getComponent().getClassName());
    }

    @Test
    public void linkRowsOpenTheirOwnPages() {
        String store = "https://play.google.com/store/apps/details?id=";
        // rows and urls are parallel arrays, and row i must open urls[i]. The four own-store rows
        // all point at the app's own package, and the rate row at AppUtils.storeUrl.
        int[] rows = {R.id.btnPromoApp1, R.id.btnPromoApp2, R.id.btnPromoApp3, R.id.btnOwnStore,
                R.id.btnOwnStoreAlt, R.id.btnOwnStoreExtra, R.id.btnOwnStoreOther, R.id.btnRateApp};
        String[] urls = {store + "com.example.promoapp.alpha", store + "com.example.promoapp.beta",
                store + "com.example.promoapp.gamma", store + "com.albelio.free.six_pro.rss",
                store + "com.albelio.free.six_pro.rss", store + "com.albelio.free.six_pro.rss",
                store + "com.albelio.free.six_pro.rss", AppUtils.storeUrl};
        for (int i = 0; i < rows.length; i++) {
            Intent intent = click(rows[i]);
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(urls[i], intent.getDataString());
        }
    }

    @Test
    public void backAsksThenExitsOrOpensRatingPage() {
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // AlertDialog delivers button clicks through a message on the main looper, so the looper
        // must be idled before the listener's intent or finish can be seen.
        ShadowLooper.idleMainLooper();
        assertEquals(AppUtils.dialogUrl, shadowOf(activity).getNextStartedActivity().getDataString());

        // A second Back builds a new dialog, which getLatestDialog then returns.
        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }
}
