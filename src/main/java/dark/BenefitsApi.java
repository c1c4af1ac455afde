/*
 * Defines the benefits feature's entry contract and the interfaces its host implements for
 * location, balance, feature toggles, locale, events, crash reporting, activities and preferences.
 * The factory's create passes the environment and config to BenefitsInitializer.INSTANCE.init
 * before it constructs a BenefitsImpl, so initialization comes before the returned API exists. The
 * API then offers createIntent and bindView.
 */
package dark;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.obvaria.driver.benefits.BenefitsImpl;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.OkHttpClient;
import io.reactivex.Observable;
import io.reactivex.subjects.Subject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.appcompat.app.AppCompatActivity;

public interface BenefitsApi {
    /**
     * This is the one factory instance, built in BenefitsFactory's static initializer.
     */
    BenefitsFactory DEFAULT_FACTORY = BenefitsFactory.INSTANCE;

    Intent createIntent(final Context context, final DriverData driverData);

    void bindView(final ViewGroup p0, final AppCompatActivity p1, final String p2);

    final class BenefitsFactory {
        static final BenefitsFactory INSTANCE;

        /**
         * The constructor is private, so INSTANCE is the only instance.
         */
        private BenefitsFactory() {
        }

        public final BenefitsApi create(final BenefitsEnvironment environment, final BenefitsConfig config) {
            // Each create call runs init again with the arguments it is given, then returns a new
            // BenefitsImpl.
            BenefitsInitializer.INSTANCE.init(environment, config);
            return (BenefitsApi) new BenefitsImpl();
        }

        static {
            INSTANCE = new BenefitsFactory();
        }
    }

    public interface BenefitsConfig {
        String getBaseUrl();

        OkHttpClient getHttpClient();
    }

    public interface BenefitsEnvironment {
        Subject<Double> getLocationSubject();

        void startLocationUpdates(final Context p0);

        Observable<Double> getGoPayBalance();

        void stopLocationUpdates(final Context p0);

        void ensureLocationEnabled(final String p0, final Context p1, final Function0<Unit> p2);

        BenefitsFeatureToggles getFeatureToggles();

        Locale getLocale();

        BenefitsEventListener getEventListener();

        CrashReporter getCrashReporter();

        ActivityProvider getActivityProvider();

        ValueStoreFactory getPrefs();
    }

    public interface BenefitsEventListener {
        void onEvent(String p0, Map<String, Object> p1, Map<String, Object> p2);

        public static final class BenefitsEventListenerDefaults {
            /**
             * Default-argument helper. If bit 0x2 of n is set, map becomes an empty LinkedHashMap,
             * and if bit 0x4 is set, map2 does. For example, n = 6 replaces both maps and n = 2
             * replaces only the first. A non-null o throws instead of calling onEvent.
             */
            public static void onEventWithDefaults(BenefitsEventListener benefitsEventListener, String s, Map map, Map map2, int n, Object o) {
                if (o != null) {
                    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onEvent");
                }
                if ((n & 0x2) != 0x0) {
                    map = new LinkedHashMap();
                }
                if ((n & 0x4) != 0x0) {
                    map2 = new LinkedHashMap();
                }
                benefitsEventListener.onEvent(s, map, map2);
            }
        }
    }
}
