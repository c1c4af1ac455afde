/*
 * Each provide() call asks five providers in turn for a Gson, a DriverProfilePrefs, a DeliveryApi,
 * an OrderDetailsApi and an AnalyticsEvents. It forwards them, with the stored NetworkModule, to
 * provideMapService. The static provideProxy holds that call and its null check, so code that
 * already has the five values can use it without this factory.
 */
package dark;

import com.obvaria.driver.deps.NetworkModule;
import com.google.gson.Gson;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a BookingCancellationService from five dependencies held as providers.
 */
public final class CancellationServiceProviderFactory implements Factory {
    private final NetworkModule module;
    private final Provider<Gson> gsonProvider;
    private final Provider<DriverProfilePrefs> sessionStoreProvider;
    private final Provider<DeliveryApi> tokenStoreProvider;
    private final Provider<OrderDetailsApi> httpConfigProvider;
    private final Provider<AnalyticsEvents> schedulerProvider;

    public CancellationServiceProviderFactory(NetworkModule module, Provider<Gson> gsonProvider, Provider<DriverProfilePrefs> sessionStoreProvider, Provider<DeliveryApi> tokenStoreProvider, Provider<OrderDetailsApi> httpConfigProvider, Provider<AnalyticsEvents> schedulerProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.tokenStoreProvider = tokenStoreProvider;
        this.httpConfigProvider = httpConfigProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * The untyped entry point required by Factory; it only runs provide().
     */
    @Override
    public Object get() {
        return provide();
    }

    /**
     * Arguments are evaluated left to right, so a failure in an earlier provider stops the later
     * ones from being called. Nothing is cached here, and a second call asks all five providers
     * again.
     */
    public BookingCancellationService provide() {
        return provideProxy(module, gsonProvider.get(), sessionStoreProvider.get(), tokenStoreProvider.get(), httpConfigProvider.get(), schedulerProvider.get());
    }

    public static CancellationServiceProviderFactory create(NetworkModule module, Provider<Gson> gsonProvider, Provider<DriverProfilePrefs> sessionStoreProvider, Provider<DeliveryApi> tokenStoreProvider, Provider<OrderDetailsApi> httpConfigProvider, Provider<AnalyticsEvents> schedulerProvider) {
        return new CancellationServiceProviderFactory(module, gsonProvider, sessionStoreProvider, tokenStoreProvider, httpConfigProvider, schedulerProvider);
    }

    /**
     * Proxies {@link NetworkModule#provideMapService(Gson, DriverProfilePrefs, DeliveryApi, OrderDetailsApi, AnalyticsEvents)}.
     */
    public static BookingCancellationService provideProxy(NetworkModule instance, Gson gson, DriverProfilePrefs driverPreferences, DeliveryApi deliveryApi, OrderDetailsApi orderDetailsApi, AnalyticsEvents analyticsTracker) {
        // The module method named provideMapService is what yields the BookingCancellationService.
        // A null from it raises a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideMapService(gson, driverPreferences, deliveryApi, orderDetailsApi, analyticsTracker), "Cannot return null from a non-@Nullable @Provides method");
    }
}
