package com.obvaria.driver.otprejection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import com.obvaria.driver.R;
import com.obvaria.driver.StartedAppRule;
import dark.GoKilatBooking;
import dark.OtpValidationNextState;
import dark.OtpValidationResponse;
import dark.VerificationMethod;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Kilat drop-off code screen that the pending-shipment screen starts with the leg and the
 * server's answer: the app's activity injectors build its presenter, which shows the booking and
 * enables submit only when the code has the expected length.
 */
@RunWith(RobolectricTestRunner.class)
public class OtpValidationActivityTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    @Test
    public void submitIsEnabledAtTheCodesLengthOnly() {
        GoKilatBooking leg = new GoKilatBooking("Ani", "from", "active", null, null, null, "KILAT", "to", "KL-1", null,
                null, null, null, null, 1, null, null, null, null, null);
        android.app.Activity shipment = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        OtpValidationActivity.start(shipment, leg,
                new OtpValidationResponse("token", 4, 60, new OtpValidationNextState(VerificationMethod.SMS, 30)));
        Intent started = shadowOf(shipment).getNextStartedActivity();
        OtpValidationActivity screen = Robolectric.buildActivity(OtpValidationActivity.class, started).setup().get();

        assertEquals("KL-1", screen.getSupportActionBar().getSubtitle());
        EditText code = screen.findViewById(R.id.text_otp);
        code.setText("123");
        assertFalse(screen.findViewById(R.id.button_send_otp).isEnabled());
        assertEquals(screen.getString(R.string.otp_validation_submit), ((TextView) screen.findViewById(R.id.button_send_otp)).getText().toString());
        code.setText("1234");
        assertTrue(screen.findViewById(R.id.button_send_otp).isEnabled());
    }
}
