package dark;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.obvaria.driver.R;
import com.obvaria.driver.datacollector.jobs.JobsFragment;
import com.obvaria.driver.datacollector.view.DataCollectorActivity;
import com.sun.net.httpserver.HttpServer;
import io.reactivex.Observable;
import io.reactivex.Single;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The data collector, made through its contract's factory as the root screen's module makes it,
 * with the app's network factory pointed at this test's server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataCollectorJobsTest {
    private HttpServer server;
    private final List<String> paths = new ArrayList<>();
    private DataCollectorContract contract;
    private volatile boolean picked;

    @Before
    public void start() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            paths.add(path);
            // Once picked, the job comes back as the driver's ongoing one, with its assignment.
            String job = "{\"id\":11,\"order_number\":\"DC-11\",\"name\":\" Photo the shop front \",\"description\":\"Front\","
                    + "\"latitude\":-6.2,\"longitude\":106.8,\"distance\":\"1.2 km\",\"reward\":5000,"
                    + (picked ? "\"status\":\"RESERVED\",\"assignment\":{\"id\":5,\"status\":\"ON_GOING\",\"expire_in\":3600}," : "\"status\":\"AVAILABLE\",")
                    + "\"other_data\":{\"address\":\"Jl. Sudirman 1\",\"area_name\":\"Central\",\"store_name\":\"Warung Ana\","
                    + "\"phone_number\":\"0812\",\"time_description\":\"08-17\"}}";
            if (path.equals("/director/v1/assignments")) picked = true;
            byte[] body = (path.equals("/director/v1/whitelisted") ? "{\"success\":true}"
                    : path.equals("/director/v1/assignments") ? "{\"data\":{\"id\":5,\"status\":\"ON_GOING\",\"job\":" + job + "}}"
                    : "{\"data\":{\"type\":\"" + (picked ? "ONGOING" : "AVAILABLE") + "\",\"peak_hour\":{\"description\":\"\",\"status\":false},"
                    + "\"jobs\":[" + job + "]}}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        NetworkFactory network = new NetworkFactory(new NetworkFactoryTest.Dependencies(
                new NetworkEndpointsConfig(base + "/", base + "/ping/", base + "/pong/", base + "/goid/")));
        Context context = RuntimeEnvironment.getApplication();
        Timestamped clock = new Timestamped() {
            @Override public Payload getPayload() { return null; }
            @Override public long getTimestamp() { return System.currentTimeMillis(); }
        };
        ValueStoreFactory storage = new ValueStoreFactory(context, clock, null, new Gson());
        PreferenceRegistry preferences = new AppCacheManager(context);
        LocationRequestFactory locationRequests = new LocationRequestFactory(new SettingsReader() {
            @Override public String readString(String key, String defaultValue) { return defaultValue; }
            @Override public long readLong(String key, long defaultValue) { return defaultValue; }
            @Override public int readInteger(String key, int defaultValue) { return defaultValue; }
            @Override public boolean readBoolean(String key, boolean defaultValue) { return defaultValue; }
            @Override public <T> FirebaseConfigManager.LocalizedResult<T> readLocalized(String key, Locale locale, Class<T> type) { return null; }
        });
        Location here = new Location("gps");
        here.setLatitude(-6.2);
        here.setLongitude(106.8);
        MapConfig location = new MapConfig() {
            @Override public Single<Location> lastLocation() { return Single.just(here); }
            @Override public Observable<LocationUpdate> locationUpdates() {
                return Observable.just(new LocationUpdate(here, Collections.singletonList(here)));
            }
        };
        contract = DataCollectorContract.INSTANCE.create(new DataCollectorContract.DataCollectorDependencies() {
            @Override public void checkPermission(Context c, Function0<Unit> onSuccess, Job job) { onSuccess.invoke(); }
            @Override public LocationRequestFactory getConfig() { return locationRequests; }
            @Override public Locale getLocale() { return new Locale("id", "ID"); }
            @Override public DataCollectorFeatureToggles getLogger() { return new DataCollectorFeatureToggles(false); }
            @Override public MapConfig getPreferences() { return location; }
            @Override public PreferenceRegistry getApi() { return preferences; }
            @Override public ValueStoreFactory getStorage() { return storage; }
            @Override public DataCollectorContract.AnalyticsTracker getTracker() { return (event, properties, superProperties) -> { }; }
            @Override public void updateLocation(Location l) { }
        }, () -> network);
    }

    @After
    public void stop() {
        server.stop(0);
    }

    /** The home screen's gate asks the server whether the driver collects data, then keeps the answer. */
    @Test
    public void theDriverIsWhitelistedByTheServer() {
        assertTrue(contract.isWhitelisted().blockingGet());
        assertTrue(contract.isWhitelisted().blockingGet());
        assertEquals(Collections.singletonList("/director/v1/whitelisted"), paths);
    }

    /** A first visit shows the landing page in the jobs' place; its start button opens the screen afresh. */
    @Test
    public void theFirstVisitShowsTheLandingPageWhoseStartOpensTheJobs() {
        Application app = RuntimeEnvironment.getApplication();
        DataCollectorActivity screen = Robolectric.buildActivity(DataCollectorActivity.class, contract.createIntent(app)).setup().get();
        shadowOf(getMainLooper()).idle();
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.dc_jobs_tab_container) instanceof LearnMoreFragment);
        assertEquals(screen.getString(R.string.drawer_revenue), "" + screen.getSupportActionBar().getTitle());
        assertEquals(View.GONE, screen.findViewById(R.id.dc_progress).getVisibility());

        screen.findViewById(R.id.button_start).performClick();
        assertEquals(DataCollectorActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    /** A deep link naming no known tab opens the screen as a plain visit does. */
    @Test
    public void anUnknownDeepLinkTypeOpensTheScreen() {
        Application app = RuntimeEnvironment.getApplication();
        DataCollectorActivity screen = Robolectric.buildActivity(DataCollectorActivity.class,
                contract.createIntent(app).putExtra("DC_DEEP_LINK_TYPE", "rewards")).setup().get();
        shadowOf(getMainLooper()).idle();
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.dc_jobs_tab_container) instanceof LearnMoreFragment);
    }

    /**
     * Opened from the contract's intent, the screen's jobs tab lists the jobs that the server offers;
     * a job picked from its details becomes the driver's ongoing job.
     */
    @Test
    public void theJobsTabListsTheAvailableJobsAndAPickedOneGoesOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        // The first visit is the landing gate's; the jobs show from the next one on.
        Robolectric.buildActivity(DataCollectorActivity.class, contract.createIntent(app)).setup().destroy();
        DataCollectorActivity screen = Robolectric.buildActivity(DataCollectorActivity.class, contract.createIntent(app)).setup().get();
        RecyclerView list = null;
        for (int i = 0; i < 80 && (list == null || list.getChildCount() == 0); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
            list = screen.findViewById(R.id.jobsList);
        }
        JobsFragment jobs = (JobsFragment) screen.getSupportFragmentManager().findFragmentById(R.id.dc_jobs_tab_container);
        assertEquals(View.VISIBLE, jobs.requireView().findViewById(R.id.content_view).getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Warung Ana", ((TextView) list.getChildAt(0).findViewById(R.id.merchant_name)).getText().toString());
        assertEquals("/director/v1/jobs", paths.get(paths.size() - 1));

        // A tapped row opens the job's details over the list.
        list.getChildAt(0).performClick();
        shadowOf(getMainLooper()).idle();
        TextView address = screen.getWindow().getDecorView().findViewById(R.id.merchant_address);
        assertEquals("Jl. Sudirman 1", address.getText().toString());

        // Picked, it is reserved for the driver, and the tab shows it as the ongoing job.
        screen.getWindow().getDecorView().findViewById(R.id.btn_pick_task).performClick();
        View next = null;
        for (int i = 0; i < 80 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
            next = screen.findViewById(R.id.continue_button);
        }
        assertTrue(paths.contains("/director/v1/assignments"));
        assertEquals(View.VISIBLE, next.getVisibility());
    }

    /**
     * A map tab that the system makes again (from its class and the arguments it was made with, as
     * after a rotation) hands the jobs it loads to the screen's map.
     */
    @Test
    public void aMapTabMadeAgainHandsItsJobsToTheMap() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Robolectric.buildActivity(DataCollectorActivity.class, contract.createIntent(app)).setup().destroy();
        DataCollectorActivity screen = Robolectric.buildActivity(DataCollectorActivity.class, contract.createIntent(app)).setup().get();
        shadowOf(getMainLooper()).idle();

        FragmentManager fragments = screen.getSupportFragmentManager();
        Fragment tab = fragments.getFragmentFactory().instantiate(screen.getClassLoader(), JobsFragment.class.getName());
        tab.setArguments(JobsFragment.Companion.newInstance(screen, JobsViewType.JOBS_MAP).getArguments());
        fragments.beginTransaction().replace(R.id.dc_jobs_tab_container, tab).commitNow();
        ViewGroup map = screen.findViewById(R.id.dc_jobs_map_container);
        for (int i = 0; i < 80 && map.getChildCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals(1, map.getChildCount());
    }

    /** A reward in a locale with no country, so with no currency of its own, shows no fraction. */
    @Test
    public void aRewardInALocaleWithNoCountryHasNoFraction() {
        assertEquals("\u00a4\u00a01,500", new CurrencyFormatter3(new Locale("", "")).formatCurrency(1500));
    }
}
