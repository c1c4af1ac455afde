package com.obvaria.driver.otplogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;
import com.obvaria.driver.R;
import com.obvaria.driver.StartedAppRule;
import dark.OtpSignInToken;
import dark.TaggedValue;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The code-entry screen that phone sign-in opens with the number and the server's token: the app
 * component injects its presenter, and the code field takes digits only outside Singapore.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInOtpValidationActivityTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    @Test
    public void theCodeFieldTakesDigitsOnly() {
        OtpSignInToken token = new OtpSignInToken("sent", new TaggedValue("sms", 1, "otp-token"), 60);
        SignInOtpValidationActivity screen = Robolectric.buildActivity(SignInOtpValidationActivity.class,
                SignInOtpValidationActivity.createIntent(RuntimeEnvironment.getApplication(), "8123456789", token))
                .setup().get();

        EditText code = screen.findViewById(2131362840);
        assertEquals(screen.getString(R.string.otp_title), "" + screen.getSupportActionBar().getTitle());
        code.setText("12ab34");
        assertEquals("1234", code.getText().toString());
        assertFalse(screen.isFinishing());
    }
}
