/*
 * Builds a LocationReporter for dependency injection. It keeps one Provider per dependency, and
 * each provide call pulls a value from every Provider and passes them to
 * GoogleDriverSdkModule.provideLocationReporter. Nothing is cached, so each call asks the module
 * again. The static methods allow the same construction without an instance.
 */
package dark;

import com.obvaria.driver.ulysses.googleDriverSdk.di.GoogleDriverSdkModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class LocationReporterFactory implements Factory {
    @Override
    public Object get() {
        // Satisfies the untyped Factory contract by returning the result of provide.
        return provide();
    }

    public LocationReporter provide() {
        // Provider.get is called on every provide, so whether each dependency is shared or new
        // depends on how its Provider is bound.
        return provideLocationReporter(this.module, this.managerProvider.get(), this.settingsProvider.get(), this.trackerProvider.get(), this.tripManagerProvider.get(), this.stateProvider.get());
    }

    public static LocationReporterFactory create(GoogleDriverSdkModule module, Provider<FleetEngineManager> managerProvider, Provider<FleetEngineTokenStore> settingsProvider, Provider<FleetEngineAuthTokenFactory> trackerProvider, Provider<FleetEngineErrorListener> tripManagerProvider, Provider<TakeABreakPreferences> stateProvider) {
        return new LocationReporterFactory(module, managerProvider, settingsProvider, trackerProvider, tripManagerProvider, stateProvider);
    }

    public static LocationReporter provideLocationReporter(GoogleDriverSdkModule module, FleetEngineManager manager, FleetEngineTokenStore settings, FleetEngineAuthTokenFactory tracker, FleetEngineErrorListener tripManager, TakeABreakPreferences stateProvider) {
         // checkNotNull throws a NullPointerException with this message if the module returns
         // null, so callers never receive null.
         LocationReporter reporter = Preconditions.checkNotNull(
                 module.provideLocationReporter(manager, settings, tracker, tripManager, stateProvider), "Cannot return null from a non-@Nullable @Provides method");
         return reporter;
    }

    public LocationReporterFactory(GoogleDriverSdkModule module,
                                   Provider<FleetEngineManager> managerProvider,
                                   Provider<FleetEngineTokenStore> settingsProvider,
                                   Provider<FleetEngineAuthTokenFactory> trackerProvider,
                                   Provider<FleetEngineErrorListener> tripManagerProvider,
                                   Provider<TakeABreakPreferences> stateProvider) {
        this.module = module;
        this.managerProvider = managerProvider;
        this.settingsProvider = settingsProvider;
        this.trackerProvider = trackerProvider;
        this.tripManagerProvider = tripManagerProvider;
        this.stateProvider = stateProvider;
    }

    private final GoogleDriverSdkModule module;
    private final Provider<FleetEngineManager> managerProvider;
    private final Provider<FleetEngineTokenStore> settingsProvider;
    private final Provider<FleetEngineAuthTokenFactory> trackerProvider;
    private final Provider<FleetEngineErrorListener> tripManagerProvider;
    private final Provider<TakeABreakPreferences> stateProvider;
}
