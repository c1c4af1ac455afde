package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.obvaria.driver.GoDriverApp;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import javax.inject.Provider;

import okhttp3.Authenticator;
import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkFactoryTest {
    private HttpServer server;
    private final List<String> paths = new ArrayList<>();
    private NetworkFactory factory;

    /** The interceptors of the app's modules only pass requests on here. */
    /**
     * Points the started app's network (its graph's network factory) at the test's own server, with a client that leaves out the app's hidden headers.
     * The app's own screen injectors, made as it started, are made again over that network.
     */
    @SuppressWarnings("unchecked")
    public static void serveTheApp(GoDriverApp app, HttpServer server) throws ReflectiveOperationException {
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        NetworkFactory network = new NetworkFactory(new Dependencies(new NetworkEndpointsConfig(base, base, base, base)));
        Field provider = DriverAppComponent.class.getDeclaredField("networkFactoryProvider");
        provider.setAccessible(true);
        provider.set(app.getAppComponent(), (Provider<NetworkFactory>) () -> network);
        Field screens = DriverAppComponent.class.getDeclaredField("dispatchingScreenInjectorProvider");
        screens.setAccessible(true);
        app.dispatchingScreenInjector = ((Provider<DispatchingScreenInjector>) screens.get(app.getAppComponent())).get();
    }

    static final class Dependencies implements NetworkFactory.AuthDependencies {
        private final NetworkEndpointsConfig urls;
        private final Interceptor passOn = chain -> chain.proceed(chain.request());

        Dependencies(NetworkEndpointsConfig urls) {
            this.urls = urls;
        }

        @Override public Interceptor commonInterceptor() { return passOn; }
        @Override public Interceptor pingInterceptor() { return passOn; }
        @Override public HttpLoggingInterceptor loggingInterceptor() { return new HttpLoggingInterceptor(); }
        @Override public Interceptor fingerprintInterceptor() { return passOn; }
        @Override public Interceptor userAgentInterceptor() { return passOn; }
        @Override public Interceptor noAuthInterceptor() { return passOn; }
        @Override public Cache cache2() { return new Cache(new File(System.getProperty("java.io.tmpdir"), "network-factory-test"), 1024 * 1024); }
        @Override public Interceptor traceInterceptor() { return passOn; }
        @Override public NetworkEndpointsConfig getEndpoints() { return urls; }
        @Override public Interceptor authInterceptor() { return passOn; }
        @Override public Authenticator authenticator() { return Authenticator.NONE; }
    }

    @Before
    public void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            paths.add(path);
            byte[] body = (path.endsWith("sinbin_status")
                    ? "{\"inSinbin\":true,\"sinbinEndTimestamp\":1700000000}"
                    : "{}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        factory = new NetworkFactory(new Dependencies(new NetworkEndpointsConfig(base + "/api/", base + "/ping/", base + "/pong/", base + "/track/")));
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void theDefaultServiceReadsTheDriversSinbinStatusFromTheApi() {
        SinbinApi api = NetworkFactory.createService$default(factory, null, null, SinbinApi.class, 3, null);

        SinbinResponse status = api.getSinbinStatus("42").blockingGet();

        assertTrue(status.getInSinbin());
        assertEquals(1700000000L, status.getSinbinEndTimestamp());
        assertEquals("/driver/42/sinbin_status", paths.get(0));
    }

    @Test
    public void eachServiceTakesItsOwnBaseUrl() {
        Response<CannedMessagesResponse> viaApi = factory.createService(NetworkFactory.Service2.GOJEK, NetworkFactory.AuthMode.AUTH, CannedMessagesApi.class)
                .fetchCannedMessages("7").blockingGet();
        factory.createService(NetworkFactory.Service2.PING, NetworkFactory.AuthMode.AUTH, CannedMessagesApi.class)
                .fetchCannedMessages("8").blockingGet();
        factory.createService(NetworkFactory.Service2.GO_ID, NetworkFactory.AuthMode.NO_AUTH, CannedMessagesApi.class)
                .fetchCannedMessages("9").blockingGet();

        assertTrue(viaApi.isSuccessful());
        assertEquals("/api/v2/canned_messages/7", paths.get(0));
        assertEquals("/ping/v2/canned_messages/8", paths.get(1));
        assertEquals("/track/v2/canned_messages/9", paths.get(2));
    }
}
