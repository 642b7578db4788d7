/*
 * Exercises HomeActivity with real category assets, a fake wallpaper service, and Robolectric's
 * storage, permission, toast and media-scanner shadows. Each test starts the activity through an
 * intent carrying patternkey and turns pages with the real buttons before acting on the page
 * shown.
 */
package com.albelio.free.six_pro.rss;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WallpaperServiceShadow.class)
public class HomeActivityTest {

    @Before
    public void setUp() {
        // wallpaper is static and outlives a test, so it is cleared before each one; otherwise the
        // null checks would see an earlier test's bitmap.
        WallpaperServiceShadow.wallpaper = null;
    }

    private static HomeActivity start(int category) {
        Intent intent = new Intent().putExtra("patternkey", category);
        return Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    }

    private static String counter(HomeActivity activity) {
        return ((TextView) activity.findViewById(R.id.txtPageCounter)).getText().toString();
    }

    /**
     * Idling the main looper after the click lets posted work, such as dialog button handlers, run
     * before the test asserts.
     */
    private static void click(HomeActivity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Decodes the image at the given page index of the folder, for comparison through sameAs,
     * which compares pixels.
     */
    private static Bitmap image(HomeActivity activity, String folder, int page) throws IOException {
        return BitmapFactory.decodeStream(activity.getAssets().open(folder + "/" + activity.imageList.get(page)));
    }

    /**
     * Granting on the application makes checkSelfPermission report granted, so the actions run
     * without the dialog.
     */
    private static void grantStorage(HomeActivity activity) {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void listsTheCategoryImages() throws Exception {
        HomeActivity activity = start(3);
        assertEquals(Arrays.asList(activity.getAssets().list("category3")), activity.imageList);
        assertEquals("1 of 2", counter(activity));
        // Built with no extra, the activity falls back to category 1, whose images are in
        // "wallpapers".
        assertEquals(Arrays.asList(activity.getAssets().list("wallpapers")),
                Robolectric.buildActivity(HomeActivity.class).setup().get().imageList);
    }

    @Test
    public void nextAndPreviousStayWithinThePages() {
        HomeActivity activity = start(3);
        click(activity, R.id.btnNext);
        assertEquals("2 of 2", counter(activity));
        assertEquals(1, activity.currentPosition);
        // Next on the last of two pages must leave the pager on index 1.
        click(activity, R.id.btnNext);
        assertEquals(1, activity.viewPager.getCurrentItem());
        click(activity, R.id.btnPrevious);
        // This Previous starts at index 0 and must not go below it.
        click(activity, R.id.btnPrevious);
        assertEquals("1 of 2", counter(activity));
        assertEquals(0, activity.viewPager.getCurrentItem());
    }

    @Test
    public void saveCopiesTheShownImageAndScansIt() throws Exception {
        // Connectivity is set before start because offlineNeitherActionRuns expects neither action
        // to run while offline.
        Connectivity.online();
        HomeActivity activity = start(4);
        grantStorage(activity);
        click(activity, R.id.btnNext);
        click(activity, R.id.btnSave);

        // After one Next the page shown is index 1, so the saved file carries that image's name
        // and must match its asset byte for byte.
        String name = (String) activity.imageList.get(1);
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name);
        InputStream asset = activity.getAssets().open("category4/" + name);
        assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(saved.toPath()));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getPath()));
    }

    @Test
    public void withoutPermissionTheDialogRequestsItAndTheResultDecides() throws Exception {
        Connectivity.online();
        HomeActivity activity = start(5);
        // Without a grant the click only shows the dialog, so no wallpaper is set yet.
        click(activity, R.id.btnSetWallpaper);
        assertNull(WallpaperServiceShadow.wallpaper);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Allow must request the storage permission with code 3, the only code
        // onRequestPermissionsResult acts on.
        assertEquals(3, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        // The system's reply is simulated by direct calls. A denial shows the refusal toast; a
        // grant then runs the pending set-wallpaper action on page 0.
        activity.onRequestPermissionsResult(3, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(WallpaperServiceShadow.wallpaper);
        assertEquals("Storage permission refused", ShadowToast.getTextOfLatestToast());

        activity.onRequestPermissionsResult(3, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(WallpaperServiceShadow.wallpaper.sameAs(image(activity, "category5", 0)));
    }

    @Test
    public void setWallpaperHandsTheShownImageToTheWallpaperService() throws Exception {
        Connectivity.online();
        HomeActivity activity = start(6);
        grantStorage(activity);
        click(activity, R.id.btnNext);
        click(activity, R.id.btnSetWallpaper);
        assertTrue(WallpaperServiceShadow.wallpaper.sameAs(image(activity, "category6", 1)));
    }

    @Test
    public void offlineNeitherActionRuns() {
        // Even with the permission granted, the test expects no save, no wallpaper and a
        // no-connection toast as the last one shown.
        Connectivity.offline();
        HomeActivity activity = start(7);
        grantStorage(activity);
        click(activity, R.id.btnSave);
        click(activity, R.id.btnSetWallpaper);
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        assertNull(WallpaperServiceShadow.wallpaper);
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeFinishesWithoutAnInterstitialAndTheInterstitialsClosingFinishes() {
        HomeActivity activity = start(1);
        // Home must finish straight away, the branch taken without a loaded interstitial. The
        // second activity covers the ad's closing by calling its listener directly.
        click(activity, R.id.btnHome);
        assertTrue(activity.isFinishing());

        activity = start(1);
        activity.interstitialAd.getAdListener().onAdClosed();
        assertTrue(activity.isFinishing());
    }
}
