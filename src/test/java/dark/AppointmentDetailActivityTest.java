/*
 * Opens AppointmentDetailActivity by intent with an appointment id. It runs against a local HTTP
 * server whose status and body each test sets, and checks the request path and what the screen
 * shows. The application class named in @Config injects the screen by hand with a repository over
 * a Retrofit AppointmentApi pointed at the server. Because of that, startServer must store baseUrl
 * before any screen is built. open waits for loading by polling until the progress view is no
 * longer visible.
 */
package dark;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.sun.net.httpserver.HttpServer;
import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** The appointment-details deep link's screen loads the appointment by its id and shows it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppointmentDetailActivityTest.InjectingApp.class)
public class AppointmentDetailActivityTest {

    /** Stands in for the app component: gives the screen the repository DSUQueuingModule builds. */
    public static class InjectingApp extends Application implements HasAndroidInjector {
        /**
         * Set in startServer; read when the injector runs, which happens as the activity is
         * created.
         */
        String baseUrl;

        @Override
        public AndroidInjector<Object> androidInjector() {
            // The injector casts whatever it receives to AppointmentDetailActivity. The Gson
            // converter and RxJava2 adapter let the API parse JSON into Rx results.
            return instance -> {
                AppointmentApi api = new Retrofit.Builder().baseUrl(baseUrl)
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build().create(AppointmentApi.class);
                ((AppointmentDetailActivity) instance).repository =
                        new AppointmentRepositoryImpl(new AppointmentRepository(api, getResources()), null, getResources());
            };
        }
    }

    private HttpServer server;
    /**
     * Synchronized because the server's handler thread adds entries while the test thread reads
     * them.
     */
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    /**
     * volatile, so a value a test sets before opening the screen is seen by the server's handler
     * thread.
     */
    private volatile int status = 200;
    private volatile String body = "{}";

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().toString());
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // A failed reply carries its message in the Error-Message header and keeps the "{}"
            // body; the failure test expects that header text on screen.
            if (status != 200) exchange.getResponseHeaders().add("Error-Message", "Janji tidak ditemukan");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        ((InjectingApp) RuntimeEnvironment.getApplication()).baseUrl =
                "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private AppointmentDetailActivity open(String appointmentId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppointmentDetailActivity.class)
                .putExtra(AppointmentDetailActivity.KEY_APPOINTMENT_ID, appointmentId);
        AppointmentDetailActivity screen = Robolectric.buildActivity(AppointmentDetailActivity.class, intent).setup().get();
        // Checks up to 100 times, 20 ms apart (about 2 seconds), idling the main looper on each
        // pass so results are delivered. The screen is returned either when the progress view is
        // no longer visible or when the checks run out.
        for (int i = 0; i < 100 && screen.findViewById(R.id.appointment_detail_progress).getVisibility() == View.VISIBLE; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // open cannot throw checked exceptions, so an interrupt becomes an assertion
                // failure.
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        return screen;
    }

    private static String text(AppointmentDetailActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheAppointmentThatTheLinkNames() {
        body = "{\"data\":{\"id\":\"ap-9\",\"name\":\"DSU Kemang\",\"address\":\"Jl. Kemang Raya 5\","
                + "\"slot_time\":\"10:00\",\"description\":\"Aplikasi error\",\"status\":\"BOOKED\"}}";

        AppointmentDetailActivity screen = open("ap-9");

        // The appointment id is the last segment of the request path.
        assertEquals("/appointment/v1/ap-9", requests.get(0));
        assertEquals("DSU Kemang", text(screen, R.id.appointment_detail_name));
        assertEquals("Jl. Kemang Raya 5", text(screen, R.id.appointment_detail_address));
        assertEquals("10:00", text(screen, R.id.appointment_detail_time));
        assertEquals("Aplikasi error", text(screen, R.id.appointment_detail_issue));
        assertEquals("BOOKED", text(screen, R.id.appointment_detail_status));
        // The error view stays hidden after a successful load.
        assertEquals(View.GONE, screen.findViewById(R.id.appointment_detail_error).getVisibility());
    }

    @Test
    public void aFailedLoadShowsTheServersMessage() {
        status = 404;

        AppointmentDetailActivity screen = open("gone");

        assertEquals(View.VISIBLE, screen.findViewById(R.id.appointment_detail_error).getVisibility());
        assertEquals("Janji tidak ditemukan", text(screen, R.id.appointment_detail_error));
        // After a failed load the name field stays empty.
        assertEquals("", text(screen, R.id.appointment_detail_name));
    }
}
