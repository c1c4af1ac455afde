package dark;

import android.content.Context;

import com.obvaria.driver.deps.AnalyticsModule;

import java.util.Map;
import com.clevertap.android.sdk.CleverTapAPI;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies CompositeEventTracker from a Context, an AnalyticsTracker6 and the property map. These match
 * the outputs of AppContextFactory, AnalyticsTrackerFactory and AnalyticsPropertiesFactory by type.
 * Each get resolves all three providers again, so a tracker provider that does not cache yields a
 * new tracker per call.
 */
public final class AnalyticsUploaderFactory implements Factory {
    private final AnalyticsModule module;
    private final Provider<Context> contextProvider;
    private final Provider<CleverTapAPI> trackerProvider;
    private final Provider<Map<String, Object>> propertiesProvider;

    public AnalyticsUploaderFactory(final AnalyticsModule module, final Provider<Context> contextProvider,
            final Provider<CleverTapAPI> trackerProvider,
            final Provider<Map<String, Object>> propertiesProvider) {

        this.module = module;
        this.contextProvider = contextProvider;
        this.trackerProvider = trackerProvider;
        this.propertiesProvider = propertiesProvider;
    }

    @Override
    public Object get() {
        return provideUploader();
    }

    public CompositeEventTracker provideUploader() {
        return providesUploader(module, contextProvider.get(), trackerProvider.get(), propertiesProvider.get());
    }

    public static AnalyticsUploaderFactory create(final AnalyticsModule module,
            final Provider<Context> contextProvider, final Provider<CleverTapAPI> trackerProvider,
            final Provider<Map<String, Object>> propertiesProvider) {
        return new AnalyticsUploaderFactory(module, contextProvider, trackerProvider, propertiesProvider);
    }

    /**
     * A null from provideEventTracker is rejected with this message.
     */
    public static CompositeEventTracker providesUploader(final AnalyticsModule instance, final Context context,
            final CleverTapAPI tracker, final Map<String, Object> properties) {
        return Preconditions.checkNotNull(instance.provideAnalyticsManager(context, tracker, properties), "Cannot return null from a non-@Nullable @Provides method");
    }
}
