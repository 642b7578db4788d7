/*
 * Dialog button handler that first dismisses the dialog and then finishes the first activity, so
 * both close together.
 */
package com.albelio.free.six_pro.rss;

import android.content.DialogInterface;

class DismissAndFinishListener implements DialogInterface.OnClickListener {
    final FirstActivity activity;

    DismissAndFinishListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.activity.finish();
    }
}
