package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;
import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.car.R;
import com.obvaria.driver.ulysses.helpCenter.HelpLauncherActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The soft sign-in screen as the app opens it on a soft sign-out: started from the Application, injected by the app component. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    @Test
    public void opensInANewTaskWithItsPresenterAndSendsTheDriverToHelp() {
        GoDriverApp app = (GoDriverApp) RuntimeEnvironment.getApplication();
        SettingsActivity.launchFromApplication(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags());

        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class, started).setup().get();
        assertNotNull(screen.presenter);
        assertNull(screen.getSupportActionBar());
        assertEquals(screen.getString(R.string.app_version, "4.26.0"), ((TextView) screen.findViewById(R.id.appVersion)).getText().toString());

        screen.findViewById(R.id.help_button).performClick();
        Intent help = shadowOf(screen).getNextStartedActivity();
        assertEquals(HelpLauncherActivity.class.getName(), help.getComponent().getClassName());
        HelpLauncherActivity helpScreen = Robolectric.buildActivity(HelpLauncherActivity.class, help).setup().get();
        // Injected by the app component, the help centre entry shows its help page.
        assertEquals(1, ((ViewGroup) helpScreen.findViewById(R.id.help_launcher_container)).getChildCount());
    }
}
