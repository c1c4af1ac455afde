/*
 * Builds an FcmTokenJobScheduler from a Context and the DriverProfilePrefs using
 * ServiceModule.provideFcmTokenJobScheduler. Construction, direct or through the static
 * createServiceTrackerFactory, only stores the module and providers. Each get() resolves both
 * providers via createServiceTracker and calls the static provideServiceTracker.
 */
package dark;

import dagger.internal.Preconditions;
import android.content.Context;

import com.obvaria.driver.deps.ServiceModule;
import javax.inject.Provider;

public final class ServiceTrackerFactory implements Factory {
    private final ServiceModule serviceModule;
    private final Provider<Context> contextProvider;
    private final Provider<DriverProfilePrefs> driverPreferencesProvider;

    public ServiceTrackerFactory(ServiceModule serviceModule, Provider<Context> contextProvider, Provider<DriverProfilePrefs> driverPreferencesProvider) {
        this.serviceModule = serviceModule;
        this.contextProvider = contextProvider;
        this.driverPreferencesProvider = driverPreferencesProvider;
    }

    @Override
    public Object get() {
        return createServiceTracker();
    }

    public FcmTokenJobScheduler createServiceTracker() {
        // Both providers are consulted afresh on every call, with the context read first.
        return provideServiceTracker(this.serviceModule, this.contextProvider.get(), this.driverPreferencesProvider.get());
    }

    public static ServiceTrackerFactory createServiceTrackerFactory(ServiceModule serviceModule, Provider<Context> contextProvider, Provider<DriverProfilePrefs> driverPreferencesProvider) {
        return new ServiceTrackerFactory(serviceModule, contextProvider, driverPreferencesProvider);
    }

    public static FcmTokenJobScheduler provideServiceTracker(ServiceModule instance, Context context, DriverProfilePrefs driverPreferences) {
        // A null scheduler causes a NullPointerException with this message rather than a null
        // return.
        return Preconditions.checkNotNull(instance.provideFcmTokenJobScheduler(context, driverPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
