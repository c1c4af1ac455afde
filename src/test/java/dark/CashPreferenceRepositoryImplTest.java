package dark;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.ulysses.home.quickview.cashpref.di.CashPreferenceModule;
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** The home screen's cash preference card reads the driver's cash tiers through this repository. */
@RunWith(RobolectricTestRunner.class)
public class CashPreferenceRepositoryImplTest {
    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    private final List<String> requests = new ArrayList<>();
    private HttpServer server;

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** The tiers are fetched once and then served from the cache until the refresh interval passes. */
    @Test
    public void servesTheCachedTiersUntilARefreshIsDue() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            byte[] body = "{\"preference\":{\"cash_tier_id\":2},\"cash_tiers\":[{\"id\":1,\"text\":\"Low\"},{\"id\":2,\"text\":\"High\"}]}".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        CashPreferenceApi api = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(CashPreferenceApi.class);
        Context app = RuntimeEnvironment.getApplication();
        Map<String, Object> values = new HashMap<>();
        values.put("cash_preferences_refresh_interval_in_days", 1L);
        FirebaseRemoteConfig remote = new FirebaseRemoteConfig();
        remote.setDefaults(values);
        ConversationViewModel config = new FirebaseConfigManager(remote, 3600, new SessionHolder(),
                new ClientBuilder(app, "pref_remote_config"));
        Clock clock = new Clock(null, new ClockOffsetStore(app.getSharedPreferences("time", Context.MODE_PRIVATE)));
        CashTierInteractor tiers = new CashPreferenceModule().provideCashPreferenceUseCase(
                new CashPreferenceRepositoryImpl(api, new ClientBuilder(app, "cash_test"), config, clock));

        CashTiers first = tiers.observeCashTiers().blockingGet();
        CashTiers second = tiers.observeCashTiers().blockingGet();

        assertEquals(List.of("GET /v1/drivers/preferences"), requests);
        assertEquals(2, first.getPreference().getId());
        assertEquals(first, second);
        assertEquals("High", second.getCashTiers().get(1).getText());
    }
}
