/*
 * Drives the password-reset screen through one test. An empty driver id raises a message dialog
 * and starts nothing. A filled id starts the phone-verification activity for a result. Feeding
 * that activity a cancelled result shows a toast while the screen stays open.
 */
package com.obvaria.driver.forgotPassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;
import com.facebook.accountkit.AccountKitLoginResult;
import com.facebook.accountkit.ui.AccountKitActivity;
import com.obvaria.driver.R;
import com.obvaria.driver.StartedAppRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The password-reset screen, started by its explicit intent as the manifest declares it: the
 * driver id goes on to the phone verification (Account Kit's stand-in, which answers cancelled).
 */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordActivityTest {
    /**
     * JUnit runs this rule around each test method, so the screen below is built inside it.
     */
    @Rule
    public final StartedAppRule app = new StartedAppRule();

    @Test
    public void aDriverIdGoesOnToPhoneVerificationAndAnEmptyOneShowsTheError() {
        ForgotPasswordActivity screen = Robolectric.buildActivity(ForgotPasswordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ForgotPasswordActivity.class)).setup().get();
        TextView driverId = screen.findViewById(R.id.forgot_password_driver_id);
        assertEquals("Driver ID", driverId.getHint().toString());

        // The field is still empty here, so submit must show the error text in the latest dialog.
        screen.findViewById(R.id.forgot_password_submit).performClick();
        Dialog error = ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.forgot_password_driver_id_empty),
                ((TextView) error.findViewById(android.R.id.message)).getText().toString());
        // An empty id must not move on, so no activity has been started at all.
        assertNull(shadowOf(screen).getNextStartedActivity());

        // Padded with spaces, the id still counts as filled and moves on.
        driverId.setText(" D-1234 ");
        screen.findViewById(R.id.forgot_password_submit).performClick();
        // The activity is started for a result, and receiveResult below answers this same intent.
        Intent verification = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(AccountKitActivity.class.getName(), verification.getComponent().getClassName());

        // The cancelled login result rides in the extra under this key, with RESULT_CANCELED as
        // the code. The screen answers with the toast and does not finish.
        shadowOf(screen).receiveResult(verification, Activity.RESULT_CANCELED,
                new Intent().putExtra("account_kit_log_in_result", AccountKitLoginResult.cancelled()));
        assertEquals("Login Cancelled", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }
}
