package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.facebook.profilo.logger.FileManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import okhttp3.Authenticator;
import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;
import androidx.work.ListenableWorker;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** What the telemetry worker runs: the traces waiting on disk go up to the trace endpoint. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TelemetryUploaderTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    /** The app's interceptors only pass requests on here. */
    private static final class Dependencies implements NetworkFactory.AuthDependencies {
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
        @Override public Cache cache2() { return null; }
        @Override public Interceptor traceInterceptor() { return passOn; }
        @Override public NetworkEndpointsConfig getEndpoints() { return urls; }
        @Override public Interceptor authInterceptor() { return passOn; }
        @Override public Authenticator authenticator() { return Authenticator.NONE; }
    }

    @Test
    public void aPendingTraceIsSentAsCsvAndThenLeavesTheTraceFolder() throws Exception {
        List<String> uploads = new ArrayList<>();
        CountDownLatch received = new CountDownLatch(1);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/v1/trace/upload", exchange -> {
            uploads.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = "{}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
            received.countDown();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            NetworkFactory factory = new NetworkFactory(new Dependencies(new NetworkEndpointsConfig(base + "/api/", base + "/ping/", base + "/pong/", base + "/track/")));
            Application app = RuntimeEnvironment.getApplication();
            FirebaseConfigManager config = new FirebaseConfigManager(FirebaseRemoteConfig.getInstance(), 2132082688, new SessionHolder(),
                    new ClientBuilder(app, "pref_remote_config"));
            TelemetryUploader uploader = new TelemetryUploader(
                    (TraceUploadApi) NetworkFactory.createService$default(factory, null, null, TraceUploadApi.class, 3, null),
                    new CompositeAnalyticsTracker(new TrackerSettings(null)), config, new NetworkChecker(app));
            File traces = folder.newFolder("traces");
            File trace = new File(traces, "trace-1.csv");
            Files.write(trace.toPath(), "time,marker\n12,Booking Accepted\n".getBytes(StandardCharsets.UTF_8));
            uploader.setFileManager(new FileManager(traces));

            assertEquals(ListenableWorker.Result.success(), uploader.uploadPending().blockingGet());

            assertTrue(received.await(10, TimeUnit.SECONDS));
            assertTrue(uploads.get(0).contains("filename=\"trace-1.csv\""));
            assertTrue(uploads.get(0).contains("12,Booking Accepted"));
            for (int i = 0; i < 200 && trace.exists(); i++) {
                Thread.sleep(25);
            }
            assertFalse(trace.exists());
        } finally {
            server.stop(0);
        }
    }

    /** One trace's upload must not take the other waiting traces off the disk before they are sent. */
    @Test
    public void everyPendingTraceIsSent() throws Exception {
        List<String> uploads = new ArrayList<>();
        CountDownLatch received = new CountDownLatch(2);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/v1/trace/upload", exchange -> {
            uploads.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, 2);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write("{}".getBytes(StandardCharsets.UTF_8));
            }
            received.countDown();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            NetworkFactory factory = new NetworkFactory(new Dependencies(new NetworkEndpointsConfig(base + "/api/", base + "/ping/", base + "/pong/", base + "/track/")));
            Application app = RuntimeEnvironment.getApplication();
            TelemetryUploader uploader = new TelemetryUploader(
                    (TraceUploadApi) NetworkFactory.createService$default(factory, null, null, TraceUploadApi.class, 3, null),
                    new CompositeAnalyticsTracker(new TrackerSettings(null)), new FirebaseConfigManager(FirebaseRemoteConfig.getInstance(), 2132082688,
                    new SessionHolder(), new ClientBuilder(app, "pref_remote_config")), new NetworkChecker(app));
            File traces = folder.newFolder("traces");
            Files.write(new File(traces, "trace-1.csv").toPath(), "time,marker\n12,Booking Accepted\n".getBytes(StandardCharsets.UTF_8));
            Files.write(new File(traces, "trace-2.csv").toPath(), "time,marker\n13,Pickup Arrived\n".getBytes(StandardCharsets.UTF_8));
            uploader.setFileManager(new FileManager(traces));

            uploader.uploadPending().blockingGet();

            assertTrue(received.await(10, TimeUnit.SECONDS));
            assertEquals(2, uploads.size());
        } finally {
            server.stop(0);
        }
    }
}
