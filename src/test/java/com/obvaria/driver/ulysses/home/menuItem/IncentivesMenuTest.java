package com.obvaria.driver.ulysses.home.menuItem;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.car.R;
import com.obvaria.driver.ulysses.root.model.PrimaryMenuItemId;
import dark.IncentivesSchemesFragment;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
    }
}
