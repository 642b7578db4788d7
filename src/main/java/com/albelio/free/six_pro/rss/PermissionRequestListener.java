/*
 * Dialog button handler that, when pressed, asks the system through the home activity for every
 * permission in its list.
 */
package com.albelio.free.six_pro.rss;

import android.content.DialogInterface;

import java.util.List;

class PermissionRequestListener implements DialogInterface.OnClickListener {
    final HomeActivity homeActivity;
    final List permissions;

    PermissionRequestListener(HomeActivity activity, List list) {
        homeActivity = activity;
        permissions = list;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The list must hold only strings; the typed toArray call fails on any other element.
        String[] neededPermissions = (String[]) permissions.toArray(new String[permissions.size()]);
        // Request code 3 is what the activity's permission-result callback receives for this
        // request.
        homeActivity.requestPermissions(neededPermissions, 3);
    }
}
