package com.obvaria.driver.ulysses.root;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.os.Bundle;
import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.ulysses.driver.CountryCode;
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
public class RootActivityTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    /**
     * The root screen, started by the app for a signed-in driver, is injected from the app's graph
     * (its presenter, drawer and map) and runs its presenter.
     */
    @Test
    public void isInjectedFromTheAppsGraph() {
        GoDriverApp app = (GoDriverApp) RuntimeEnvironment.getApplication();
        app.driverProfileUsecase.clearProfile();
        app.driverProfileService.saveProfile(new DriverProfile2("7", "Budi", "+628123", "budi@example.com", null,
                "B 1234 XY", null, "car", null, null, null, null, null, new DriverCountry(CountryCode.ID)));
        // The app sets the signed-in driver's country as it starts.
        CountryCodeHolder.setCountryCode(CountryCode.ID);
        RootActivity root = Robolectric.buildActivity(RootActivity.class,
                RootActivity.createIntent(app)).create(new Bundle()).start().resume().get();

        assertNotNull(root.getPresenter());
        assertFalse(root.primaryMenuItems.isEmpty());
        assertFalse(root.secondaryMenuItems.isEmpty());
        assertNotNull(root.mapConfig);
        assertNotNull(root.taxiDisAssociationCard);
    }
}
