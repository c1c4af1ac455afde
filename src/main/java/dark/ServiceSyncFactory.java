/*
 * Builds a LocationServiceManager from an Android Context and a preferences service. Instances
 * come from the constructor or the static createServiceSyncFactory, which hold the module and the
 * two providers. get() routes to createServiceSync, which resolves both providers on each call and
 * hands the values to the static provideServiceSync.
 */
package dark;

import dagger.internal.Preconditions;
import android.content.Context;

import com.obvaria.driver.deps.ServiceModule;
import javax.inject.Provider;

/**
 * Produces the location service manager from a context and DriverPreferencesService, which is a
 * different type from DriverPreferences.
 */
public final class ServiceSyncFactory implements Factory {
    private final ServiceModule serviceModule;
    private final Provider<Context> contextProvider;
    private final Provider<DriverPreferencesService> driverPreferences2Provider;

    public ServiceSyncFactory(ServiceModule serviceModule, Provider<Context> contextProvider, Provider<DriverPreferencesService> driverPreferences2Provider) {
        this.serviceModule = serviceModule;
        this.contextProvider = contextProvider;
        this.driverPreferences2Provider = driverPreferences2Provider;
    }

    @Override
    public Object get() {
        return createServiceSync();
    }

    public LocationServiceManager createServiceSync() {
        return provideServiceSync(this.serviceModule, this.contextProvider.get(), this.driverPreferences2Provider.get());
    }

    /**
     * Static alternative to the constructor that returns a new factory on every call; it only
     * captures the arguments and resolves nothing until get() is called.
     */
    public static ServiceSyncFactory createServiceSyncFactory(ServiceModule serviceModule, Provider<Context> contextProvider, Provider<DriverPreferencesService> driverPreferences2Provider) {
        return new ServiceSyncFactory(serviceModule, contextProvider, driverPreferences2Provider);
    }

    public static LocationServiceManager provideServiceSync(ServiceModule instance, Context context, DriverPreferencesService driverPreferences2) {
        // The context goes first, then the preferences service. A null manager from
        // provideLocationServiceManager throws NullPointerException with the given message.
        return Preconditions.checkNotNull(instance.provideLocationServiceManager(context, driverPreferences2), "Cannot return null from a non-@Nullable @Provides method");
    }
}
