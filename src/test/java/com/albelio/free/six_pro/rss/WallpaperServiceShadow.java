package com.albelio.free.six_pro.rss;

import android.app.WallpaperManager;
import android.graphics.Bitmap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands for the device's wallpaper service: keeps the bitmap set. Robolectric 4.18.1's own shadow
 * of WallpaperManager can't load on SDK 35.
 */
@Implements(WallpaperManager.class)
public class WallpaperServiceShadow {

    static Bitmap wallpaper;

    @Implementation
    protected void setBitmap(Bitmap bitmap) {
        wallpaper = bitmap;
    }
}
