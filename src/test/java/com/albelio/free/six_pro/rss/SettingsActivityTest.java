/*
 * Checks the settings screen through the intent each click starts or the finishing state. It
 * covers the version label, the share, review, other-app and e-mail rows, and the back button.
 */
package com.albelio.free.six_pro.rss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private SettingsActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    private Intent click(int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsVersionName() {
        assertEquals("V 1.0", ((TextView) activity.findViewById(R.id.txtVersionDisplay)).getText().toString());
    }

    @Test
    public void shareSendsStoreLink() {
        Intent share = click(R.id.linShareApp);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text only has to end with a space and the store link, so the words before it
        // can change.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(" " + AppUtils.storeUrl));
    }

    @Test
    public void reviewAndAppRowsOpenTheirPages() {
        assertEquals(AppUtils.storeUrl, click(R.id.relwritereview).getDataString());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.otherapp",
                click(R.id.linPhotoCollageSettings).getDataString());
    }

    @Test
    public void emailRowWritesToContactAddress() {
        Intent mail = click(R.id.relemailus);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // ACTION_SENDTO with a mailto URI targets e-mail apps, addressed to AppUtils.contactEmail.
        assertEquals("mailto:" + AppUtils.contactEmail, mail.getDataString());
    }

    @Test
    public void backButtonFinishes() {
        // This layout reuses the id that is the star in SecondActivity; here it must finish the
        // screen.
        click(R.id.imgBtnBack_setting);
        assertTrue(activity.isFinishing());
    }
}
