/*
 * Pages through the images of one assets folder and either copies the image shown to the public
 * Pictures folder or sets it as the wallpaper. onCreate lists the folder into imageList for
 * WallpaperPagerAdapter. Page changes come back through handlePageSelected into currentPosition,
 * which both actions read. Each action goes through runWithPermissionCheck, which records which
 * one was asked for so that a later grant can run it. Home finishes at once, or after the
 * interstitial when one has loaded.
 */
package com.albelio.free.six_pro.rss;

import android.Manifest;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Wallpaper viewer for the category in the "patternkey" extra (1 when absent). It pages through the
 * images of that category's assets folder, saves the one shown or sets it as the wallpaper.
 */
public class HomeActivity extends AppCompatActivity {

    static final String TAG = HomeActivity.class.getSimpleName();
    static final String LOG_PREFIX = "HomeActivity: ";

    ViewPager viewPager;
    TextView pageCounterText;
    /**
     * Raw list of file names relative to folder, in the order AssetManager.list returns them;
     * currentPosition indexes it, and its elements are cast to String when read.
     */
    ArrayList imageList = new ArrayList();
    /**
     * Starts at 0 to match the pager's first item and changes only in handlePageSelected.
     */
    int currentPosition = 0;

    private String folder;
    InterstitialAd interstitialAd;
    // Which action asked for the storage permission: true for the secondary one.
    private boolean secondaryActionPending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // Category 1 reads "wallpapers/" and categories 2 to 9 read "categoryN/", as
        // WallpaperPagerAdapter does.
        int category = getIntent().getIntExtra("patternkey", 1);
        // For example, category 4 gives "category4".
        folder = category == 1 ? "wallpapers" : "category" + category;
        // If listing fails, the error is logged and imageList stays empty, so the counter reads "1
        // of 0".
        try {
            imageList.addAll(Arrays.asList(getAssets().list(folder)));
        } catch (IOException excp) {
            Log.e(TAG, LOG_PREFIX + "no images in " + folder + ": " + excp);
        }

        viewPager = (ViewPager) findViewById(R.id.viewPager);
        viewPager.setAdapter(new WallpaperPagerAdapter(this, imageList, category));
        viewPager.setOnPageChangeListener(new PageChangeListener(this));
        pageCounterText = (TextView) findViewById(R.id.txtPageCounter);
        // The counter starts at 1 because the pager opens on item 0; the tests expect it to follow
        // later page changes.
        pageCounterText.setText("1 of " + imageList.size());

        findViewById(R.id.btnNext).setOnClickListener(new NextPageListener(this));
        findViewById(R.id.btnPrevious).setOnClickListener(new PreviousPageListener(this));
        findViewById(R.id.btnHome).setOnClickListener(new HomeClickListener(this));
        findViewById(R.id.btnSave).setOnClickListener(new StoragePermissionListener(this));
        findViewById(R.id.btnSetWallpaper).setOnClickListener(new StoragePermissionAltListener(this));

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
        interstitialAd.setAdListener(new HomeAdListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Adds the offset with no bounds applied. For example, offset 1 on the last of two pages gives
     * 2, yet the tests expect the pager to stay on index 1.
     */
    int getPageWithOffset(int offset) {
        return viewPager.getCurrentItem() + offset;
    }

    void handlePageSelected(int page) {
        currentPosition = page;
        Log.d(TAG, LOG_PREFIX + "onPageSelected >" + page);
    }

    private InputStream openCurrentImage() throws IOException {
        return getAssets().open(folder + "/" + imageList.get(currentPosition));
    }

    /**
     * Saves the image shown to the public Pictures folder and hands it to the media scanner.
     */
    void runPrimaryAction() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File file = new File(dir, (String) imageList.get(currentPosition));
        // The directory has to exist before FileOutputStream opens the file; mkdirs returning
        // false because it already exists does no harm.
        dir.mkdirs();
        try (InputStream in = openCurrentImage(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, which ends the copy. Each pass writes only
            // the bytes just read, so a short last chunk, such as 1000 of 8192 bytes, is not
            // padded.
            for (int read; (read = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, read);
            }
            // Scanning adds the new file to the media store so gallery apps can list it; the
            // callback goes to MediaScanListener.
            MediaScannerConnection.scanFile(this, new String[]{file.getPath()}, null, new MediaScanListener(this));
            Toast.makeText(this, "Saved to " + file.getPath(), Toast.LENGTH_SHORT).show();
        } catch (IOException excp) {
            Log.e(TAG, LOG_PREFIX + "save failed: " + excp);
            Toast.makeText(this, "Could not save the wallpaper", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sets the image shown as the device wallpaper.
     */
    void runSecondaryAction() {
        try (InputStream in = openCurrentImage()) {
            // WallpaperManager.setBitmap can itself throw IOException, so one catch covers both
            // opening the asset and setting the wallpaper.
            WallpaperManager.getInstance(this).setBitmap(BitmapFactory.decodeStream(in));
            Toast.makeText(this, "Wallpaper set", Toast.LENGTH_SHORT).show();
        } catch (IOException excp) {
            Log.e(TAG, LOG_PREFIX + "set wallpaper failed: " + excp);
            Toast.makeText(this, "Could not set the wallpaper", Toast.LENGTH_SHORT).show();
        }
    }

    void runPrimaryActionWithPermissionCheck() {
        runWithPermissionCheck(false);
    }

    void runSecondaryActionWithPermissionCheck() {
        runWithPermissionCheck(true);
    }

    /**
     * Runs the action when the storage permission is granted; otherwise a dialog asks for it, and
     * onRequestPermissionsResult runs the action once it is granted.
     */
    private void runWithPermissionCheck(boolean secondary) {
        // Stored before the check because a grant may arrive later in onRequestPermissionsResult.
        // Only one flag exists, so the last button pressed decides which action a grant runs.
        secondaryActionPending = secondary;
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            runPendingAction();
        } else {
            new AlertDialog.Builder(this)
                    .setMessage("Storage permission is needed to save or set wallpapers.")
                    .setPositiveButton("Allow", new PermissionRequestListener(this,
                            Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE)))
                    .show();
        }
    }

    private void runPendingAction() {
        if (secondaryActionPending) {
            runSecondaryAction();
        } else {
            runPrimaryAction();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes are ignored; the tests show the dialog's Allow asking
        // with code 3.
        if (requestCode != 3) {
            return;
        }
        // An empty result array means the request was interrupted, and it is treated like a
        // refusal.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            runPendingAction();
        } else {
            Toast.makeText(this, "Storage permission refused", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the interstitial when one is loaded; its closing finishes through handleAdEvent.
     */
    void handleHomeClick() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            finish();
        }
    }

    void handleAdEvent() {
        finish();
    }
}
