package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** The add-vehicle screens' server calls: which request an edit sends, retries, upload failures. */
public class AddVehicleRepositoryTest {
    private HttpServer server;
    private final List<String> requests = new ArrayList<>();
    private final Deque<Object[]> replies = new ArrayDeque<>();
    private String base;
    private AddVehicleRepository repository;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            synchronized (requests) {
                requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " " + body);
            }
            Object[] reply;
            synchronized (replies) {
                reply = replies.isEmpty() ? new Object[] {200, "{}"} : replies.poll();
            }
            byte[] bytes = ((String) reply[1]).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders((Integer) reply[0], bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(base)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        repository = new AddVehicleRepository(retrofit.create(VehicleApi.class), retrofit.create(ImageUploadApi.class));
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private void reply(int code, String body) {
        replies.add(new Object[] {code, body});
    }

    @Test
    public void aSubmissionWithAnIdIsAnEditAndOneWithoutIsANewVehicle() {
        repository.submitVehicle("B 1234 XY", "Honda", "Vario", "car-1", "https://stnk", "m-1", "t-1", "sub-9").blockingGet();
        repository.submitVehicle("B 1234 XY", "Honda", "Vario", "car-1", "https://stnk", "m-1", "t-1", null).blockingGet();

        assertTrue(requests.get(0), requests.get(0).startsWith("PUT /v1/vehicle "));
        assertTrue(requests.get(0), requests.get(0).contains("\"submissionId\":\"sub-9\""));
        assertTrue(requests.get(1), requests.get(1).startsWith("POST /v1/vehicle "));
        assertFalse(requests.get(1), requests.get(1).contains("submissionId"));
    }

    @Test
    public void theStnkUploadUrlIsAskedForUpToThreeTimes() {
        reply(500, "{}");
        reply(503, "{}");
        reply(200, "{\"data\":\"https://bucket/stnk-1\"}");

        assertEquals("https://bucket/stnk-1", repository.fetchStnkUploadUrl().blockingGet());
        assertEquals(3, requests.size());

        requests.clear();
        for (int i = 0; i < 3; i++) {
            reply(500, "{}");
        }
        Object result = repository.fetchStnkUploadUrl().map(url -> (Object) url).onErrorReturn(e -> e).blockingGet();
        assertTrue(result instanceof HttpException);
        assertEquals(3, requests.size());
    }

    @Test
    public void anUploadGivesBackItsUrlAndARefusalFailsWithoutTheStatus() throws Exception {
        File photo = File.createTempFile("stnk", ".jpg");
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        String awsUrl = base + "upload/stnk-1";

        assertEquals(awsUrl, repository.uploadStnkImage(awsUrl, new ImageFile(photo)).blockingGet());
        assertEquals("PUT /upload/stnk-1 \u0001\u0002\u0003", requests.get(0));

        requests.clear();
        reply(403, "denied");
        Object result = repository.uploadStnkImage(awsUrl, new ImageFile(photo)).map(url -> (Object) url).onErrorReturn(e -> e).blockingGet();
        assertEquals(RuntimeException.class, result.getClass());
        assertEquals(1, requests.size());
    }
}
