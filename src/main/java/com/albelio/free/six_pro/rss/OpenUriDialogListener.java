/*
 * Dialog button handler that dismisses the dialog and then opens the address held in
 * AppUtils.dialogUrl with an ACTION_VIEW intent started from the first activity.
 */
package com.albelio.free.six_pro.rss;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class OpenUriDialogListener implements DialogInterface.OnClickListener {
    final FirstActivity activity;

    OpenUriDialogListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The field is read at click time, so a later change to dialogUrl is picked up.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppUtils.dialogUrl));
        this.activity.startActivity(browserIntent);
    }
}
