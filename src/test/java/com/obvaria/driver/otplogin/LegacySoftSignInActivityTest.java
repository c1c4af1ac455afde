package com.obvaria.driver.otplogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.home.MainActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The soft sign-in screen that the splash screen opens for a driver with an old session: the app
 * component injects it and its bound layout takes the sign-in presenter; submitting goes on to the
 * main screen and closes sign-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacySoftSignInActivityTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    @Test
    public void submittingGoesOnToTheMainScreen() {
        LegacySoftSignInActivity screen = Robolectric.buildActivity(LegacySoftSignInActivity.class,
                LegacySoftSignInActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        assertNull(screen.getSupportActionBar());

        screen.onSubmit();
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
