/*
 * Holds app-wide link and contact values that other screens read, plus a connectivity check.
 * SettingsActivity reads storeUrl, contactEmail and moreAppsUrl when its rows are tapped, and
 * SecondActivity calls isNetworkAvailable before it loads its banner ad. The fields are public,
 * static and not final, so any code can reassign them at run time.
 */
package com.albelio.free.six_pro.rss;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AppUtils {

    public static String storeUrl = "https://play.google.com/store/apps/details?id=com.example.app";
    public static String privacyPolicyUrl= "http://privacy.example/p/privacy-policy.html";
    public static String facebookUrl= "https://www.facebook.com/examplepage/";

    public static String moreAppsUrl= "";

    // The address that the settings screen's email-us row writes to.
    public static String contactEmail = "contact@example.com";

    // The rating page that FirstActivity's exit dialog opens.
    public static String dialogUrl = storeUrl;


        /**
         * Returns true when at least one reported network of type WIFI or MOBILE is connected. An
         * empty array, or one holding only other types, gives false.
         */
        public static boolean isNetworkAvailable(Context paramContext)
    {
        NetworkInfo[] arrayOfNetworkInfo = ((ConnectivityManager)paramContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getAllNetworkInfo();
        boolean mobileConnected = false;
        boolean wifiConnected = false;
        for (NetworkInfo info:arrayOfNetworkInfo)
        {
            if ((info.getTypeName().equalsIgnoreCase("WIFI")) && (info.isConnected())) {
                wifiConnected = true;
            }
            if ((info.getTypeName().equalsIgnoreCase("MOBILE")) && (info.isConnected())) {
                mobileConnected = true;
            }
        }

        if ((!wifiConnected) && (!mobileConnected)) {
            return false;
        }
        return true;
    }
}
