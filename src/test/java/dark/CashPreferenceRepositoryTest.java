/*
 * Serves the driver preferences endpoint from a local JDK HttpServer. It builds the real network
 * client, remote config and clock around that server and asks the cash preference repository for
 * tiers twice. The server counts requests. The test expects both answers to carry tier id 2 from a
 * single fetch, so the second answer comes from the repository's stored copy. That holds while the
 * one-day refresh interval from the config defaults has not passed.
 */
package dark;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CashPreferenceRepositoryTest {
    /**
     * Created inside the test and stopped after it, so each run binds its own server.
     */
    private HttpServer server;

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void fetchesTheTiersOnceAndServesTheCacheUntilTheRefreshIntervalPasses() throws Exception {
        AtomicInteger fetches = new AtomicInteger();
        // Port 0 lets the system pick a free loopback port; the actual port is read back once the
        // server is bound.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/v1/drivers/preferences", exchange -> {
            fetches.incrementAndGet();
            // The tier id 2 in this body is what both getCashTiers calls must return; the tier
            // list is empty.
            byte[] body = "{\"preference\":{\"cash_tier_id\":2},\"cash_tiers\":[]}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        CashPreferenceApi api = new NetworkClient(new NetworkClient.NetworkConfig() {
            @Override public OkHttpClient getOkHttpClient() { return new OkHttpClient(); }
            @Override public String getApiKey() { return url; }
            @Override public String getBaseUrl() { return url; }
        }).createService(CashPreferenceApi.class, NetworkClient.ServerType.GOPAY);
        Context app = RuntimeEnvironment.getApplication();
        FirebaseRemoteConfig remote = new FirebaseRemoteConfig();
        // Defaults are set locally, so the refresh interval of one day is known without any remote
        // fetch, and two back-to-back calls fall well inside it.
        remote.setDefaults(Collections.singletonMap("cash_preferences_refresh_interval_in_days", "1"));
        ConversationViewModel config = new FirebaseConfigManager(remote, 2132082688, new SessionHolder(),
                new ClientBuilder(app, "pref_remote_config"));
        CashPreferenceRepository repository = new CashPreferenceRepositoryImpl(api,
                new ClientBuilder(app, "com.obvaria.driver.ulysses.cash_references"), config,
                new Clock(null, new ClockOffsetStore(app.getSharedPreferences("time", Context.MODE_PRIVATE))));

        assertEquals(2, repository.getCashTiers().blockingGet().getId());
        assertEquals(2, repository.getCashTiers().blockingGet().getId());
        // Exactly one request reached the server, so the second answer was served without the
        // network.
        assertEquals(1, fetches.get());
    }
}
