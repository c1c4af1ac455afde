package com.obvaria.driver.ulysses.home.menuItem;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import androidx.fragment.app.Fragment;
import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.ulysses.root.model.PrimaryMenuItemId;
import dark.NamedModel;
import id.idi.faceliveness.R;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuContainerActivityTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    /** The drawer's performance entry shows a car driver's performance page. */
    @Test
    public void performanceEntryShowsACarDriversPerformancePage() {
        assertTrue(open(PrimaryMenuItemId.Performance.INSTANCE, "car") instanceof PerformanceFragment);
    }

    /**
     * A Kilat bike or truck driver gets the Kilat performance page instead; a summary that can't
     * be fetched (its address is a hidden template) shows its failure.
     */
    @Test
    public void performanceEntryShowsAKilatDriverTheKilatPage() throws InterruptedException {
        Fragment page = open(PrimaryMenuItemId.Performance.INSTANCE, "kilat-bike");
        assertTrue(page instanceof KilatPerformanceFragment);
        View failure = null;
        for (int i = 0; i < 100 && failure == null; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
            failure = page.requireView().getRootView().findViewById(com.google.android.material.R.id.snackbar_text);
        }
        assertNotNull(failure);
    }

    /** The drawer's wallet entry, when the wallet opens as its own screen, shows the earnings page. */
    @Test
    public void walletEntryShowsTheEarningsPage() {
        assertTrue(open(PrimaryMenuItemId.Wallet.INSTANCE, "car") instanceof UlyssesEarningFragment);
    }

    /** Starts the menu screen with the intent that the root drawer builds for the entry. */
    private Fragment open(NamedModel entry, String vehicleType) {
        GoDriverApp app = startedApp.signInDriver(vehicleType);
        MenuContainerActivity screen = Robolectric.buildActivity(MenuContainerActivity.class,
                MenuContainerActivity.intentFactory.createIntent(app, entry)).setup().get();
        assertNull(screen.getSupportActionBar());
        return screen.getSupportFragmentManager().findFragmentById(R.id.container);
    }
}
