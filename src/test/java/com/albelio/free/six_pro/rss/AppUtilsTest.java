/*
 * Checks AppUtils.isNetworkAvailable against fake network states set through Connectivity.
 */
package com.albelio.free.six_pro.rss;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    /**
     * Puts a network of the given type name and state in the Wi-Fi slot, with mobile disconnected,
     * then asks AppUtils. A connected "mobile" counts; a connected "BLUETOOTH" does not.
     */
    private static boolean available(String typeName, boolean connected) {
        Connectivity.set(typeName, connected);
        return AppUtils.isNetworkAvailable(RuntimeEnvironment.getApplication());
    }

    @Test
    public void onlyConnectedWifiOrMobileCounts() {
        assertTrue(available("WIFI", true));
        assertTrue(available("mobile", true));
        assertFalse(available("WIFI", false));
        assertFalse(available("BLUETOOTH", true));
    }
}
