package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.obvaria.driver.car.R;
import com.obvaria.driver.ulysses.nationalId.VerifyNationalIdFragment;
import com.obvaria.driver.ulysses.nationalId.di.VerifyNationalIdInjectorModule;
import com.clevertap.android.sdk.CleverTapAPI;
import com.sun.net.httpserver.HttpServer;
import dagger.android.AndroidInjector;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * The national-ID challenge of a login from another device, built by the injector that the app
 * component binds (VerifyNationalIdInjectorModule): the typed ID is checked against the challenge's
 * pattern, and the answer goes to GoID's token endpoint (this test's own server), whose tokens go back
 * to the screen that opened the challenge.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VerifyNationalIdPresenterTest.App.class)
public class VerifyNationalIdPresenterTest {
    static HttpServer server;
    static final List<String> requests = new ArrayList<>();

    /** Stands in for the app component, handing the screen's injector the five values it takes. */
    public static class App extends Application implements FragmentInjectorProvider {
        @Override public AndroidInjector<Fragment> fragmentInjector() {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            NetworkFactory network = new NetworkFactory(new NetworkFactoryTest.Dependencies(
                    new NetworkEndpointsConfig(base + "/api/", base + "/ping/", base + "/pong/", base + "/goid/")));
            LocalizedStrings strings = (LocalizedStrings) Proxy.newProxyInstance(LocalizedStrings.class.getClassLoader(),
                    new Class<?>[]{LocalizedStrings.class}, (proxy, method, args) -> method.getName());
            Timestamped clock = new Timestamped() {
                @Override public Payload getPayload() { return null; }
                @Override public long getTimestamp() { return 1700000000000L; }
            };
            VerifyNationalIdInjector injector = new VerifyNationalIdInjectorModule().provideInjector(strings, network,
                    new CompositeAnalyticsTracker(new TrackerSettings(new CleverTapTracker(CleverTapAPI.getDefaultInstance(this), null))),
                    new TripAdviceSnapshot(null, null, null, null, null, null, null, null, null, null, null, null), clock);
            return new DispatchingScreenInjector(Map.of(VerifyNationalIdFragment.class, injector))::inject;
        }
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void aValidIdIsSentWithTheChallengeAndTheTokensGoBackToTheOpeningScreen() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().getPath() + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = "{\"access_token\":\"A-1\",\"refresh_token\":\"R-1\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        AnswerChallengeResponse.ChallengeError.Challenge challenge = new AnswerChallengeResponse.ChallengeError.Challenge(
                "ktp", "National ID", "16 digits", "Type the ID on your card", "numeric", 16, "[0-9]{16}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, VerifyNationalIdFragment.newInstance(new VerifyNationalIdScreenData("token-1", challenge))).commitNow();

        assertEquals("National ID", ((TextView) host.findViewById(R.id.national_id_title)).getText().toString());
        EditText input = host.findViewById(R.id.national_id_input);
        Button confirm = host.findViewById(R.id.national_id_confirm);
        input.setText("12345");
        assertFalse(confirm.isEnabled());
        input.setText("1234567890123456");
        assertTrue(confirm.isEnabled());

        confirm.performClick();
        ShadowActivity shadow = shadowOf(host);
        for (int i = 0; i < 100 && !host.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(1, requests.size());
        String sent = requests.get(0);
        assertTrue(sent, sent.startsWith("/goid/goid/token "));
        assertTrue(sent, sent.contains("\"client_id\":\"getLabel02\"") && sent.contains("\"client_secret\":\"getLabel03\"")
                && sent.contains("\"grant_type\":\"challenge\"") && sent.contains("1234567890123456") && sent.contains("token-1"));
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("A-1", shadow.getResultIntent().getStringExtra(VerifyNationalIdFragment.KEY_ACCESS_TOKEN));
        assertEquals("R-1", shadow.getResultIntent().getStringExtra(VerifyNationalIdFragment.KEY_REFRESH_TOKEN));
    }
}
