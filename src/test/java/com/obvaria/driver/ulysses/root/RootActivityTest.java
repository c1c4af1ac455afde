package com.obvaria.driver.ulysses.root;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.R;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.ulysses.home.HomeFragment;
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
import org.robolectric.android.controller.ActivityController;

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
        RootActivity root = startRoot(new Bundle()).resume().get();

        assertNotNull(root.getPresenter());
        assertFalse(root.primaryMenuItems.isEmpty());
        assertFalse(root.secondaryMenuItems.isEmpty());
        assertNotNull(root.mapConfig);
        assertNotNull(root.taxiDisAssociationCard);
    }

    /**
     * Started afresh, the root screen opens the home screen, which its screen injector injects;
     * resumed, the home screen shows its welcome spotlight on the drawer's home entry.
     */
    @Test
    public void opensTheHomeScreenAndInjectsIt() {
        RootActivity root = startRoot(null).resume().get();
        // The driver's profile loads on the main thread; a driver without a photo gets no banner.
        shadowOf(getMainLooper()).idle();

        HomeFragment home = null;
        for (Fragment fragment : root.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) home = (HomeFragment) fragment;
        }
        assertNotNull(home);
        assertNotNull(home.getPresenter());
        assertNotNull(home.bookingRouterFactory);
        TextView spotlightTitle = root.findViewById(R.id.onboarding_title);
        assertEquals(root.getString(R.string.onboarding_welcome_title), spotlightTitle.getText().toString());
        assertEquals(View.VISIBLE, spotlightTitle.getVisibility());
    }

    private ActivityController<RootActivity> startRoot(Bundle savedState) {
        GoDriverApp app = (GoDriverApp) RuntimeEnvironment.getApplication();
        app.driverProfileUsecase.clearProfile();
        app.driverProfileService.saveProfile(new DriverProfile2("7", "Budi", "+628123", "budi@example.com", null,
                "B 1234 XY", null, "car", null, null, null, null, null, new DriverCountry(CountryCode.ID)));
        // The app sets the signed-in driver's country as it starts.
        CountryCodeHolder.setCountryCode(CountryCode.ID);
        return Robolectric.buildActivity(RootActivity.class,
                RootActivity.createIntent(app)).create(savedState).start();
    }
}
