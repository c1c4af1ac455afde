package com.obvaria.driver.otplogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import com.obvaria.driver.R;
import com.obvaria.driver.StartedAppRule;
import com.sun.net.httpserver.HttpServer;
import dark.ActivitySignInOtpValidationBinding;
import dark.OtpSignInToken;
import dark.ShipmentApi;
import dark.TaggedValue;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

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
        // The sent code's countdown shows from the start.
        assertTrue(((ActivitySignInOtpValidationBinding) DataBindingUtil.findBinding(submit)).statusText.getText().toString().matches("\\d\\d:\\d\\d"));
        code.setText("12ab34");
        assertEquals("1234", code.getText().toString());
        assertFalse(screen.isFinishing());
    }

    private final List<String> requests = new CopyOnWriteArrayList<>();
    private HttpServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** "Send a new code" asks the server (the test's own) for a new code with the screen's sign-in token. */
    @Test
    public void theResendButtonAsksForANewCode() throws Exception {
        SignInOtpValidationActivity screen = openOnOwnServer("sms", 0);

        screen.findViewById(R.id.otp_resend_button).performClick();
        // When the new code's countdown (none here) ends, the option under it asks again, with the token it brought.
        TextView option = ((ActivitySignInOtpValidationBinding) DataBindingUtil.findBinding(screen.findViewById(R.id.otp_resend_button))).durationText;
        idleUntil(option::isEnabled);
        option.performClick();
        idleUntil(() -> requests.size() >= 2);
        assertEquals(List.of("{\"otp_token\":\"otp-token\"}", "{\"otp_token\":\"next-token\"}"), requests);
    }

    /** A new code asked for during a countdown (call, 1 s) replaces it: one countdown runs, the new one (sms, 2 s), and ends in its mode. */
    @Test
    public void aResendDuringACountdownLeavesOneCountdown() throws Exception {
        SignInOtpValidationActivity screen = openOnOwnServer("call", 2);

        screen.findViewById(R.id.otp_resend_button).performClick();
        TextView option = ((ActivitySignInOtpValidationBinding) DataBindingUtil.findBinding(screen.findViewById(R.id.otp_resend_button))).durationText;
        idleUntil(option::isEnabled);
        assertEquals(screen.getString(R.string.otp_resend_by_sms), option.getText().toString());
    }

    /**
     * Opens the screen on a sent code (the given mode, 1 s), its sign-in service pointed at the test's own
     * server, which records each request and answers with a new sms code and the given countdown.
     */
    private SignInOtpValidationActivity openOnOwnServer(String mode, int nextSeconds) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requests.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = ("{\"data\":{\"otp_token\":\"next-token\",\"next_state\":{\"state\":\"sms\",\"timer_in_seconds\":" + nextSeconds + "}}}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        OtpSignInToken token = new OtpSignInToken("sent", new TaggedValue(mode, 1, "otp-token"), 60);
        SignInOtpValidationActivity screen = Robolectric.buildActivity(SignInOtpValidationActivity.class,
                SignInOtpValidationActivity.createIntent(RuntimeEnvironment.getApplication(), "8123456789", token))
                .setup().get();
        ReflectionHelpers.setField(ReflectionHelpers.getField(screen.presenter, "authUsecase"), "authService",
                new Retrofit.Builder().baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build().create(ShipmentApi.class));
        return screen;
    }

    /** Runs the main looper, delayed posts included, for up to six seconds, until done. */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 120 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
