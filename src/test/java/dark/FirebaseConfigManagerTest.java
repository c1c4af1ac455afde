package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import io.reactivex.observers.TestObserver;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The remote config as the app creates it at start: typed reads with the callers' defaults. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FirebaseConfigManagerTest {
    static final class Banner {
        String title;
    }

    private FirebaseConfigManager config;

    @Before
    public void setUp() {
        Map<String, Object> defaults = new HashMap<>();
        defaults.put("telemetry_whitelist", "Booking Accepted,Trip Started");
        defaults.put("telemetry_trim_count_threshold", "3");
        defaults.put("show_heatmap", "true");
        defaults.put("rest_banner", "{\"en_US\":{\"title\":\"Take a break\"}}");
        FirebaseRemoteConfig.getInstance().setDefaults(defaults);
        config = new FirebaseConfigManager(FirebaseRemoteConfig.getInstance(), 2132082688, new SessionHolder(),
                new ClientBuilder(RuntimeEnvironment.getApplication(), "pref_remote_config"));
    }

    @Test
    public void readsTheActiveValuesAndFallsBackToTheCallersDefaults() {
        assertEquals("Booking Accepted,Trip Started", config.readString("telemetry_whitelist", ""));
        assertEquals(3, config.readInteger("telemetry_trim_count_threshold", 5));
        assertTrue(config.readBoolean("show_heatmap", false));
        assertEquals(5, config.readInteger("no_such_key", 5));
        assertEquals(12L, config.getLong("whitelist_cache_expiry_in_hours", 12L));
        assertEquals("", SettingsReader.DefaultImpls.readString(config, "no_such_key", "ignored", 2, null));
    }

    @Test
    public void localizedValuesAreReadForTheExactLocaleOnly() {
        FirebaseConfigManager.LocalizedResult<Banner> found = config.readLocalized("rest_banner", Locale.US, Banner.class);
        assertTrue(found instanceof FirebaseConfigManager.LocalizedResult.Available);
        assertTrue(config.readLocalized("rest_banner", new Locale("in", "ID"), Banner.class)
                instanceof FirebaseConfigManager.LocalizedResult.MissingFirebaseLocale);
        assertTrue(config.readLocalized("no_such_key", Locale.US, Banner.class)
                instanceof FirebaseConfigManager.LocalizedResult.MissingFirebaseKey);
    }

    @Test
    public void aLocalizedValueThatIsNotAnObjectIsReportedAsMalformed() {
        Map<String, Object> defaults = new HashMap<>();
        defaults.put("rest_banner", "[\"Take a break\"]");
        FirebaseRemoteConfig.getInstance().setDefaults(defaults);
        assertTrue(config.readLocalized("rest_banner", Locale.US, Banner.class)
                instanceof FirebaseConfigManager.LocalizedResult.LocalizedJsonSyntaxException);
    }

    @Test
    public void aFetchActivatesAndSucceeds() throws InterruptedException {
        TestObserver<BoxedResult<Boolean>> fetched = config.fetch().test();
        // The client's task listeners run on the main looper; the fetch itself on an io thread.
        for (int i = 0; i < 200 && fetched.valueCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        fetched.assertNoErrors();
        assertEquals(Boolean.FALSE, fetched.values().get(0).unbox());
    }
}
