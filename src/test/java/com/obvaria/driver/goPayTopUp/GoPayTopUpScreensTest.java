package com.obvaria.driver.goPayTopUp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.ulysses.driver.CountryCode;
import com.sun.net.httpserver.HttpServer;
import dark.BookingDetails;
import dark.CurrencyFormatter;
import dark.NetworkFactoryTest;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The GoPay top-up screens, each opened with the intent its opener builds: the drop-off's top-up
 * screen, its confirmation, the OTP screen, and the wallet's withdrawal screen. Each sets its own
 * toolbar as the action bar, which the manifest's theme must leave free. The OTP screen sends the
 * typed code for the top-up, and asks for the code again, to the app's server (the test's own).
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
    public void theDropOffsTopUpLeadsToItsConfirmationAndThenTheOtpScreen() throws Exception {
        List<String> requests = new CopyOnWriteArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            requests.add(path + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // The top-up is refused with the server's message; the code is sent again.
            exchange.getResponseHeaders().add("Error-Message", "Kode salah");
            exchange.sendResponseHeaders(path.equals("/v1/topup") ? 400 : 200, -1);
            exchange.close();
        });
        server.start();
        NetworkFactoryTest.serveTheApp(startedApp.signInDriver("car"), server);
        CurrencyFormatter.INSTANCE.setCountryCode(CountryCode.ID);
        Activity dropOff = Robolectric.buildActivity(Activity.class).setup().get();
        dropOff.startActivity(new Intent(dropOff, GoPayTopUpActivity.class)
                .putExtra("com.obvaria.driver.NEW_BOOKING_KEY", booking).putExtra("MAXIMUM_AMOUNT", 15000));
        GoPayTopUpActivity topUp = open(GoPayTopUpActivity.class, shadowOf(dropOff).getNextStartedActivity());
        assertEquals(topUp.getString(com.obvaria.driver.R.string.topup_amount_title), "" + topUp.getSupportActionBar().getTitle());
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
        assertTrue(shows(confirm.findViewById(android.R.id.content), confirm.getString(com.obvaria.driver.R.string.confirm_transfer_button)));

        confirm.showEarningsStatus(12000.0, "token-7");
        GoPayOTPActivity otp = open(GoPayOTPActivity.class, shadowOf(confirm).getNextStartedActivity());
        assertEquals(otp.getString(com.obvaria.driver.R.string.withdrawal_title_customer_top_up), "" + otp.getSupportActionBar().getTitle());
        shadowOf(getMainLooper()).idle();
        View content = otp.findViewById(android.R.id.content);
        assertTrue(shows(content, otp.getString(com.obvaria.driver.R.string.topup_otp_title)));
        assertTrue(shows(content, otp.getString(com.obvaria.driver.R.string.gopay_otp_message)));
        TextView submit = otp.findViewById(com.obvaria.driver.R.id.button);
        assertEquals(otp.getString(com.obvaria.driver.R.string.gopay_otp_submit), submit.getText().toString());
        // The button takes the code once its four digits are typed, and sends them for the top-up.
        assertFalse(submit.isEnabled());
        int[] fields = {com.obvaria.driver.R.id.edit_otp1, com.obvaria.driver.R.id.edit_otp2, com.obvaria.driver.R.id.edit_otp3, com.obvaria.driver.R.id.edit_otp4};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) otp.findViewById(fields[i])).setText(String.valueOf(i + 1));
        }
        shadowOf(getMainLooper()).idle();
        assertTrue(submit.isEnabled());
        submit.performClick();
        awaitShown(content, "Kode salah");
        assertEquals(1, requests.size());
        assertTrue(requests.get(0), requests.get(0).startsWith("/v1/topup ") && requests.get(0).contains("\"otp_token\":\"token-7\",\"pin\":\"1234\""));
        // The message has the code sent again.
        otp.findViewById(com.obvaria.driver.R.id.otp_message).performClick();
        awaitShown(content, otp.getString(com.obvaria.driver.R.string.gopay_otp_sent));
        assertEquals(2, requests.size());
        assertTrue(requests.get(1), requests.get(1).startsWith("/otp/retry "));
        server.stop(0);
    }

    /** The top-up screen as the drop-off opens it for a signed-in driver, with a maximum of 15000. */
    private GoPayTopUpActivity topUpScreen() {
        startedApp.signInDriver("car");
        CurrencyFormatter.INSTANCE.setCountryCode(CountryCode.ID);
        Activity dropOff = Robolectric.buildActivity(Activity.class).setup().get();
        dropOff.startActivity(GoPayTopUpActivity.newIntent(dropOff, booking, 15000.0));
        GoPayTopUpActivity topUp = open(GoPayTopUpActivity.class, shadowOf(dropOff).getNextStartedActivity());
        shadowOf(getMainLooper()).idle();
        return topUp;
    }

    @Test
    public void anAmountAboveTheMaximumIsRefusedAndTheDriverCanTypeAnother() {
        GoPayTopUpActivity topUp = topUpScreen();
        ((TextView) topUp.findViewById(com.obvaria.driver.R.id.amount_input)).setText("20.000");
        topUp.onClickOk();
        // The driver is told the maximum; the loading dialog is gone and the screen stays for another amount.
        assertEquals(topUp.getString(com.obvaria.driver.R.string.topup_amount_over_maximum, "15000"), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(topUp.isFinishing());
        ((TextView) topUp.findViewById(com.obvaria.driver.R.id.amount_input)).setText("12.000");
        topUp.onClickOk();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("12000", shadowOf(topUp).getNextStartedActivity().getStringExtra("SUBMITTED_AMOUNT"));
    }

    @Test
    public void okOnAClearedAmountAsksForAnAmount() {
        GoPayTopUpActivity topUp = topUpScreen();
        ((TextView) topUp.findViewById(com.obvaria.driver.R.id.amount_input)).setText("");
        topUp.onClickOk();
        assertEquals(topUp.getString(com.obvaria.driver.R.string.topup_amount_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(topUp.isFinishing());
    }

    private static void awaitShown(View content, String text) throws InterruptedException {
        for (int i = 0; i < 100 && !shows(content, text); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(text, shows(content, text));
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
        assertTrue(TextUtils.isEmpty(withdraw.getSupportActionBar().getTitle()));
    }
}
