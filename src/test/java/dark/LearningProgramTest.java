package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.clevertap.android.sdk.CleverTapAPI;
import com.obvaria.driver.car.R;
import com.obvaria.driver.ulysses.learningProgram.di.LmsModule;
import com.obvaria.driver.ulysses.learningProgram.di.LmsScreenInjectorModule;
import com.squareup.leakcanary.RefWatcher;
import com.sun.net.httpserver.HttpServer;
import dagger.android.AndroidInjector;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The learning programme as its deep link opens it: a navigation page over FragmentFactory shows the
 * topics that the programme's service (this test's own server) lists, opening one shows its
 * modules, and a module opens on its first lesson page. The screens get their presenters from the
 * injectors that LmsScreenInjectorModule builds over LmsModule's repository and tracker.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LearningProgramTest.App.class)
public class LearningProgramTest {
    static HttpServer server;
    static final List<String> requests = new ArrayList<>();

    /** Stands in for the app component, handing each learning screen its injector. */
    public static class App extends Application implements FragmentInjectorProvider, RefWatcherHolder {
        @Override public RefWatcher getAppLifecycleHelper(android.content.Context context) {
            return RefWatcher.DISABLED;
        }

        @Override public AndroidInjector<Fragment> fragmentInjector() {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            NetworkFactory network = new NetworkFactory(new NetworkFactoryTest.Dependencies(
                    new NetworkEndpointsConfig(base + "/", base + "/ping/", base + "/pong/", base + "/goid/")));
            LmsModule lms = new LmsModule();
            InputTypeProvider schedulers = new AppSchedulerProvider();
            ErrorHandler4 errors = new NetworkErrorHandler(getResources());
            LmsRepository repository = lms.provideLmsPresenter(lms.provideRepository(network), errors, schedulers);
            Timestamped clock = new Timestamped() {
                @Override public Payload getPayload() { return null; }
                @Override public long getTimestamp() { return 1700000000000L; }
            };
            LmsAnalyticsTracker tracker = lms.provideLmsProgress(new CompositeAnalyticsTracker(new TrackerSettings(
                    new CleverTapTracker(CleverTapAPI.getDefaultInstance(this), null))), clock, () -> new DriverProfileInfo("7", "Budi", null));
            LmsScreenInjectorModule screens = new LmsScreenInjectorModule();
            Map<Class<?>, BaseScreenInjector<? extends Fragment, ?>> injectors = new HashMap<>();
            injectors.put(TopicsFragment.class, screens.provideTopicsScreenInjector(repository, tracker, schedulers));
            injectors.put(ModuleListFragment.class, screens.provideModuleListScreenInjector(errors, schedulers, repository, tracker));
            injectors.put(QuizDetailsFragment.class, screens.provideModuleDetailsScreenInjector(schedulers, repository, tracker, new FeatureToggles(this, null)));
            injectors.put(LessonPageFragment.class, screens.provideLessonPageScreenInjector(schedulers, repository, tracker));
            return new DispatchingScreenInjector(injectors)::inject;
        }
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** Opens the programme's topics and, from them, the first topic's modules. */
    private FragmentActivity openFirstTopic() throws Exception {
        requests.clear();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            requests.add(path);
            String body = path.startsWith("/v1/lms/modules/m1/pages/")
                    ? "{\"success\":true,\"data\":{\"module_id\":\"m1\",\"module_title\":\"Helmets\",\"total_pages\":3,"
                    + "\"page\":{\"index\":1,\"article\":\"<p>Wear it</p>\"}}}"
                    : path.equals("/v1/lms/topics")
                    ? "{\"success\":true,\"data\":{\"topics\":[{\"id\":\"t1\",\"title\":\"Safety first\",\"is_new\":true,"
                    + "\"incomplete_modules\":1,\"total_modules\":2,\"content_completed_modules\":1}]}}"
                    : "{\"success\":true,\"data\":{\"id\":\"t1\",\"title\":\"Safety first\",\"description\":\"Ride safely\","
                    + "\"modules\":[{\"id\":\"m1\",\"title\":\"Helmets\",\"status\":\"AVAILABLE\",\"total_pages\":3}]}}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, NavigationFragment.factory.newInstance(
                new FragmentFactory(), new TopicsList(true), NavigationFragmentTransitionHelper.SlideDirection.HORIZONTAL_SLIDE)).commitNow();

        await(() -> host.findViewById(R.id.buttonOpen) != null);
        assertEquals("Safety first", ((TextView) host.findViewById(R.id.textViewTitle)).getText().toString());
        host.findViewById(R.id.buttonOpen).performClick();
        await(() -> host.findViewById(R.id.tvModuleItemTitle) != null);
        return host;
    }

    @Test
    public void theTopicsListedByTheServiceOpenOnTheirModules() throws Exception {
        FragmentActivity host = openFirstTopic();

        assertEquals(List.of("/v1/lms/topics", "/v1/lms/topics/t1"), requests);
        assertEquals("Ride safely", ((TextView) host.findViewById(R.id.tvModuleListSubTitle)).getText().toString());
        assertEquals("Helmets", ((TextView) host.findViewById(R.id.tvModuleItemTitle)).getText().toString());
        assertTrue(host.findViewById(R.id.ribbonNewModuleItem).getVisibility() != View.VISIBLE);
    }

    @Test
    public void aModuleOpensOnItsFirstLessonPage() throws Exception {
        FragmentActivity host = openFirstTopic();
        host.findViewById(R.id.tvModuleItemTitle).performClick();
        await(() -> requests.stream().anyMatch(path -> path.startsWith("/v1/lms/modules/m1/pages/")) && host.findViewById(R.id.web_view_lesson_content) != null
                && shadowOf((WebView) host.findViewById(R.id.web_view_lesson_content)).getLastLoadDataWithBaseURL() != null);

        assertTrue(requests.toString(), requests.stream().anyMatch(path -> path.startsWith("/v1/lms/modules/m1/pages/")));
        String loaded = shadowOf((WebView) host.findViewById(R.id.web_view_lesson_content)).getLastLoadDataWithBaseURL().data;
        assertTrue(loaded, loaded.contains("<p>Wear it</p>"));
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
