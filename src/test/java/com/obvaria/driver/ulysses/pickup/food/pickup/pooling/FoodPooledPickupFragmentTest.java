package com.obvaria.driver.ulysses.pickup.food.pickup.pooling;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.R;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.ulysses.driver.CountryCode;
import com.obvaria.driver.ulysses.root.RootActivity;
import dark.CountryCodeHolder;
import dark.DriverCountry;
import dark.DriverProfile2;
import dark.PickupPresenter4;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FoodPooledPickupFragmentTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    /**
     * Opened in the root screen's container, as FragmentRouter opens a pooled food order's pickup,
     * the pooled pickup screen is injected by the root screen's injectors: its presenter, adapters,
     * SOS prompt and telemetry.
     */
    @Test
    public void isInjectedOverTheRootScreen() {
        GoDriverApp app = (GoDriverApp) RuntimeEnvironment.getApplication();
        app.driverProfileUsecase.clearProfile();
        app.driverProfileService.saveProfile(new DriverProfile2("7", "Budi", "+628123", "budi@example.com", null,
                "B 1234 XY", null, "car", null, null, null, null, null, new DriverCountry(CountryCode.ID)));
        CountryCodeHolder.setCountryCode(CountryCode.ID);
        RootActivity root = Robolectric.buildActivity(RootActivity.class, RootActivity.createIntent(app)).setup().get();
        shadowOf(getMainLooper()).idle();

        FoodPooledPickupFragment pickup = new FoodPooledPickupFragment();
        root.getSupportFragmentManager().beginTransaction().add(R.id.root_container, pickup).commitNow();
        shadowOf(getMainLooper()).idle();

        assertTrue(pickup.isResumed());
        assertTrue(pickup.getPresenter() instanceof PickupPresenter4);
        assertNotNull(pickup.sosPromptComponent);
        assertNotNull(pickup.telemetryUsecase);
    }
}
