/*
 * Click handler that runs the home activity's primary action only when a network is available,
 * going through the permission-checking variant above API 22 and calling it directly on older
 * releases.
 */
package com.albelio.free.six_pro.rss;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

class StoragePermissionListener implements View.OnClickListener {
    final HomeActivity activity;

    StoragePermissionListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (AppUtils.isNetworkAvailable(activity)) {
            // runtime permissions are needed above API 22
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                activity.runPrimaryActionWithPermissionCheck();
            } else {
                activity.runPrimaryAction();
            }
        } else {
            // With no network nothing runs; the user gets a short toast and the event is logged
            // under the activity's tag.
            Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
            Log.d(HomeActivity.TAG, HomeActivity.LOG_PREFIX + "No internet connection");
        }
    }
}
