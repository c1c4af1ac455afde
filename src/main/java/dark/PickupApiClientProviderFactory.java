/*
 * Produces a PickupApiClient by taking a Gson, an OrderDetailsApi, a DriverApi3, a
 * DriverProfilePrefs and an AnalyticsEvents from five providers and passing them to
 * NetworkModule.provideProfileService. Control runs from get() to provide() to the static
 * provideProxy, which also accepts ready values and refuses a null result. The inputs are those of
 * BookingApiClientProviderFactory without the LastKnownLocationStore.
 */
package dark;

import com.obvaria.driver.deps.NetworkModule;
import com.google.gson.Gson;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PickupApiClientProviderFactory implements Factory {
    private final NetworkModule module;
    private final Provider<Gson> gsonProvider;
    private final Provider<OrderDetailsApi> httpConfigProvider;
    private final Provider<DriverApi3> requestLoggerProvider;
    private final Provider<DriverProfilePrefs> sessionStoreProvider;
    private final Provider<AnalyticsEvents> schedulerProvider;

    /**
     * Only stores the module and providers. No dependency is built until provide() runs.
     */
    public PickupApiClientProviderFactory(NetworkModule module, Provider<Gson> gsonProvider, Provider<OrderDetailsApi> httpConfigProvider, Provider<DriverApi3> requestLoggerProvider, Provider<DriverProfilePrefs> sessionStoreProvider, Provider<AnalyticsEvents> schedulerProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.httpConfigProvider = httpConfigProvider;
        this.requestLoggerProvider = requestLoggerProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        return provide();
    }

    /**
     * All five providers are asked on each call, left to right, so a throw in one skips the rest.
     * Nothing is kept between calls.
     */
    public PickupApiClient provide() {
        return provideProxy(module, gsonProvider.get(), httpConfigProvider.get(), requestLoggerProvider.get(), sessionStoreProvider.get(), schedulerProvider.get());
    }

    public static PickupApiClientProviderFactory create(NetworkModule module, Provider<Gson> gsonProvider, Provider<OrderDetailsApi> httpConfigProvider, Provider<DriverApi3> requestLoggerProvider, Provider<DriverProfilePrefs> sessionStoreProvider, Provider<AnalyticsEvents> schedulerProvider) {
        return new PickupApiClientProviderFactory(module, gsonProvider, httpConfigProvider, requestLoggerProvider, sessionStoreProvider, schedulerProvider);
    }

    /**
     * Proxies {@link NetworkModule#provideProfileService(Gson, OrderDetailsApi, DriverApi3, DriverProfilePrefs, AnalyticsEvents)}.
     */
    public static PickupApiClient provideProxy(NetworkModule instance, Gson gson, OrderDetailsApi orderDetailsApi, DriverApi3 driverApi, DriverProfilePrefs driverPreferences, AnalyticsEvents analyticsTracker) {
        // Passes the module's result back unchanged, or throws a NullPointerException with this
        // message when it is null.
        return Preconditions.checkNotNull(instance.provideProfileService(gson, orderDetailsApi, driverApi, driverPreferences, analyticsTracker), "Cannot return null from a non-@Nullable @Provides method");
    }
}
