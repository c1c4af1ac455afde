package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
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
import retrofit2.Call;
import retrofit2.http.GET;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkFactoryTest {
    interface StatusApi {
        @GET("status")
        Call<JsonObject> status();
    }

    private HttpServer server;
    private final List<String> seen = new ArrayList<>();

    @Before
    public void serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            synchronized (seen) {
                seen.add(exchange.getRequestURI().getPath() + " " + exchange.getRequestHeaders().getFirst("X-Session"));
            }
            byte[] body = "{\"online\":true}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private NetworkFactory.AuthDependencies dependencies() {
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        Interceptor through = chain -> chain.proceed(chain.request());
        return new NetworkFactory.AuthDependencies() {
            public Interceptor commonInterceptor() { return through; }
            public Interceptor pingInterceptor() { return through; }
            public HttpLoggingInterceptor loggingInterceptor() { return new HttpLoggingInterceptor(); }
            public Interceptor fingerprintInterceptor() { return through; }
            public Interceptor userAgentInterceptor() { return through; }
            public Interceptor noAuthInterceptor() { return through; }
            public Cache cache2() { return new Cache(new File(System.getProperty("java.io.tmpdir"), "nf-cache"), 1 << 20); }
            public Interceptor traceInterceptor() { return through; }
            public NetworkUrlConfig2 getEndpoints() {
                return new NetworkUrlConfig2(base + "/api/", base + "/ping/", base + "/unused/", base + "/tracking/");
            }
            public Interceptor authInterceptor() {
                return chain -> chain.proceed(chain.request().newBuilder().header("X-Session", "token").build());
            }
            public Authenticator authenticator() { return Authenticator.NONE; }
        };
    }

    @Test
    public void defaultServiceCallsTheApiUrlThroughTheAuthenticatedClient() throws Exception {
        NetworkFactory factory = new NetworkFactory(dependencies());
        StatusApi api = NetworkFactory.createService$default(factory, null, null, StatusApi.class, 3, null);

        assertEquals(true, api.status().execute().body().get("online").getAsBoolean());
        assertEquals("/api/status token", seen.get(0));
        assertSame(factory.retrofitFor(NetworkFactory.Service2.GOJEK, NetworkFactory.AuthMode.AUTH),
                factory.retrofitFor(NetworkFactory.Service2.GOJEK, NetworkFactory.AuthMode.NO_AUTH));
    }

    @Test
    public void eachServiceUsesItsOwnBaseUrl() throws Exception {
        NetworkFactory factory = new NetworkFactory(dependencies());
        factory.createService(NetworkFactory.Service2.PING, NetworkFactory.AuthMode.NO_AUTH, StatusApi.class).status().execute();
        factory.createService(NetworkFactory.Service2.GO_ID, NetworkFactory.AuthMode.NO_AUTH, StatusApi.class).status().execute();
        factory.createService(NetworkFactory.Service2.AWS, NetworkFactory.AuthMode.NO_AUTH, StatusApi.class).status().execute();

        assertEquals("/ping/status null", seen.get(0));
        assertEquals("/tracking/status null", seen.get(1));
        assertEquals("/api/status null", seen.get(2));
    }
}
