package com.obvaria.driver.ulysses.login.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import com.obvaria.driver.R;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.ulysses.loginscreen.android.EnterPhoneNumberActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The landing screen that the splash screen launches for a signed-out driver: the app component
 * injects its presenter, which hides sign-up while self onboarding is off, and login opens phone entry.
 */
@RunWith(RobolectricTestRunner.class)
public class LandingActivityTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    @Test
    public void signUpIsHiddenAndLoginOpensPhoneEntry() {
        LandingActivity.launch(RuntimeEnvironment.getApplication());
        Intent launched = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class, launched).setup().get();

        assertEquals(View.GONE, landing.findViewById(R.id.signupButton).getVisibility());
        landing.findViewById(R.id.loginButton).performClick();

        assertEquals(EnterPhoneNumberActivity.class.getName(),
                shadowOf(landing).getNextStartedActivity().getComponent().getClassName());
        assertTrue(landing.isFinishing());
    }
}
