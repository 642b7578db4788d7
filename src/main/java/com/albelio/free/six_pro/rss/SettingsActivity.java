/*
 * Settings screen made of link rows and app info. onCreate sets the layout and toolbar, and then
 * initUi finds each row and attaches a handler. Five app-link rows get their own listener classes,
 * which call back into openUrl. The back, review, email, share and more-apps rows use this
 * activity's own onClick, which dispatches on the view id. initUi, onClick and onCreate each write
 * their name to lastStep before logging, so an error log names the step that failed. Their
 * failures are caught and logged, not thrown.
 */
package com.albelio.free.six_pro.rss;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SettingsActivity extends AppCompatActivity implements View.OnClickListener
{

    /**
     * The tag is the simple class name, "SettingsActivity".
     */
    private static String logTag = SettingsActivity.class.getSimpleName();
    /**
     * Static, so it is shared by every instance. It holds the most recent step name, which the
     * catch blocks put into their error messages.
     */
    private static String lastStep = "";
    private ImageButton backButton;
    private RelativeLayout writeReviewLayout;
    private RelativeLayout emailUsLayout;
    private RelativeLayout moreAppsLayout;
    private TextView versionText;
    private LinearLayout shareAppLayout;
    private LinearLayout photoCreatorLayout;
    private LinearLayout photoCollageLayout;
    private LinearLayout fancyBlouseLayout;
    private LinearLayout menHairStyleLayout;
    private LinearLayout photoEditorLayout;

    /**
     * Called by the five link listener classes. Nothing here catches a failure (for example, when
     * no app can handle the URI), so it reaches the listener's onClick.
     */
    void openUrl(String paramString)
    {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(paramString)));
    }

    private void initUi()
    {
        lastStep = "InitUI";
        Log.i(logTag, lastStep);
        // One try covers every lookup. A missing view throws at its setOnClickListener, which
        // leaves every later row unbound and the version text unset.
        try
        {

            this.photoCreatorLayout = ((LinearLayout) findViewById(R.id.linPhotoCreatorSettings));
            this.photoCreatorLayout.setOnClickListener(new PhotoCreatorLinkListener(this));

            this.photoEditorLayout = ((LinearLayout) findViewById(R.id.linPhotoEditorWigs));
            this.photoEditorLayout.setOnClickListener(new PhotoEditorLinkListener(this));

            this.photoCollageLayout = ((LinearLayout) findViewById(R.id.linPhotoCollageSettings));
            this.photoCollageLayout.setOnClickListener(new PhotoCollageLinkListener(this));

            this.fancyBlouseLayout = ((LinearLayout) findViewById(R.id.linFancyBlouseSettings));
            this.fancyBlouseLayout.setOnClickListener(new FancyBlouseLinkListener(this));

            this.menHairStyleLayout = ((LinearLayout) findViewById(R.id.linMenHairStyleSettings));
            this.menHairStyleLayout.setOnClickListener(new MenHairStyleLinkListener(this));

            this.shareAppLayout = ((LinearLayout) findViewById(R.id.linShareApp));
            this.shareAppLayout.setOnClickListener(this);

            // The same view id is the star button in SecondActivity. Here it acts as back and is
            // routed through onClick.
            this.backButton = ((ImageButton) findViewById(R.id.imgBtnBack_setting));
            this.backButton.setOnClickListener(this);

            ImageButton settingsButton = (ImageButton) findViewById(R.id.imgBtnSetting);
            // The settings button is hidden because this is already the settings screen.
            settingsButton.setVisibility(View.GONE);

            this.writeReviewLayout = ((RelativeLayout) findViewById(R.id.relwritereview));
            this.writeReviewLayout.setOnClickListener(this);
            this.emailUsLayout = ((RelativeLayout) findViewById(R.id.relemailus));
            this.emailUsLayout.setOnClickListener(this);
            this.shareAppLayout = ((LinearLayout) findViewById(R.id.linShareApp));
            this.shareAppLayout.setOnClickListener(this);

            this.moreAppsLayout = ((RelativeLayout) findViewById(R.id.relMoreApps));
            this.moreAppsLayout.setOnClickListener(this);



            this.versionText = ((TextView) findViewById(R.id.txtVersionDisplay));
            // Flags 0 asks for no extra package details. A NameNotFoundException goes to the catch
            // below. For example, versionName "1.2" is shown as "V 1.2".
            PackageInfo localPackageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            this.versionText.setText("V " + localPackageInfo.versionName);
        }
        catch (Exception localException)
        {
            localException.printStackTrace();
            Log.e(logTag, lastStep + " error " + localException.toString());
        }
    }

    @Override
    public void onClick(View paramView)
    {
        lastStep = "onClick";
        Log.i(logTag, lastStep);
        try
        {

            // Only views registered with this listener reach here. An id not listed falls to
            // default and does nothing.
            switch (paramView.getId())
            {
                default:
                    break;
                case R.id.imgBtnBack_setting:
                    // Delegates to the activity's own back handling instead of launching another
                    // screen.
                    onBackPressed();
                    break;
                case R.id.relwritereview:
                    // Opens AppUtils.storeUrl in whatever app handles that URI, so the user can
                    // leave a review.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppUtils.storeUrl)));
                    break;
                case R.id.relemailus:
                    // ACTION_SENDTO with a "mailto:" URI limits the choice to email apps. The
                    // address is the value of contactEmail with "mailto:" in front of it.
                    startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + AppUtils.contactEmail)));
                    break;
                case R.id.linShareApp:
                    // Shares plain text: the subject is empty, and the body is the app name, a
                    // space, then AppUtils.storeUrl.
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");

                    String appName = "assassin's creed";
                    shareIntent.putExtra(Intent.EXTRA_TEXT, appName + " " + AppUtils.storeUrl);

                    startActivity(shareIntent);
                    break;
                case R.id.relMoreApps:

                    // Opens AppUtils.moreAppsUrl the same way the review row opens storeUrl. Its
                    // value is parsed as it stands.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppUtils.moreAppsUrl)));
                    break;
            }
        }
        catch (Exception localException)
        {
            // Any failure to start an intent, such as no matching app, is logged with the step
            // name instead of crashing the screen.
            localException.printStackTrace();
            Log.e(logTag, lastStep + " error " + localException.toString());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        lastStep = "onCreate";
        Log.i(logTag, lastStep);
        try
        {
            // The toolbar and initUi share one try, so if setting the toolbar throws, initUi never
            // runs.
            setSupportActionBar((Toolbar) findViewById(R.id.toolbarmain));
            initUi();
        }
        catch (Exception localException)
        {
            localException.printStackTrace();
            Log.e(logTag, lastStep + " error " + localException.toString());
        }
    }
}
