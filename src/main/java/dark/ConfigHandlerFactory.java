/*
 * Supplies a ConfigHandler by resolving three providers and handing their values to the module's
 * provideRemoteConfigHandler through a static helper. The helper turns a null from the module into
 * an exception. No value is cached, so each get() yields whatever the module builds on that call.
 */
package dark;

import com.obvaria.driver.deps.ConfigHandlerModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a ConfigHandler through ConfigHandlerModule.provideRemoteConfigHandler.
 */
public final class ConfigHandlerFactory implements Factory {
    private Provider<FeatureToggles> featureTogglesProvider;
    private Provider<BidManager> bidManagerProvider;
    private ConfigHandlerModule module;
    private Provider<CompositeAnalyticsTracker> analyticsTrackerProvider;

    @Override
    public Object get() {
        // get() is the untyped entry point; it returns the same result as createConfigHandler().
        return createConfigHandler();
    }

    public ConfigHandler createConfigHandler() {
        // Providers are called in the order BidManager, CompositeAnalyticsTracker, FeatureToggles. This
        // matches the parameter order, not the field order.
        return provideConfigHandler(this.module, this.bidManagerProvider.get(), this.analyticsTrackerProvider.get(), this.featureTogglesProvider.get());
    }

    public static ConfigHandler provideConfigHandler(ConfigHandlerModule module, BidManager tracker, CompositeAnalyticsTracker loginManager, FeatureToggles ocHandler) {
        // This calls provideRemoteConfigHandler, not provideConfigHandler, and the three values go
        // through in parameter order; a null result raises a NullPointerException with the given
        // message.
        return Preconditions.checkNotNull(module.provideRemoteConfigHandler(tracker, loginManager, ocHandler), "Cannot return null from a non-@Nullable @Provides method");
    }
}
