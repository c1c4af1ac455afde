package com.obvaria.driver.ulysses.home.menuItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.car.R;
import com.obvaria.driver.ulysses.root.RootActivity;
import com.obvaria.driver.ulysses.root.RootActivityTest;
import com.obvaria.driver.ulysses.root.model.PrimaryMenuItemId;
import com.google.gson.Gson;
import dark.IncentiveSchemeFragment;
import dark.IncentivesRepositoryImpl;
import dark.IncentivesSchemesFragment;
import dark.AppResourceProvider;
import dark.Scheme;
import dark.SpotlightManager;
import dark.IncentivesSummaryFragment;
import java.util.Collections;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The incentives menu item opens the incentive schemes, whose presenter the app component's injector gives. */
@RunWith(RobolectricTestRunner.class)
public class IncentivesMenuTest {
    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    @Test
    public void theIncentivesItemShowsTheSchemes() {
        FragmentActivity page = Robolectric.buildActivity(MenuContainerActivity.class, MenuContainerActivity.intentFactory
                .createIntent(RuntimeEnvironment.getApplication(), PrimaryMenuItemId.Incentives.INSTANCE)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = page.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(String.valueOf(shown), shown instanceof IncentivesSchemesFragment);
        assertNotNull(((IncentivesSchemesFragment) shown).getPresenter());

        // The schemes' toolbar arrow closes the container.
        android.view.ViewGroup toolbar = shown.requireView().findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(page.isFinishing());
    }

    /**
     * While a scheme demo is still to be shown (its remote toggle on), the schemes that the drawer's Incentives entry opens
     * (in the menu container, as their link does), once stopped (as its presenter says), hand over to the demo in their place,
     * which the app component's injector gives its presenter, which lists the first bundled scheme and walks the driver through
     * it from its first step; its tiers read their bonus. Back then closes the container.
     */
    @Test
    public void theSchemesHandOverToTheDemoWhileItIsDue() {
        FirebaseRemoteConfig.getInstance().setDefaults(Collections.singletonMap("onboarding_dxgy_incentive_schemes_enabled", true));
        FirebaseRemoteConfig.getInstance().setDefaults(Collections.singletonMap("feature_incentive_schemes_enabled", true));
        SpotlightManager spotlights = SpotlightManager.getInstance(RuntimeEnvironment.getApplication());
        boolean welcomed = spotlights.isShown("onBoarding_welcome"); // the process-wide manager keeps it between tests
        spotlights.setShown("onBoarding_welcome", true); // the driver is past the welcome spotlight
        try {
            RootActivity root = startedApp.startRootAsCarDriver();
            RootActivityTest.tapDrawerEntry(root, PrimaryMenuItemId.Incentives.INSTANCE);
            Intent next = shadowOf(root).getNextStartedActivity();
            assertNotNull("the drawer's Incentives started no screen", next);
            ActivityController<MenuContainerActivity> controller = Robolectric.buildActivity(MenuContainerActivity.class, next).setup();
            FragmentActivity page = controller.get();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(page.getSupportFragmentManager().findFragmentById(R.id.container) instanceof IncentivesSchemesFragment);
            controller.pause().stop();
            shadowOf(Looper.getMainLooper()).idle();
            controller.restart().resume();
            shadowOf(Looper.getMainLooper()).idle();

            Fragment shown = page.getSupportFragmentManager().findFragmentById(R.id.container);
            assertTrue(String.valueOf(shown), shown instanceof IncentivesSummaryFragment);
            assertNotNull(((IncentivesSummaryFragment) shown).getPresenter());
            RecyclerView schemes = shown.requireView().findViewById(dark.R.id.schemes);
            assertEquals(1, schemes.getAdapter().getItemCount());
            TextView bonus = schemes.getChildAt(0).findViewById(dark.R.id.tier_bonus);
            assertEquals("+ IDR 50K", bonus.getText().toString());
            TextView firstStep = page.findViewById(R.id.onboarding_title);
            assertEquals(page.getString(R.string.incentives_demo_points_unachieved_title), firstStep.getText().toString());

            page.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(page.isFinishing());
        } finally {
            FirebaseRemoteConfig.getInstance().setDefaults(Collections.singletonMap("onboarding_dxgy_incentive_schemes_enabled", false));
            FirebaseRemoteConfig.getInstance().setDefaults(Collections.singletonMap("feature_incentive_schemes_enabled", false));
            spotlights.setShown("onBoarding_welcome", welcomed);
        }
    }

    /** A scheme picked from the list opens its details inside the schemes screen, injected from the app component. */
    @Test
    public void aSchemeOpensItsDetails() {
        FragmentActivity page = Robolectric.buildActivity(MenuContainerActivity.class, MenuContainerActivity.intentFactory
                .createIntent(RuntimeEnvironment.getApplication(), PrimaryMenuItemId.Incentives.INSTANCE)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        IncentivesSchemesFragment schemes = (IncentivesSchemesFragment) page.getSupportFragmentManager().findFragmentById(R.id.container);
        Scheme scheme = new IncentivesRepositoryImpl(null, new AppResourceProvider(page), new Gson()).getBundledSchemes().get(0);

        schemes.openScheme(scheme);
        shadowOf(Looper.getMainLooper()).idle();

        Fragment details = schemes.getChildFragmentManager().findFragmentById(dark.R.id.container);
        assertTrue(String.valueOf(details), details instanceof IncentiveSchemeFragment);
        TextView name = details.requireView().findViewById(dark.R.id.scheme_name);
        assertEquals(scheme.getName(), name.getText().toString());

        page.onBackPressed(); // back to the schemes (Back left the page)
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(schemes.getChildFragmentManager().findFragmentById(dark.R.id.container));
        assertFalse(page.isFinishing());
        page.onBackPressed(); // then Back on the schemes closes the container
        assertTrue(page.isFinishing());
    }
}
