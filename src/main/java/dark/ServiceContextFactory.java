/*
 * Creates a LocationPingScheduler by handing a Context, a FirebaseConfigService, a
 * LastKnownLocationStore and a FeatureToggles to ServiceModule.provideLocationPingScheduler. The
 * module and the four providers are fixed in the constructor, which the static
 * createServiceContextFactory only wraps. get() delegates to createServiceContext, which resolves
 * all four providers and passes them to the static provideServiceContext. That method forwards
 * them and rejects a null result.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.deps.ServiceModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ServiceContextFactory implements Factory {
    private final ServiceModule serviceModule;
    private final Provider<Context> contextProvider;
    /**
     * Named featureToggles2Provider but typed FirebaseConfigService; it feeds the featureToggles2
     * parameter.
     */
    private final Provider<FirebaseConfigService> featureToggles2Provider;
    /**
     * Yields a LastKnownLocationStore, which is passed third as locationTrackerService.
     */
    private final Provider<LastKnownLocationStore> locationTrackerServiceProvider;
    /**
     * Supplies the FeatureToggles that is passed as the last argument.
     */
    private final Provider<FeatureToggles> featureTogglesProvider;

    /**
     * Only stores the providers without calling them; nothing is resolved until get() is invoked.
     */
    public ServiceContextFactory(ServiceModule serviceModule, Provider<Context> contextProvider, Provider<FirebaseConfigService> featureToggles2Provider, Provider<LastKnownLocationStore> locationTrackerServiceProvider, Provider<FeatureToggles> featureTogglesProvider) {
        this.serviceModule = serviceModule;
        this.contextProvider = contextProvider;
        this.featureToggles2Provider = featureToggles2Provider;
        this.locationTrackerServiceProvider = locationTrackerServiceProvider;
        this.featureTogglesProvider = featureTogglesProvider;
    }

    @Override
    public Object get() {
        return createServiceContext();
    }

    public LocationPingScheduler createServiceContext() {
        // Both toggle types are passed. FirebaseConfigService goes second and FeatureToggles goes last,
        // matching the module's parameter order.
        return provideServiceContext(this.serviceModule, this.contextProvider.get(), this.featureToggles2Provider.get(), this.locationTrackerServiceProvider.get(), this.featureTogglesProvider.get());
    }

    public static ServiceContextFactory createServiceContextFactory(ServiceModule serviceModule, Provider<Context> contextProvider, Provider<FirebaseConfigService> featureToggles2Provider, Provider<LastKnownLocationStore> locationTrackerServiceProvider, Provider<FeatureToggles> featureTogglesProvider) {
        return new ServiceContextFactory(serviceModule, contextProvider, featureToggles2Provider, locationTrackerServiceProvider, featureTogglesProvider);
    }

    public static LocationPingScheduler provideServiceContext(ServiceModule instance, Context context, FirebaseConfigService featureToggles2, LastKnownLocationStore locationTrackerService, FeatureToggles featureToggles) {
        // A null scheduler from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideLocationPingScheduler(context, featureToggles2, locationTrackerService, featureToggles), "Cannot return null from a non-@Nullable @Provides method");
    }
}
