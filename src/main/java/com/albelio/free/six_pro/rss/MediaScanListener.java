/*
 * Media-scanner callback that only writes a verbose log line, under the home activity's tag,
 * naming the scanned path and the URI the scanner returned.
 */
package com.albelio.free.six_pro.rss;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    final HomeActivity activity;

    MediaScanListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Log.v(HomeActivity.TAG, "file " + path + " was scanned seccessfully: " + uri);
    }
}
