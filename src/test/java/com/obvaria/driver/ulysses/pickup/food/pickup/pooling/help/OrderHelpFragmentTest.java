package com.obvaria.driver.ulysses.pickup.food.pickup.pooling.help;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.R;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.ulysses.driver.CountryCode;
import com.obvaria.driver.ulysses.root.RootActivity;
import dark.ActiveBookingsPresenter;
import dark.CountryCodeHolder;
import dark.DriverCountry;
import dark.DriverProfile2;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OrderHelpFragmentTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    /**
     * The pooled food pickup shows its help page in the root screen's container; the root screen's
     * injectors inject it (OrderHelpScreenInjector over PickupScreenLiteDependencies) with the
     * presenter that lists the driver's active orders and the list's adapter. (OrderHelpFragment.show
     * also sets slide animations by numbers that are attributes in this build's resource table.)
     */
    @Test
    public void theHelpPageIsInjectedWithItsOrdersPresenter() {
        GoDriverApp app = (GoDriverApp) RuntimeEnvironment.getApplication();
        app.driverProfileUsecase.clearProfile();
        app.driverProfileService.saveProfile(new DriverProfile2("7", "Budi", "+628123", "budi@example.com", null,
                "B 1234 XY", null, "car", null, null, null, null, null, new DriverCountry(CountryCode.ID)));
        CountryCodeHolder.setCountryCode(CountryCode.ID);
        RootActivity root = Robolectric.buildActivity(RootActivity.class, RootActivity.createIntent(app)).setup().get();
        shadowOf(getMainLooper()).idle();

        OrderHelpFragment help = new OrderHelpFragment();
        root.getSupportFragmentManager().beginTransaction().replace(R.id.root_container, help).commit();
        shadowOf(getMainLooper()).idle();

        assertTrue(help.getPresenter() instanceof ActiveBookingsPresenter);
        assertNotNull(help.adapter);
    }
}
