/*
 * Start screen that hands each button a listener object holding this activity. Those listeners
 * either call back into onFirstButtonClick or openLink, or start screens themselves. Back is
 * intercepted so that the screen is left only through the exit dialog or the start button.
 */
package com.albelio.free.six_pro.rss;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Start screen: the start and wallpapers buttons, the promoted apps, this app's store rows and the
 * rate row. Back asks before it exits.
 */
public class FirstActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first_activity);

        // Every listener receives this activity, and setContentView must run first: before that,
        // findViewById returns null.
        findViewById(R.id.btnStart).setOnClickListener(new FirstButtonClickListener(this));
        findViewById(R.id.btnWallpapers).setOnClickListener(new OpenHomeActivityListener(this));
        findViewById(R.id.btnPromoApp1).setOnClickListener(new OpenFirstPromoAppListener(this));
        findViewById(R.id.btnPromoApp2).setOnClickListener(new OpenSecondPromoAppListener(this));
        findViewById(R.id.btnPromoApp3).setOnClickListener(new OpenThirdPromoAppListener(this));
        findViewById(R.id.btnOwnStore).setOnClickListener(new OpenOwnStoreListener(this));
        findViewById(R.id.btnOwnStoreAlt).setOnClickListener(new OpenOwnStoreAltListener(this));
        findViewById(R.id.btnOwnStoreExtra).setOnClickListener(new OpenOwnStoreExtraListener(this));
        findViewById(R.id.btnOwnStoreOther).setOnClickListener(new OpenOwnStoreOtherListener(this));
        findViewById(R.id.btnRateApp).setOnClickListener(new OpenUrlFromFieldListener(this));
    }

    /**
     * SecondActivity's Back starts this screen anew, so this one finishes.
     */
    void onFirstButtonClick() {
        startActivity(new Intent(this, SecondActivity.class));
        finish();
    }

    /**
     * Opens the link with ACTION_VIEW, as SettingsActivity.openUrl does.
     */
    void openLink(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so Back alone never closes the screen. The tests
        // show Exit finishing it and Rate us opening AppUtils.dialogUrl.
        new AlertDialog.Builder(this)
                .setMessage("Do you want to exit?")
                .setPositiveButton("Exit", new DismissAndFinishListener(this))
                .setNegativeButton("Rate us", new OpenUriDialogListener(this))
                .show();
    }
}
