package dark;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;
import com.obvaria.driver.R;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.ulysses.home.HomeFragment;
import com.obvaria.driver.ulysses.root.RootActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PendingShipmentsScreenTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    /**
     * The pending shipments screen that the root menu's screen navigator opens (over home) is injected by the root
     * screen's injectors; Back leaves it for the map's home screen.
     */
    @Test
    public void pendingShipmentsOpenedFromTheRootGetTheirPresenterAndBackGoesToTheMap() {
        RootActivity root = startedApp.startRootAsCarDriver();

        root.getScreenNavigator().showInitialScreen();
        shadowOf(getMainLooper()).idle();

        KilatPendingShipmentsFragment screen = null;
        for (Fragment fragment : root.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof KilatPendingShipmentsFragment) screen = (KilatPendingShipmentsFragment) fragment;
        }
        assertNotNull("no pending shipments screen shown", screen);
        assertNotNull(screen.getPresenter());

        root.onBackPressed();
        shadowOf(getMainLooper()).idle();
        assertTrue(root.getSupportFragmentManager().findFragmentById(R.id.root_container) instanceof HomeFragment);
        assertFalse(screen.isAdded());
    }
}
