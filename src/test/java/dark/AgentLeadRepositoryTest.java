package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.obvaria.driver.network.NetworkError;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** The registration lead's server calls: the lead's data on success, a NetworkError on failure. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AgentLeadRepositoryTest {
    private HttpServer server;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private volatile int status = 200;
    private volatile String body = "{}";
    private AgentLeadRepository repository;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        repository = new AgentLeadRepository(retrofit.create(AgentLeadApi.class),
                RuntimeEnvironment.getApplication().getResources());
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void aFetchedLeadGivesItsData() {
        body = "{\"data\":{\"id\":\"L-7\",\"status\":\"VERIFIED\"}}";

        Map<String, Object> lead = repository.fetchLead("L-7").blockingGet();

        assertEquals("GET /agent/v1/lead/L-7", requests.get(0));
        assertEquals("L-7", lead.get("id"));
        assertEquals("VERIFIED", lead.get("status"));
    }

    @Test
    public void aRefusedUpdateIsANetworkErrorWithTheStatus() {
        status = 422;
        body = "{\"errors\":[{\"code\":\"invalid\",\"message\":\"Nomor tidak valid\"}]}";

        Object result = repository.updateLead("L-7", Collections.singletonMap("phone", "1"))
                .map(lead -> (Object) lead).onErrorReturn(e -> e).blockingGet();

        assertEquals("PUT /agent/v1/lead/L-7", requests.get(0));
        assertTrue(result instanceof NetworkError);
        assertEquals(422, ((NetworkError) result).getCode());
    }

    @Test
    public void theOfflineLeadFailsWithoutAskingTheServer() {
        Object result = repository.fetchOfflineLead().map(lead -> (Object) lead).onErrorReturn(e -> e).blockingGet();

        assertTrue(result instanceof IOException);
        assertTrue(requests.isEmpty());
    }
}
