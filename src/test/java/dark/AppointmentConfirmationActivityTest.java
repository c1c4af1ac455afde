package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.clevertap.android.sdk.CleverTapAPI;
import androidx.recyclerview.widget.RecyclerView;
import com.obvaria.driver.ulysses.appointment.di.DSUQueuingModule;
import com.sun.net.httpserver.HttpServer;
import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;
import io.reactivex.Single;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;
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

/** The confirmation screen lists the chosen office, slot and issue, and books the appointment. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppointmentConfirmationActivityTest.InjectingApp.class)
public class AppointmentConfirmationActivityTest {

    /** Stands in for the app component: the screen's presenter comes from DSUQueuingModule. */
    public static class InjectingApp extends Application implements HasAndroidInjector {
        String baseUrl;

        @Override
        public AndroidInjector<Object> androidInjector() {
            return instance -> {
                AppointmentApi api = new Retrofit.Builder().baseUrl(baseUrl)
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build().create(AppointmentApi.class);
                Driver driver = new Driver("D7", "Ana", null, null, null, "bike", null, null, null, null, null, null, null, null, null);
                BookingRepository3 profile = (BookingRepository3) Proxy.newProxyInstance(getClassLoader(),
                        new Class<?>[] {BookingRepository3.class},
                        (proxy, method, args) -> method.getName().equals("getProfile") ? Single.just(driver) : null);
                AppointmentConfirmationActivity screen = (AppointmentConfirmationActivity) instance;
                screen.presenter = new DSUQueuingModule().provideSlotPresenter(screen,
                        new AppointmentRepositoryImpl(new AppointmentRepository(api, getResources()), profile, getResources()),
                        new AnalyticsTracker5(new TrackerSettings(new CleverTapTracker(CleverTapAPI.getDefaultInstance(this), null))));
            };
        }
    }

    private HttpServer server;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A").next());
            byte[] bytes = "{}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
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

    @Test
    public void confirmingBooksTheSlotAndOpensMyAppointments() throws Exception {
        Intent intent = AppointmentConfirmationActivity.Companion.createIntent(RuntimeEnvironment.getApplication(),
                new DsuDetailModel("dsu-3", "Jl. Kemang Raya 5", "08:00", "DSU Kemang", true),
                new PermissionEvent("slot-12", "10:00", true, "2026-12-17"),
                new Issue("is-1", "Aplikasi error", null), AppointmentMode.APPOINTMENT);
        AppointmentConfirmationActivity screen =
                Robolectric.buildActivity(AppointmentConfirmationActivity.class, intent).setup().get();

        RecyclerView list = screen.findViewById(R.id.recycler_view_confirmation);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("DSU Kemang", ((TextView) list.getChildAt(0).findViewById(R.id.textViewDsuName)).getText().toString());
        assertEquals("2026-12-17", ((TextView) list.getChildAt(1).findViewById(R.id.textViewDetailValue)).getText().toString());
        assertEquals("Aplikasi error", ((TextView) list.getChildAt(3).findViewById(R.id.textViewDetailValue)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.textview_walk_in_info).getVisibility());

        screen.findViewById(R.id.button_conversations_appointment_confirmation).performClick();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(screen).getNextStartedActivity();
        }

        assertEquals("POST /appointment/v1/dsus/dsu-3/slots/slot-12/book "
                + "{\"description\":\"Aplikasi error\",\"issue_id\":\"is-1\",\"vehicle_type\":\"bike\"}", requests.get(0));
        assertEquals(AppointmentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("My appointment", next.getStringExtra("tab_name"));
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
