package com.obvaria.driver.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import androidx.fragment.app.Fragment;
import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.pendingShipment.PendingShipmentsFragment;
import com.obvaria.driver.ulysses.home.menuItem.PerformanceFragment;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    /** With the new home switched off, the app's home intent opens this home: a car driver gets its home, earnings and performance pages. */
    @Test
    public void homeIntentOpensTheCarDriversPages() {
        GoDriverApp app = startedApp.signInDriver("car");

        MainActivity home = Robolectric.buildActivity(MainActivity.class, MainActivity.createIntent(app)).setup().get();

        // The pager's pages, in order (the image loader adds a fragment of its own, in no view).
        List<Fragment> pages = new ArrayList<>();
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() != 0) pages.add(fragment);
        }
        assertEquals(3, pages.size());
        assertTrue(pages.get(0) instanceof HomeFragment);
        assertTrue(pages.get(2) instanceof PerformanceFragment);
    }

    /** A Kilat bike driver's home holds the pending shipments, whose routes load as the page resumes. */
    @Test
    public void homeIntentOpensTheKilatBikeDriversPendingShipments() {
        GoDriverApp app = startedApp.signInDriver("kilat-bike");

        MainActivity home = Robolectric.buildActivity(MainActivity.class, MainActivity.createIntent(app)).setup().get();

        boolean shipments = false;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            shipments |= fragment instanceof PendingShipmentsFragment && fragment.isResumed();
        }
        assertTrue(shipments);
    }

    /** The home, once created, stays: no screen (Profile included) opens over it until the driver asks. */
    @Test
    public void homeIntentOpensAHomeThatStays() {
        GoDriverApp app = startedApp.signInDriver("car");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);

        MainActivity home = Robolectric.buildActivity(MainActivity.class, MainActivity.createIntent(app)).setup().get();

        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(home.isFinishing());
    }
}
