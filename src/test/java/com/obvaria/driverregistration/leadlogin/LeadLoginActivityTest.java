/*
 * Starts LandingActivity with the app started by StartedAppRule, clicks its sign-up button and
 * replays the captured intent to build LoginActivity. It checks that LoginActivity is the started
 * screen, that its loginUsecase was injected and that its progress view starts hidden.
 */
package com.obvaria.driverregistration.leadlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import com.obvaria.driver.R;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.ulysses.login.landing.LandingActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The landing screen's sign-up starts a new lead's registration at its phone-number step. */
@RunWith(RobolectricTestRunner.class)
public class LeadLoginActivityTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    @Test
    public void signUpOpensTheLeadsPhoneStep() {
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        landing.findViewById(R.id.signupButton).performClick();
        // getNextStartedActivity takes the intent the click passed to startActivity; Robolectric
        // does not launch that screen by itself.
        Intent opened = shadowOf(landing).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), opened.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, opened).setup().get();
        // Non-null shows the app component injected the screen during setup.
        assertNotNull(login.loginUsecase);
        assertEquals(View.GONE, login.findViewById(R.id.progress).getVisibility());
    }
}
