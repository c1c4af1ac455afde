/*
 * Creates a BookingApiClient by collecting a Gson, an OrderDetailsApi, a DriverApi3, a
 * DriverProfilePrefs, a LastKnownLocationStore and an AnalyticsEvents from providers and passing
 * them to NetworkModule.provideWalletService. Requests flow from get() to provide() to the static
 * provideProxy, which also accepts ready-made values and rejects a null result.
 */
package dark;

import com.obvaria.driver.deps.NetworkModule;
import com.google.gson.Gson;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BookingApiClientProviderFactory implements Factory {
    /**
     * The module whose provideWalletService builds the client. It is fixed at construction.
     */
    private final NetworkModule module;
    private final Provider<Gson> gsonProvider;
    private final Provider<OrderDetailsApi> httpConfigProvider;
    private final Provider<DriverApi3> requestLoggerProvider;
    private final Provider<DriverProfilePrefs> sessionStoreProvider;
    private final Provider<LastKnownLocationStore> environmentProvider;
    private final Provider<AnalyticsEvents> schedulerProvider;

    /**
     * Only stores the six providers. No dependency is created until provide() runs.
     */
    public BookingApiClientProviderFactory(NetworkModule module, Provider<Gson> gsonProvider, Provider<OrderDetailsApi> httpConfigProvider, Provider<DriverApi3> requestLoggerProvider, Provider<DriverProfilePrefs> sessionStoreProvider, Provider<LastKnownLocationStore> environmentProvider, Provider<AnalyticsEvents> schedulerProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.httpConfigProvider = httpConfigProvider;
        this.requestLoggerProvider = requestLoggerProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.environmentProvider = environmentProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        return provide();
    }

    /**
     * All six providers are called on every invocation, in argument order from Gson to
     * AnalyticsEvents. If one throws, the ones after it are not called and no client is returned.
     * Nothing is cached here, so reuse of instances depends on the module and providers.
     */
    public BookingApiClient provide() {
        return provideProxy(module, gsonProvider.get(), httpConfigProvider.get(), requestLoggerProvider.get(), sessionStoreProvider.get(), environmentProvider.get(), schedulerProvider.get());
    }

    public static BookingApiClientProviderFactory create(NetworkModule module, Provider<Gson> gsonProvider, Provider<OrderDetailsApi> httpConfigProvider, Provider<DriverApi3> requestLoggerProvider, Provider<DriverProfilePrefs> sessionStoreProvider, Provider<LastKnownLocationStore> environmentProvider, Provider<AnalyticsEvents> schedulerProvider) {
        return new BookingApiClientProviderFactory(module, gsonProvider, httpConfigProvider, requestLoggerProvider, sessionStoreProvider, environmentProvider, schedulerProvider);
    }

    /**
     * Proxies {@link NetworkModule#provideWalletService(Gson, OrderDetailsApi, DriverApi3, DriverProfilePrefs, LastKnownLocationStore, AnalyticsEvents)}.
     */
    public static BookingApiClient provideProxy(NetworkModule instance, Gson gson, OrderDetailsApi orderDetailsApi, DriverApi3 driverApi, DriverProfilePrefs driverPreferences, LastKnownLocationStore locationTrackerService, AnalyticsEvents analyticsTracker) {
        // Returns the module's client unchanged when it is non-null, and throws a
        // NullPointerException with this message otherwise.
        return Preconditions.checkNotNull(instance.provideWalletService(gson, orderDetailsApi, driverApi, driverPreferences, locationTrackerService, analyticsTracker), "Cannot return null from a non-@Nullable @Provides method");
    }
}
