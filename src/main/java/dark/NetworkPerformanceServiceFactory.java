/*
 * Supplies a PerformanceService2 by fetching an ErrorHandler4, a DriverPerformanceApi and
 * DriverProfilePrefs from providers and passing them to NetworkModule.provideBookingRepository.
 * provide does the fetching, the static providePerformanceService makes the module call and
 * rejects null, and get forwards to provide.
 */
package dark;

import com.obvaria.driver.deps.NetworkModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkPerformanceServiceFactory implements Factory {
    private final NetworkModule module;
    private final Provider<DriverPerformanceApi> driverApiProvider;
    private final Provider<DriverProfilePrefs> profilePrefsProvider;
    private final Provider<ErrorHandler4> errorHandlerProvider;

    @Override
    public Object get() {
        return provide();
    }

    /**
     * The error handler comes before the API and the prefs here, matching create, provide and the
     * module call.
     */
    public NetworkPerformanceServiceFactory(NetworkModule module, Provider<ErrorHandler4> errorHandlerProvider, Provider<DriverPerformanceApi> driverApiProvider, Provider<DriverProfilePrefs> profilePrefsProvider) {
        this.module = module;
        this.errorHandlerProvider = errorHandlerProvider;
        this.driverApiProvider = driverApiProvider;
        this.profilePrefsProvider = profilePrefsProvider;
    }

    public PerformanceService2 provide() {
        // Providers are resolved fresh on every call; this class caches nothing.
        return providePerformanceService(this.module, this.errorHandlerProvider.get(), this.driverApiProvider.get(), this.profilePrefsProvider.get());
    }

    public static NetworkPerformanceServiceFactory create(NetworkModule module, Provider<ErrorHandler4> errorHandlerProvider, Provider<DriverPerformanceApi> driverApiProvider, Provider<DriverProfilePrefs> profilePrefsProvider) {
        return new NetworkPerformanceServiceFactory(module, errorHandlerProvider, driverApiProvider, profilePrefsProvider);
    }

    public static PerformanceService2 providePerformanceService(NetworkModule instance, ErrorHandler4 errorHandler, DriverPerformanceApi driverApi, DriverProfilePrefs profilePrefs) {
        // A null from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideBookingRepository(errorHandler, driverApi, profilePrefs), "Cannot return null from a non-@Nullable @Provides method");
    }
}
