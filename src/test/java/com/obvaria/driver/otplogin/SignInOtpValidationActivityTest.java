package com.obvaria.driver.otplogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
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
        // The screen's views stand in a column: the submit button below the code field, with its words.
        Button submit = screen.findViewById(R.id.otp_submit_button);
        assertTrue(submit.getTop() >= code.getBottom() && code.getBottom() > 0);
        assertEquals(screen.getString(R.string.otp_submit), submit.getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.btnSkip).getVisibility());
        code.setText("12ab34");
        assertEquals("1234", code.getText().toString());
        assertFalse(screen.isFinishing());
    }
}
