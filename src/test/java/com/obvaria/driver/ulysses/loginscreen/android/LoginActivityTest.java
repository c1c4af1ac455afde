package com.obvaria.driver.ulysses.loginscreen.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import com.obvaria.driver.R;
import com.obvaria.driver.StartedAppRule;
import dark.NextState;
import dark.OtpToken;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Once the phone-number step has its code token, it opens the code step: the app component injects
 * it, and its code screen, injected from the step's screen injectors, says where the code went.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    @Test
    public void theCodeStepOpensForTheNumberThatAskedForIt() {
        EnterPhoneNumberActivity phone = Robolectric.buildActivity(EnterPhoneNumberActivity.class).setup().get();
        assertNull(phone.getSupportActionBar());
        phone.showDetails(new OtpToken("sent", "otp-token", new NextState("resend", 30L), 30L));
        Intent opened = shadowOf(phone).getNextStartedActivity();

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ValidateOtpFragment code = (ValidateOtpFragment) login.getSupportFragmentManager().findFragmentById(R.id.root_container);

        assertNotNull(code.getPresenter());
        assertEquals(login.getString(R.string.otp_sent_message, code.getScreenData().getPhoneNumber()),
                ((TextView) code.requireView().findViewById(R.id.otpPrompt)).getText().toString());
    }
}
