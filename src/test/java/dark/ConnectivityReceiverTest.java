package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.ulysses.root.RootActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** The home screen's connectivity receiver, registered while the home page is started: it warns only when the connection is lost. */
@RunWith(RobolectricTestRunner.class)
public class ConnectivityReceiverTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    private static void broadcast(RootActivity root, boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) root.getSystemService(ConnectivityManager.class);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        root.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void theHomePageWarnsOnlyWhenTheConnectionIsLost() {
        RootActivity root = startedApp.startRootAsCarDriver();
        ShadowToast.reset();

        broadcast(root, true);
        assertNull(ShadowToast.getLatestToast());
        broadcast(root, false);
        assertEquals("No internet connection. Check your connection and try again.", ShadowToast.getTextOfLatestToast());
    }
}
