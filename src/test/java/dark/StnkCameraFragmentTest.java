package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.clevertap.android.sdk.CleverTapAPI;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.car.R;
import com.obvaria.driver.ulysses.vehiclesubmission.v1.addVehicle.AddVehicleActivity;
import com.obvaria.driver.ulysses.vehiclesubmission.v1.addVehicle.AddVehicleModule;
import com.obvaria.driver.ulysses.vehiclesubmission.v1.addVehicle.form.VehicleInfoFormFragment;
import com.sun.net.httpserver.HttpServer;
import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;
import io.reactivex.Single;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The add-vehicle screen's photo step: the STNK is photographed, shown, and sent with the vehicle. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StnkCameraFragmentTest.App.class)
public class StnkCameraFragmentTest {
    static final List<String> requests = new CopyOnWriteArrayList<>();
    static HttpServer server;

    /** The vehicle service and the photo store, as the screen's requests reach them. */
    @BeforeClass
    public static void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] sent = exchange.getRequestBody().readAllBytes();
            requests.add(exchange.getRequestMethod() + " " + path + " "
                    + (path.startsWith("/upload") ? sent.length : new String(sent, StandardCharsets.UTF_8)));
            String body = path.endsWith("/models")
                    ? "{\"success\":true,\"data\":{\"vehicleModels\":[{\"make\":\"Honda\",\"models\":[{\"id\":\"m2\",\"name\":\"Vario\"}]}],"
                    + "\"colors\":[{\"id\":\"c2\",\"name\":\"Black\"}]}}"
                    : path.endsWith("/stnk") ? "{\"data\":\"" + base() + "/upload/stnk.jpg\"}" : "";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            boolean refused = exchange.getRequestMethod().equals("PUT") && path.equals("/v1/vehicle");
            exchange.sendResponseHeaders(refused ? 500 : 200, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    /** FileProvider keeps the first data directory it saw; each test's app has its own. */
    @Before
    public void forgetTheLastTestsFileRoots() throws ReflectiveOperationException {
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    static String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Stands in for the app component: the screen and its two steps get what AddVehicleModule builds. */
    public static class App extends Application implements HasAndroidInjector, FragmentInjectorProvider {
        DispatchingScreenInjector screens;

        @Override public void onCreate() {
            super.onCreate();
            LocaleManager.INSTANCE.init(new ClientBuilder(this), "ID");
            NetworkFactory network = new NetworkFactory(new NetworkFactoryTest.Dependencies(
                    new NetworkEndpointsConfig(base() + "/api/", base() + "/ping/", base() + "/pong/", base() + "/track/")));
            AddVehicleModule module = new AddVehicleModule();
            // Events go to the analytics service that the manifest points at this machine.
            CompositeAnalyticsTracker tracker = new CompositeAnalyticsTracker(new TrackerSettings(new CleverTapTracker(CleverTapAPI.getDefaultInstance(this), null)));
            VehicleFormRepository repository = module.provideRepository(network, this, tracker);
            ConversationViewModel config = new FirebaseConfigManager(FirebaseRemoteConfig.getInstance(), 2132082688,
                    new SessionHolder(), new ClientBuilder(this, "pref_remote_config"));
            DriverAnalyticsTracker analytics = new DriverAnalyticsTracker(null, null, null, null, null) {
                @Override public void track(AnalyticsEvent event, List<? extends EventKey> keys, AnalyticsCallback callback) { }
            };
            Clock clock = new Clock(null, null) {
                @Override public long now() { return 1700000000000L; }
            };
            Map<Class<?>, BaseScreenInjector<? extends Fragment, ?>> injectors = new HashMap<>();
            injectors.put(VehicleInfoFormFragment.class, module.provideFormInjector(repository, config));
            injectors.put(StnkCameraFragment.class, module.provideStnkInjector(signedIn(), clock, repository, analytics,
                    unreported(), tracker));
            screens = new DispatchingScreenInjector(injectors);
        }

        @Override public AndroidInjector<Object> androidInjector() {
            return instance -> {
                AddVehicleActivity screen = (AddVehicleActivity) instance;
                screen.presenter = new AddVehicleModule().providePresenter(screen);
                screen.dispatchingScreenInjector = screens;
            };
        }

        @Override public AndroidInjector<Fragment> fragmentInjector() {
            return fragment -> screens.inject(fragment);
        }
    }

    /**
     * A crash reporter left without its Crashlytics instance: no Firebase project is set up under
     * the test, and the step reports only on its error paths, which this test doesn't take.
     */
    static CrashReporter unreported() {
        try {
            java.lang.reflect.Field unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
            unsafe.setAccessible(true);
            Object it = unsafe.get(null);
            return (CrashReporter) it.getClass().getMethod("allocateInstance", Class.class).invoke(it, CrashReporter.class);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The signed-in driver's profile store. */
    static DriverSessionRepository signedIn() {
        Driver driver = new Driver("42", "Budi", null, null, null, null, null, null, null, null, null, null, null, null, null);
        return (DriverSessionRepository) Proxy.newProxyInstance(DriverSessionRepository.class.getClassLoader(),
                new Class<?>[]{DriverSessionRepository.class}, (proxy, method, args) ->
                        method.getName().equals("getDriverProfile") || method.getName().equals("getProfile") ? Single.just(driver) : null);
    }

    /** Opens the photo step for the chosen vehicle and takes the STNK photo with the camera app. */
    private static AddVehicleActivity photographed(String submissionId) throws Exception {
        Application app = (Application) org.robolectric.RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        StartedAppRule.installCameraApp();

        AddVehicleActivity screen = Robolectric.buildActivity(AddVehicleActivity.class).setup().get();
        // The form's Next hands the chosen vehicle on to the photo step.
        screen.submitVehicleInfo("Honda", "Vario", "Black", "b 1234 xy", "m2", "c2", submissionId);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.addVehicleContainer) instanceof StnkCameraFragment);
        assertTrue(!screen.findViewById(R.id.buttonSubmit).isEnabled());

        screen.findViewById(R.id.containerAddPhoto).performClick();
        ShadowActivity.IntentForResult capture = await(() -> shadowOf(screen).peekNextStartedActivityForResult());
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        assertNotNull(capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));

        // The camera app writes its photo into the file named after the driver.
        File[] photos = app.getFilesDir().listFiles((dir, name) -> name.startsWith("IMG_42_1700000000000"));
        assertEquals(1, photos.length);
        try (FileOutputStream out = new FileOutputStream(photos[0])) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.RGB_565).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(screen).receiveResult(capture.intent, Activity.RESULT_OK, null);
        await(() -> screen.findViewById(R.id.layoutResultUploadImage).getVisibility() == View.VISIBLE ? true : null);
        assertEquals(View.GONE, screen.findViewById(R.id.containerAddPhoto).getVisibility());
        assertTrue(screen.findViewById(R.id.buttonSubmit).isEnabled());
        return screen;
    }

    @Test
    public void theStnkPhotoIsTakenShownAndSentWithTheVehicle() throws Exception {
        AddVehicleActivity screen = photographed(null);

        screen.findViewById(R.id.buttonSubmit).performClick();
        await(() -> screen.isFinishing() ? true : null);
        assertEquals(2, shadowOf(screen).getResultCode());
        String submitted = requests.get(requests.size() - 1);
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.startsWith("PUT /upload/stnk.jpg ")));
        assertTrue(submitted, submitted.startsWith("POST /v1/vehicle {"));
        assertTrue(submitted, submitted.contains("\"plateNumber\":\"B 1234 XY\""));
        assertTrue(submitted, submitted.contains("\"stnkUrl\":\"" + base() + "/upload/stnk.jpg\""));
        assertTrue(submitted, submitted.contains("\"modelId\":\"m2\"") && submitted.contains("\"colorId\":\"c2\""));
    }

    @Test
    public void aResubmissionTheServiceRefusesStaysOpenWithTheError() throws Exception {
        AddVehicleActivity screen = photographed("s9");

        screen.findViewById(R.id.buttonSubmit).performClick();
        android.widget.TextView title = await(() -> screen.findViewById(R.id.title));
        assertEquals(screen.getString(R.string.generic_server_error_title), title.getText().toString());
        assertTrue(!screen.isFinishing());
        assertTrue(screen.findViewById(R.id.buttonSubmit).isClickable());
        assertTrue(requests.toString(), requests.get(requests.size() - 1).startsWith("PUT /v1/vehicle {"));
        assertTrue(requests.get(requests.size() - 1).contains("\"submissionId\":\"s9\""));
    }

    @Test
    public void withoutACameraAppTheStepSaysSoAndOpensNoCamera() throws Exception {
        Application app = (Application) org.robolectric.RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        AddVehicleActivity screen = Robolectric.buildActivity(AddVehicleActivity.class).setup().get();
        screen.submitVehicleInfo("Honda", "Vario", "Black", "B 1234 XY", "m2", "c2", "s9");
        shadowOf(Looper.getMainLooper()).idle();

        screen.findViewById(R.id.containerAddPhoto).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.TextView title = screen.findViewById(R.id.title);
        assertEquals(screen.getString(R.string.stnk_camera_error_title), title.getText().toString());
        assertEquals(null, shadowOf(screen).peekNextStartedActivityForResult());
    }

    @Test
    public void withoutThePermissionTheStepAsksForItAndThenOpensTheCamera() throws Exception {
        Application app = (Application) org.robolectric.RuntimeEnvironment.getApplication();
        StartedAppRule.installCameraApp();
        AddVehicleActivity screen = Robolectric.buildActivity(AddVehicleActivity.class).setup().get();
        screen.submitVehicleInfo("Honda", "Vario", "Black", "B 1234 XY", "m2", "c2", null);
        shadowOf(Looper.getMainLooper()).idle();

        screen.findViewById(R.id.containerAddPhoto).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog explanation = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(explanation.isShowing());
        explanation.findViewById(R.id.btn_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        assertEquals(java.util.Arrays.asList(Manifest.permission.CAMERA), java.util.Arrays.asList(asked.requestedPermissions));
        // Android's permission screen opens, not the camera.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(screen).getNextStartedActivityForResult().intent.getAction());

        // The driver allows the camera: the step goes on to it.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult capture = await(() -> shadowOf(screen).peekNextStartedActivityForResult());
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
    }

    /** Runs the main looper until the background work has handed the value over. */
    private static <T> T await(java.util.function.Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T it = value.get();
            if (it != null) {
                return it;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("nothing came; requests: " + requests);
    }
}
