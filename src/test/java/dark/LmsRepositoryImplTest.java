/*
 * Drives the learning repository, through SetProgressUsecase and ModuleRepository, against a
 * Retrofit LearningApi served by a local server. The server always answers "{}" with the current
 * status and records each request as "METHOD path body". Tests set status before calling, then
 * check the results and the exact requests.
 */
package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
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

/** The learning programme's repository against its API served from a local server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LmsRepositoryImplTest {
    /**
     * Each entry is "METHOD path body". A GET has an empty body, so its entry ends with a trailing
     * space.
     */
    private final List<String> requests = new ArrayList<>();
    /**
     * Read by the handler for every reply, so setting it to 500 makes every later call fail.
     */
    private int status = 200;
    private HttpServer server;
    private LmsRepositoryImpl repository;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // The body is always an empty JSON object, whatever the status.
            byte[] body = "{}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        LearningApi api = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(LearningApi.class);
        // The repository gets the scheduler provider and an error handler over the application's
        // resources.
        repository = new LmsRepositoryImpl(api, new AppSchedulerProvider(),
                new NetworkErrorHandler(RuntimeEnvironment.getApplication().getResources()));
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void completingAPageSendsItsProgressForTheModule() {
        // Sends progress for module "m7", page index 3, with the flag set to true.
        ModuleLoadResult result = new SetProgressUsecase(repository).invoke("m7", 3, true).blockingGet();

        // With a 200 reply the use case yields the shared LOADING result.
        assertSame(ModuleLoadResult.Loading.LOADING, result);
        assertEquals(1, requests.size());
        // The call is a PUT to the module's progress path with a JSON body carrying the page
        // index.
        assertTrue(requests.get(0), requests.get(0).startsWith("PUT /v1/lms/modules/m7/progress {"));
        assertTrue(requests.get(0), requests.get(0).contains("\"page_index\":3"));
    }

    @Test
    public void failuresBecomeResultsInsteadOfErrors() {
        status = 500;

        // With a 500 reply the use case emits an Error result instead of an error signal, so
        // blockingGet does not throw.
        assertTrue(new SetProgressUsecase(repository).invoke("m7", 3, false).blockingGet() instanceof ModuleLoadResult.Error);
        // A failed page fetch comes back as the shared EMPTY result.
        assertSame(ModulePageResult.Empty.EMPTY, new ModuleRepository(repository).fetchModules("m7", 2).blockingGet());
        // Index 1 because the progress PUT was recorded first. The fetch is a GET for page 2 with
        // an empty body, hence the trailing space.
        assertEquals("GET /v1/lms/modules/m7/pages/2 ", requests.get(1));
    }
}
