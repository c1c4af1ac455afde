package com.obvaria.driver.goPayTopUp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.ulysses.driver.CountryCode;
import dark.BookingDetails;
import dark.CurrencyFormatter;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The GoPay top-up screens, each opened with the intent its opener builds: the drop-off's top-up
 * screen, its confirmation, the OTP screen, and the wallet's withdrawal screen. Each sets its own
 * toolbar as the action bar, which the manifest's theme must leave free.
 */
@RunWith(RobolectricTestRunner.class)
public class GoPayTopUpScreensTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    private final BookingDetails booking = new BookingDetails("B-1", "RIDE-42", 1, null, null, null, null, "completed", null,
            null, null, 25000, 3, null, null, null);

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text) && view.isShown()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static <T extends AppCompatActivity> T open(Class<T> screen, Intent started) {
        assertEquals(screen.getName(), started.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, started).setup().get();
        assertNotNull(activity.getSupportActionBar());
        return activity;
    }

    @Test
    public void theDropOffsTopUpLeadsToItsConfirmationAndThenTheOtpScreen() {
        CurrencyFormatter.INSTANCE.setCountryCode(CountryCode.ID);
        Activity dropOff = Robolectric.buildActivity(Activity.class).setup().get();
        dropOff.startActivity(new Intent(dropOff, GoPayTopUpActivity.class)
                .putExtra("com.obvaria.driver.NEW_BOOKING_KEY", booking).putExtra("MAXIMUM_AMOUNT", 15000));
        GoPayTopUpActivity topUp = open(GoPayTopUpActivity.class, shadowOf(dropOff).getNextStartedActivity());
        // The amount field starts filled with the maximum, through the screen's binding.
        shadowOf(getMainLooper()).idle();
        assertTrue(shows(topUp.findViewById(com.obvaria.driver.R.id.amount_input), "15.000"));
        // The driver types an amount within the maximum, grouped as the field shows it; OK hands
        // the number on to the confirmation.
        ((TextView) topUp.findViewById(com.obvaria.driver.R.id.amount_input)).setText("12.000");
        // OK's handler, called as its click is: ButterKnife's process-wide debounce may still hold
        // a click from an earlier test.
        topUp.onClickOk();
        ConfirmTransferActivity confirm = open(ConfirmTransferActivity.class, shadowOf(topUp).getNextStartedActivity());
        assertEquals("12000", confirm.getIntent().getStringExtra("SUBMITTED_AMOUNT"));
        assertTrue(confirm.findViewById(android.R.id.content).isShown());

        confirm.showEarningsStatus(12000.0, "token-7");
        GoPayOTPActivity otp = open(GoPayOTPActivity.class, shadowOf(confirm).getNextStartedActivity());
        assertTrue(otp.findViewById(android.R.id.content).isShown());
    }

    @Test
    public void theWalletOpensTheWithdrawalScreenUnderItsOwnToolbar() {
        // As the app does once the driver's profile is known.
        CurrencyFormatter.INSTANCE.setCountryCode(CountryCode.ID);
        Activity wallet = Robolectric.buildActivity(Activity.class).setup().get();
        wallet.startActivity(new Intent(wallet, com.obvaria.driver.goPayTopUp.v2.GoPayTopUpActivity.class));
        com.obvaria.driver.goPayTopUp.v2.GoPayTopUpActivity withdraw =
                open(com.obvaria.driver.goPayTopUp.v2.GoPayTopUpActivity.class, shadowOf(wallet).getNextStartedActivity());
        assertTrue(withdraw.findViewById(com.obvaria.driver.R.id.toolbar).isShown());
    }
}
