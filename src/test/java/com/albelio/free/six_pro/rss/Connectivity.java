package com.albelio.free.six_pro.rss;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

/**
 * Sets the device's networks: one named as given, and mobile data disconnected. Robolectric's
 * default NetworkInfo has no type name, which a device always gives.
 */
class Connectivity {

    static void set(String typeName, boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, info(typeName, connected));
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, info("MOBILE", false));
    }

    private static NetworkInfo info(String typeName, boolean connected) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(null, 0, 0, true, connected);
        ReflectionHelpers.setField(info, "mTypeName", typeName);
        return info;
    }

    static void online() {
        set("WIFI", true);
    }

    static void offline() {
        set("WIFI", false);
    }
}
