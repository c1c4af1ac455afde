package com.obvaria.driver.ulysses.withdrawal;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.obvaria.driver.R;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.ulysses.withdrawal.gopay.GopayWithdrawalActivity;
import dark.TopUpOtpFragment;
import dark.WithdrawalType;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The OTP step of a customer's GoPay top-up, as the withdrawal screen opens it once the top-up is started. */
@RunWith(RobolectricTestRunner.class)
public class TopUpOtpScreenTest {
    @Rule public final StartedAppRule app = new StartedAppRule();

    @Test
    public void aStartedTopUpOpensItsOtpStepAskingForTheCodeSentToTheDriver() {
        GopayWithdrawalActivity screen = Robolectric.buildActivity(GopayWithdrawalActivity.class,
                GopayWithdrawalActivity.Companion.createIntent(app.signInDriver("car"), WithdrawalType.CUSTOMER_TOP_UP, 20000.0)).setup().get();
        shadowOf(getMainLooper()).idle();
        WithdrawalFragment form = (WithdrawalFragment) screen.getSupportFragmentManager().findFragmentById(R.id.containerFragment);

        form.showWithdrawalSuccess(20000.0, "otp-token", amount -> { });
        shadowOf(getMainLooper()).idle();

        Fragment shown = form.getChildFragmentManager().findFragmentById(R.id.withdrawalScreen);
        assertTrue(shown instanceof TopUpOtpFragment);
        assertNotNull(((TopUpOtpFragment) shown).presenter);
        assertEquals(screen.getString(R.string.topup_otp_prompt, "+628123"),
                ((TextView) shown.requireView().findViewById(R.id.otpPrompt)).getText().toString());

        screen.onBackPressed(); // closes the step, back to the form (Back left the screen)
        assertNull(form.getChildFragmentManager().findFragmentById(R.id.withdrawalScreen));
        assertFalse(screen.isFinishing());
    }

    /**
     * A customer top-up's submitted amount starts the GoPay top-up; outside a booking the gateway
     * refuses it and the screen says the top-up failed.
     */
    @Test
    public void aSubmittedCustomerTopUpStartsTheTopUp() {
        GopayWithdrawalActivity screen = Robolectric.buildActivity(GopayWithdrawalActivity.class,
                GopayWithdrawalActivity.Companion.createIntent(app.signInDriver("car"), WithdrawalType.CUSTOMER_TOP_UP, 20000.0)).setup().get();
        shadowOf(getMainLooper()).idle();

        screen.findViewById(R.id.key5).performClick();
        screen.findViewById(R.id.withdrawalSubmit).performClick();
        shadowOf(getMainLooper()).idle();

        assertEquals(screen.getString(R.string.withdrawal_failed),
                ((TextView) screen.findViewById(R.id.withdrawalMessage)).getText().toString());
    }
}
