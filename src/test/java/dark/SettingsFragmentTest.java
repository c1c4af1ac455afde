/*
 * Adds the page from SettingsFragment.Factory.create to a plain AppCompatActivity in the
 * rule-started app and checks that it gets a SettingsPresenter and a settingsList view.
 */
package dark;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import com.obvaria.driver.StartedAppRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The drawer's settings page: attached to a screen, it gets its presenter from the app component's screen injectors. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    @Test
    public void theAppComponentGivesTheSettingsPageItsPresenter() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SettingsFragment page = SettingsFragment.Factory.create();
        // commitNow attaches the page and builds its view before returning, so both asserts can
        // read them at once.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        assertTrue(page.presenter instanceof SettingsPresenter);
        assertNotNull(page.getView().findViewById(R.id.settingsList));
    }
}
