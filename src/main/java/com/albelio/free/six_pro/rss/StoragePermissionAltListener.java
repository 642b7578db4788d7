/*
 * Click handler that runs the home activity's secondary action only when a network is available,
 * going through the permission-checking variant above API 22 and calling it directly on older
 * releases.
 */
package com.albelio.free.six_pro.rss;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

class StoragePermissionAltListener implements View.OnClickListener {
    final HomeActivity activity;

    StoragePermissionAltListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (AppUtils.isNetworkAvailable(activity)) {
            // runtime permissions are needed above API 22
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                activity.runSecondaryActionWithPermissionCheck();
            } else {
                activity.runSecondaryAction();
            }
        } else {
            // With no network nothing runs; the user gets a short toast and the event is logged
            // under the activity's tag.
            Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
            Log.d(HomeActivity.TAG, HomeActivity.LOG_PREFIX + "No internet connection");
        }
    }
}
