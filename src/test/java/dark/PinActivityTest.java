package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import androidx.appcompat.app.AlertDialog;
import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.robolectric.shadows.ShadowDialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import org.robolectric.RuntimeEnvironment;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import okhttp3.OkHttpClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The PIN screen as the PIN feature opens it for a caller that wants the driver's PIN. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PinActivityTest {
    private final List<String> tracked = new ArrayList<>();

    /** The host's callbacks, keeping the steps the screen reports. */
    private final class Actions implements PinFeature.PinUiActions {
        @Override public void showEnterPin() { }
        @Override public void showErrorMessage(String message) { }
        @Override public void showGenericError() { }
        @Override public void showOtpRequired(String step) { }
        @Override public void showPinSuccess() { }
        @Override public void showRateLimitError() { }
        @Override public void showSetPinFailure() { }
        @Override public void showStatusMessage(String message) { }
        @Override public void trackEvent(String event) { tracked.add(event); }
    }

    private Intent pinIntent(int resultCode, String baseUrl) {
        PinFeature feature = PinFeature.FACTORY.create(new PinFeature.PinDependencies() {
            @Override public String getBaseUrl() { return baseUrl; }
            @Override public OkHttpClient getHttpClient() { return new OkHttpClient(); }
        }, new PinFeature.PinUi() {
            @Override public PinFeature.PinUiActions getActions() { return new Actions(); }
            @Override public Locale getLocale() { return Locale.US; }
        });
        return feature.createIntent(RuntimeEnvironment.getApplication(), resultCode, "pin-challenge");
    }

    @Test
    public void theEnteredPinGoesBackToTheCallerUnderItsChallengeKey() {
        PinActivity activity = Robolectric.buildActivity(PinActivity.class, pinIntent(461, "http://localhost/")).setup().get();
        assertEquals(activity.getString(R.string.error_pin_title), activity.getSupportActionBar().getTitle().toString());
        assertTrue(step(activity) instanceof ErrorPinFragment);

        type(activity, R.id.key1, R.id.key1, R.id.key1, R.id.key1, R.id.key1, R.id.key1);

        assertEquals(List.of(PinStep.ENTER_PIN.toString()), tracked);
        assertTrue(activity.isFinishing());
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("111111", shadow.getResultIntent().getStringExtra("pin-challenge"));
    }

    @Test
    public void aNewPinIsTypedTwiceSentToTheWalletAndThenReturned() throws Exception {
        List<String> bodies = new ArrayList<>();
        CountDownLatch received = new CountDownLatch(1);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/wallet/pin", exchange -> {
            bodies.add(exchange.getRequestMethod() + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
            received.countDown();
        });
        server.start();
        try {
            String baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            PinActivity activity = Robolectric.buildActivity(PinActivity.class, pinIntent(464, baseUrl)).setup().get();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(activity.getString(R.string.pin_setup_title), activity.getSupportActionBar().getTitle().toString());
            assertTrue(step(activity) instanceof SetPinFragment);
            // The set step has no use for the PIN button, which stays hidden.
            assertFalse(activity.findViewById(R.id.pin_button).isShown());

            type(activity, R.id.key1, R.id.key3, R.id.key5, R.id.key7, R.id.key9, R.id.key2);
            assertEquals(activity.getString(R.string.confirm_pin_title), activity.getSupportActionBar().getTitle().toString());
            assertTrue(step(activity) instanceof ConfirmPinFragment);
            type(activity, R.id.key1, R.id.key3, R.id.key5, R.id.key7, R.id.key9, R.id.key2);

            assertTrue(received.await(10, TimeUnit.SECONDS));
            assertEquals(List.of("POST {\"pin\":\"135792\"}"), bodies);
            View cardAction = null;
            for (int i = 0; i < 200 && cardAction == null; i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
                Dialog card = ShadowDialog.getLatestDialog();
                cardAction = card == null ? null : card.findViewById(R.id.cardAction);
            }
            cardAction.performClick();

            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            assertEquals("135792", shadowOf(activity).getResultIntent().getStringExtra("pin-challenge"));
        } finally {
            server.stop(0);
        }
    }

    /**
     * A new PIN that the wallet answers with 462 (a code is required) moves to the OTP step; the
     * typed code is sent with the PIN (in the otp header) when the driver validates it.
     */
    @Test
    public void aPinThatNeedsACodeIsSentAgainWithTheTypedCode() throws Exception {
        List<String> bodies = new ArrayList<>();
        CountDownLatch received = new CountDownLatch(2);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/wallet/pin", exchange -> {
            bodies.add(exchange.getRequestHeaders().getFirst("otp") + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            exchange.sendResponseHeaders(bodies.size() == 1 ? 462 : 200, -1);
            exchange.close();
            received.countDown();
        });
        server.start();
        try {
            PinActivity activity = Robolectric.buildActivity(PinActivity.class,
                    pinIntent(464, "http://127.0.0.1:" + server.getAddress().getPort() + "/")).setup().get();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            type(activity, R.id.key1, R.id.key3, R.id.key5, R.id.key7, R.id.key9, R.id.key2);
            type(activity, R.id.key1, R.id.key3, R.id.key5, R.id.key7, R.id.key9, R.id.key2);
            for (int i = 0; i < 200 && !tracked.contains(PinStep.OTP.toString()); i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(activity.getString(R.string.otp_title), activity.getSupportActionBar().getTitle().toString());
            assertTrue(step(activity) instanceof OtpPinFragment);

            type(activity, R.id.key4, R.id.key4, R.id.key4, R.id.key4, R.id.key4, R.id.key4);
            assertTrue(activity.findViewById(R.id.pin_button).isShown());
            activity.findViewById(R.id.pin_button).performClick();
            assertTrue(received.await(10, TimeUnit.SECONDS));
            assertEquals(List.of("null {\"pin\":\"135792\"}", "444444 {\"pin\":\"135792\"}"), bodies);
        } finally {
            server.stop(0);
        }
    }

    /** The step shown: ErrorPinFragment, SetPinFragment, ConfirmPinFragment or OtpPinFragment. */
    private static Object step(PinActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static void type(Activity activity, int... keys) {
        View keyboard = activity.findViewById(R.id.pin_keyboard);
        for (int key : keys) {
            keyboard.findViewById(key).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
