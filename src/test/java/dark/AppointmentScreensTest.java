package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.clevertap.android.sdk.CleverTapAPI;
import com.obvaria.driver.appointment.AppointmentTimeSlotActivity;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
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

/**
 * The service-office appointment flow against the test's own server: the appointments screen's two
 * tabs, the time-slot, issue and confirmation screens, each started as the screen before it starts it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppointmentScreensTest.InjectingApp.class)
public class AppointmentScreensTest {

    /** Stands in for the app component: screens and tabs get what DSUQueuingModule provides. */
    public static class InjectingApp extends Application implements HasAndroidInjector, ScreenInjectorProvider {
        String baseUrl;
        private final DSUQueuingModule module = new DSUQueuingModule();

        /** The signed-in driver's store, answering only the driver's profile. */
        private DriverSessionRepository profile() {
            Driver driver = new Driver("D7", "Ana", null, null, null, "bike", null, null, null, null, null, null, null, null, null);
            return (DriverSessionRepository) Proxy.newProxyInstance(getClassLoader(),
                    new Class<?>[] {DriverSessionRepository.class}, (proxy, method, args) ->
                            method.getName().equals("getProfile") ? Single.just(driver)
                                    : method.getName().equals("getCachedProfile") ? driver : null);
        }

        private ConversationRepository repository() {
            AppointmentApi api = new Retrofit.Builder().baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build().create(AppointmentApi.class);
            return new AppointmentRepositoryImpl(new AppointmentRepository(api, getResources()), profile(), getResources());
        }

        private CompositeAnalyticsTracker tracker() {
            return new CompositeAnalyticsTracker(new TrackerSettings(new CleverTapTracker(CleverTapAPI.getDefaultInstance(this), null)));
        }

        @Override
        public AndroidInjector<Object> androidInjector() {
            return instance -> {
                if (instance instanceof AppointmentActivity) {
                    ((AppointmentActivity) instance).presenter = module.provideLoginPresenter((AppointmentActivity) instance, tracker());
                } else if (instance instanceof AppointmentTimeSlotActivity) {
                    AppointmentTimeSlotActivity screen = (AppointmentTimeSlotActivity) instance;
                    screen.presenter = module.provideTimeSlotPresenter(screen, repository(), tracker());
                } else if (instance instanceof AppointmentIssueActivity) {
                    ((AppointmentIssueActivity) instance).presenter = module.provideQueuingUseCase((AppointmentIssueActivity) instance, repository());
                } else {
                    AppointmentConfirmationActivity screen = (AppointmentConfirmationActivity) instance;
                    screen.presenter = module.provideSlotPresenter(screen, repository(), tracker());
                }
            };
        }

        @Override
        public DispatchingScreenInjector getScreenInjector() {
            Map<Class<?>, BaseScreenInjector<? extends Fragment, ?>> injectors = new HashMap<>();
            injectors.put(DsuOfficesFragment.class, module.provideOfficeScreenInjector(repository(), tracker(), new VehicleTypeHelper(profile())));
            injectors.put(AppointmentFragment.class, module.provideAppointmentScreenInjector(repository(), tracker()));
            return new DispatchingScreenInjector(injectors);
        }
    }

    private static final DsuDetailModel OFFICE = new DsuDetailModel("dsu-3", "Jl. Kemang Raya 5", "08:00-16:00", "DSU Kemang", true);
    private HttpServer server;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String> bodies = new HashMap<>();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] bytes = bodies.getOrDefault(exchange.getRequestURI().getPath(), "{}").getBytes(StandardCharsets.UTF_8);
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

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.getChildAt(position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theAppointmentsScreenListsTheOfficesAndMyAppointments() throws Exception {
        bodies.put("/appointment/v1/dsus", "{\"data\":[{\"id\":\"dsu-3\",\"name\":\"DSU Kemang\",\"address\":\"Jl. Kemang Raya 5\",\"openTime\":\"08:00-16:00\"}]}");
        bodies.put("/appointment/v1/list", "{\"data\":[{\"id\":\"ap-9\",\"name\":\"DSU Kemang\",\"description\":\"Aplikasi error\","
                + "\"status\":\"open\",\"slot_time\":\"2026-12-17 10:00\"}]}");

        AppointmentActivity screen = Robolectric.buildActivity(AppointmentActivity.class,
                AppointmentActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "My appointment", null)).setup().get();
        RecyclerView offices = screen.findViewById(2131364439);
        RecyclerView upcoming = screen.findViewById(R.id.recyclerViewUpcomingAppointments);
        await(() -> offices.getAdapter().getItemCount() > 0 && upcoming.getAdapter() != null);

        assertEquals(1, ((androidx.viewpager.widget.ViewPager) screen.findViewById(R.id.viewPagerTabs)).getCurrentItem());
        assertTrue(requests.contains("GET /appointment/v1/dsus?vehicle_type=bike&service_area_id=-1 "));
        View office = row(offices, 0);
        assertEquals("DSU Kemang", text(office, R.id.nameText));
        assertEquals("Jl. Kemang Raya 5", text(office, R.id.addressText));
        View appointment = row(upcoming, 0);
        assertEquals("Aplikasi error", text(appointment, R.id.textview_question));
        assertEquals("2026-12-17 10:00", text(appointment, R.id.textview_datetime));
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.recyclerViewPastAppointments)).getAdapter().getItemCount());
    }

    @Test
    public void aPickedSlotGoesOnToTheIssueScreen() throws Exception {
        bodies.put("/appointment/v1/dsus/dsu-3/slots", "{\"data\":[{\"id\":\"slot-11\",\"available\":false,\"slot_time\":\"09:00\"},"
                + "{\"id\":\"slot-12\",\"available\":true,\"slot_time\":\"10:00\"}]}");
        AppointmentTimeSlotActivity screen = Robolectric.buildActivity(AppointmentTimeSlotActivity.class,
                AppointmentTimeSlotActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), OFFICE)).setup().get();
        assertEquals(screen.getString(R.string.appointment_dsu_make_appointment), "" + screen.getSupportActionBar().getTitle());

        screen.presenter.onDateSelected(2026, 11, 17);
        await(() -> requests.size() > 0 && screen.findViewById(R.id.layout_progressbar).getVisibility() == View.GONE);
        screen.findViewById(R.id.edit_text_time_slot_picker).performClick();
        RecyclerView slots = screen.findViewById(R.id.timeslot_picker_list);
        row(slots, 0).performClick();
        screen.findViewById(R.id.button_proceed).performClick();

        assertEquals("GET /appointment/v1/dsus/dsu-3/slots?date=2026-12-17&vehicle_type=bike ", requests.get(0));
        assertEquals(1, slots.getAdapter().getItemCount());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(AppointmentIssueActivity.class.getName(), next.getComponent().getClassName());
        PermissionEvent slot = next.getParcelableExtra("time_slot_key");
        assertEquals("slot-12", slot.getSlotId());
    }

    @Test
    public void thePickedIssueGoesOnToTheConfirmation() throws Exception {
        bodies.put("/appointment/v1/dsus/dsu-3/issues", "{\"data\":[{\"id\":\"is-1\",\"title\":\"Aplikasi error\"},{\"id\":\"is-2\",\"title\":\"Akun terblokir\"}]}");
        AppointmentIssueActivity screen = Robolectric.buildActivity(AppointmentIssueActivity.class,
                AppointmentIssueActivity.IntentBuilder.createIntent(RuntimeEnvironment.getApplication(), OFFICE,
                        new PermissionEvent("slot-12", "10:00", true, "2026-12-17"), AppointmentMode.APPOINTMENT)).setup().get();
        RecyclerView issues = screen.findViewById(R.id.issueRecyclerView);
        await(() -> issues.getAdapter().getItemCount() > 0);
        View next = screen.findViewById(R.id.appointmentIssueButtonNext);
        assertTrue(!next.isEnabled());

        row(issues, 1).performClick();
        next.performClick();

        assertEquals("GET /appointment/v1/dsus/dsu-3/issues?vehicle_type=bike ", requests.get(0));
        Intent confirmation = shadowOf(screen).getNextStartedActivity();
        assertEquals(AppointmentConfirmationActivity.class.getName(), confirmation.getComponent().getClassName());
        assertEquals("is-2", ((Issue) confirmation.getParcelableExtra("issue_key")).getId());
        assertEquals("slot-12", ((PermissionEvent) confirmation.getParcelableExtra("time_slot_key")).getSlotId());
    }

    @Test
    public void confirmingBooksTheSlotAndOpensMyAppointments() throws Exception {
        Intent intent = AppointmentConfirmationActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), OFFICE,
                new PermissionEvent("slot-12", "10:00", true, "2026-12-17"),
                new Issue("is-1", "Aplikasi error", null), AppointmentMode.APPOINTMENT);
        AppointmentConfirmationActivity screen =
                Robolectric.buildActivity(AppointmentConfirmationActivity.class, intent).setup().get();
        assertEquals(screen.getString(R.string.appointment_confirmation_title), "" + screen.getSupportActionBar().getTitle());

        RecyclerView list = screen.findViewById(R.id.recycler_view_confirmation);
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("DSU Kemang", text(row(list, 0), R.id.textViewDsuName));
        assertEquals("2026-12-17", text(row(list, 1), R.id.textViewDetailValue));
        assertEquals("Aplikasi error", text(row(list, 3), R.id.textViewDetailValue));
        assertEquals(View.GONE, screen.findViewById(R.id.textview_walk_in_info).getVisibility());

        screen.findViewById(R.id.button_conversations_appointment_confirmation).performClick();
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);

        assertEquals("POST /appointment/v1/dsus/dsu-3/slots/slot-12/book "
                + "{\"description\":\"Aplikasi error\",\"issue_id\":\"is-1\",\"vehicle_type\":\"bike\"}", requests.get(0));
        assertEquals(AppointmentActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("My appointment", next[0].getStringExtra("tab_name"));
        assertTrue((next[0].getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
