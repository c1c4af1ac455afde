/*
 * Launches VehicleListActivity from its companion's intent on the started app. It checks that the
 * activity stays open, has a presenter and has inflated its vehicle list. setup() takes the
 * activity through its normal create-to-resume calls, and idling runs the main-thread work it
 * posted before the checks.
 */
package dark;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.car.R;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The vehicle list, as the settings page starts it, comes up with its presenter from the app component. */
@RunWith(RobolectricTestRunner.class)
public class VehicleListActivityTest {
    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    @Test
    public void theSettingsIntentOpensTheVehicleList() {
        Activity page = Robolectric.buildActivity(VehicleListActivity.class,
                VehicleListActivity.Companion.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(page.isFinishing());
        // The presenter is only present if injection ran while the activity was created.
        assertNotNull(((VehicleListActivity) page).getPresenter());
        assertNotNull(page.findViewById(R.id.rv_vehicles));
    }
}
