/*
 * Supplies a RouteRepository built by MapsModule.createMapsManager from six provider-supplied
 * dependencies. get() reads every provider afresh and passes the values to the static
 * provideMapController, so each call asks the module again rather than reusing an earlier result.
 * The static overload can also be called directly with ready-made values, bypassing the providers.
 */
package dark;

import com.obvaria.driver.ulysses.root.di.MapsModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapControllerFactory implements Factory {
    private final Provider<CompositeAnalyticsTracker> analytics;
    private final Provider<FeatureToggles> logger;
    private final Provider<ObjectCache> mapService;
    private final MapsModule module;
    private final Provider<ConversationViewModel> remoteConfig;
    private final Provider<NetworkFactory> settings;
    private final Provider<LocationCache> session;

    @Override
    public Object get() {
        // Returns the built RouteRepository as a plain Object to satisfy the Factory interface.
        return provideMapController();
    }

    /**
     * Fields by type: settings holds NetworkFactory, session holds LocationCache, mapService holds
     * ObjectCache, remoteConfig holds ConversationViewModel, analytics holds CompositeAnalyticsTracker and
     * logger holds FeatureToggles. Their get() order must match the parameter order of
     * createMapsManager.
     */
    public MapControllerFactory(MapsModule mapsModule, Provider<NetworkFactory> provider, Provider<LocationCache> provider2, Provider<ObjectCache> provider3, Provider<ConversationViewModel> provider4, Provider<CompositeAnalyticsTracker> provider5, Provider<FeatureToggles> provider6) {
        // Only stores the module and providers; no provider is read until get() is called.
        this.module = mapsModule;
        this.settings = provider;
        this.session = provider2;
        this.mapService = provider3;
        this.remoteConfig = provider4;
        this.analytics = provider5;
        this.logger = provider6;
    }

    public RouteRepository provideMapController() {
        // Fresh values are pulled from the providers on every call, so any reuse of instances
        // depends on how each provider is scoped.
        return provideMapController(this.module, this.settings.get(), this.session.get(), this.mapService.get(), this.remoteConfig.get(), this.analytics.get(), this.logger.get());
    }

    /**
     * Static entry point that only wraps the arguments in a new factory; nothing is built yet.
     */
    public static MapControllerFactory create(MapsModule mapsModule, Provider<NetworkFactory> provider, Provider<LocationCache> provider2, Provider<ObjectCache> provider3, Provider<ConversationViewModel> provider4, Provider<CompositeAnalyticsTracker> provider5, Provider<FeatureToggles> provider6) {
        return new MapControllerFactory(mapsModule, provider, provider2, provider3, provider4, provider5, provider6);
    }

    public static RouteRepository provideMapController(MapsModule mapsModule, NetworkFactory networkFactory, LocationCache locationCache, ObjectCache objectCache, ConversationViewModel conversationViewModel, CompositeAnalyticsTracker analyticsTracker5, FeatureToggles featureToggles) {
        // A null result from createMapsManager becomes a NullPointerException carrying this
        // message, so callers never receive null.
        return Preconditions.checkNotNull(mapsModule.createMapsManager(networkFactory, locationCache, objectCache, conversationViewModel, analyticsTracker5, featureToggles), "Cannot return null from a non-@Nullable @Provides method");
    }
}
