/*
 * Sets Robolectric's active network on the shadow connectivity manager and checks how the network
 * checker classifies it. The connect helper installs a network of a given type and subtype,
 * connected or not. Each test changes the network under an already built checker, which shows that
 * the checker reads the current network on each call and not only when it is constructed.
 */
package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkCheckerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Both the detailed and the plain state follow the connected flag, and the network is always
     * marked available, so only the state tells a live network from a dropped one.
     */
    private void connect(int type, int subtype, boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, subtype, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }

    @Test
    public void slowMobileDataIsConnectedButNotFast() {
        // EDGE is a 2G mobile subtype, so the checker reports a mobile connection that is not
        // fast.
        connect(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_EDGE, true);
        NetworkChecker checker = new NetworkChecker(context);
        assertTrue(checker.isConnected());
        assertTrue(checker.isMobileConnected());
        assertFalse(checker.isWifiConnected());
        assertFalse(checker.isConnectedFast());

        // Switching the same checker's network to LTE turns isConnectedFast true.
        connect(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true);
        assertTrue(checker.isConnectedFast());
    }

    @Test
    public void wifiIsFastAndADroppedNetworkIsNoConnection() {
        // Wi-Fi is given subtype 0, yet it still counts as fast.
        connect(ConnectivityManager.TYPE_WIFI, 0, true);
        NetworkChecker checker = new NetworkChecker(context);
        assertTrue(checker.isWifiConnected());
        assertTrue(checker.isConnectedFast());

        // Same type, now disconnected: every query turns false.
        connect(ConnectivityManager.TYPE_WIFI, 0, false);
        assertFalse(checker.isConnected());
        assertFalse(checker.isWifiConnected());
        assertFalse(checker.isConnectedFast());
    }
}
