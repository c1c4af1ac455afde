/*
 * Builds an ActiveBookingRepository by taking a Gson, a DriverProfilePrefs, an OrderDetailsApi and
 * an AnalyticsEvents from their providers and passing them, with the stored NetworkModule, to its
 * provideJobService method. A request runs from get() to provide() to the static provideProxy.
 * Callers that already hold the four values can call provideProxy directly. A null result from the
 * module stops the chain with an exception rather than reaching the caller.
 */
package dark;

import com.obvaria.driver.deps.NetworkModule;
import com.google.gson.Gson;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ActiveBookingRepositoryProviderFactory implements Factory {
    /**
     * The module whose provideJobService is called. Every provide() call uses this same instance.
     */
    private final NetworkModule module;
    private final Provider<Gson> gsonProvider;
    private final Provider<DriverProfilePrefs> sessionStoreProvider;
    private final Provider<OrderDetailsApi> httpConfigProvider;
    private final Provider<AnalyticsEvents> schedulerProvider;

    public ActiveBookingRepositoryProviderFactory(NetworkModule module, Provider<Gson> gsonProvider, Provider<DriverProfilePrefs> sessionStoreProvider, Provider<OrderDetailsApi> httpConfigProvider, Provider<AnalyticsEvents> schedulerProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.httpConfigProvider = httpConfigProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        return provide();
    }

    /**
     * Java evaluates arguments left to right, so the providers are asked in the order Gson,
     * DriverProfilePrefs, OrderDetailsApi, AnalyticsEvents. If one throws, the later ones are
     * never asked and no repository is built.
     */
    public ActiveBookingRepository provide() {
        return provideProxy(module, gsonProvider.get(), sessionStoreProvider.get(), httpConfigProvider.get(), schedulerProvider.get());
    }

    public static ActiveBookingRepositoryProviderFactory create(NetworkModule module, Provider<Gson> gsonProvider, Provider<DriverProfilePrefs> sessionStoreProvider, Provider<OrderDetailsApi> httpConfigProvider, Provider<AnalyticsEvents> schedulerProvider) {
        return new ActiveBookingRepositoryProviderFactory(module, gsonProvider, sessionStoreProvider, httpConfigProvider, schedulerProvider);
    }

    /**
     * Proxies {@link NetworkModule#provideJobService(Gson, DriverProfilePrefs, OrderDetailsApi, AnalyticsEvents)}.
     */
    public static ActiveBookingRepository provideProxy(NetworkModule instance, Gson gson, DriverProfilePrefs driverPreferences, OrderDetailsApi orderDetailsApi, AnalyticsEvents analyticsTracker) {
        // checkNotNull returns the module's result unchanged, or throws a NullPointerException
        // with this message when the result is null.
        return Preconditions.checkNotNull(instance.provideJobService(gson, driverPreferences, orderDetailsApi, analyticsTracker), "Cannot return null from a non-@Nullable @Provides method");
    }
}
