/*
 * Sets up the data collector feature. Callers pass the host app's dependencies and a use case
 * provider to DataCollectorFactory.create. The factory stores them in DataCollectorRegistry, then
 * builds a DataCollectorContractImpl. The returned contract gives an Intent for the collector
 * screen and a Single that reports whether the user is whitelisted.
 */
package dark;

import android.content.Context;
import android.content.Intent;
import android.location.Location;

import java.util.Locale;
import java.util.Map;
import io.reactivex.Single;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface DataCollectorContract {

    /**
     * Lets callers reach the factory as DataCollectorContract.INSTANCE.
     */
    public static final DataCollectorFactory INSTANCE = DataCollectorFactory.INSTANCE;

    Intent createIntent(Context context);

    Single<Boolean> isWhitelisted();

    public interface DataCollectorDependencies {
        void checkPermission(Context context, Function0<Unit> function0, Job job);

        LocationRequestFactory getConfig();

        Locale getLocale();

        DataCollectorFeatureToggles getLogger();

        MapConfig getPreferences();

        PreferenceRegistry getApi();

        ValueStoreFactory getStorage();

        AnalyticsTracker getTracker();

        void updateLocation(Location location);
    }

    public interface UseCaseProvider {
        NetworkFactory getUseCase();
    }

    public interface AnalyticsTracker {
        void trackEvent(String str, Map<String, Object> map, Map<String, Object> map2);
    }

    public static final class DataCollectorFactory {
        static final DataCollectorFactory INSTANCE = new DataCollectorFactory();

        private DataCollectorFactory() {
        }

        /**
         * Dependencies must be registered before construction, because the implementation's
         * constructor asks the registry to inject it.
         */
        public final DataCollectorContract create(DataCollectorDependencies app, UseCaseProvider provider) {
            DataCollectorRegistry.Companion.setDependencies(app, provider);
            return new DataCollectorContractImpl();
        }
    }
}
