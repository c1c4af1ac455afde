/*
 * Builds a GoBirdDriverService by gathering seven collaborators from their providers and handing
 * them, with a NetworkUrlModule, to provideCompositeDriverService. create and the constructor only
 * store the providers, and nothing is resolved until provide or get runs. provide then calls every
 * provider once, in the shared argument order. The static provideDriverService performs the module
 * call and turns a null result into an exception.
 */
package dark;

import com.obvaria.driver.deps.NetworkUrlModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the GoBirdDriverService from NetworkUrlModule.provideCompositeDriverService. Unlike the other
 * module calls here it is a create* method, and it takes seven dependencies.
 */
public final class NetworkDriverServiceFactory implements Factory {
    /**
     * Held directly rather than through a Provider, so the same module object serves every call to
     * provide.
     */
    private final NetworkUrlModule module;
    private final Provider<AuthFlowStore> authFlowStoreProvider;
    private final Provider<DriverSessionRepository> bookingRepositoryProvider;
    private final Provider<TrackingApi> trackingApiProvider;
    private final Provider<DriverProfilePrefs> profilePrefsProvider;
    private final Provider<DriverStatusStore2> driverStatusStoreProvider;
    private final Provider<DriverTaxiApi> driverTaxiApiProvider;
    private final Provider<ShipmentApi> shipmentApiProvider;

    /**
     * Returns the service as Object for the Factory contract; provide gives the typed
     * GoBirdDriverService.
     */
    @Override
    public Object get() {
        return provide();
    }

    /**
     * Argument order is shared by create, provide and provideCompositeDriverService: tracking API, taxi API,
     * prefs, shipment API, booking repository, auth flow store, status store. All types differ, so
     * a swap fails to compile.
     */
    public NetworkDriverServiceFactory(NetworkUrlModule module, Provider<TrackingApi> trackingApiProvider, Provider<DriverTaxiApi> driverTaxiApiProvider, Provider<DriverProfilePrefs> profilePrefsProvider, Provider<ShipmentApi> shipmentApiProvider, Provider<DriverSessionRepository> bookingRepositoryProvider, Provider<AuthFlowStore> authFlowStoreProvider, Provider<DriverStatusStore2> driverStatusStoreProvider) {
        this.module = module;
        this.trackingApiProvider = trackingApiProvider;
        this.driverTaxiApiProvider = driverTaxiApiProvider;
        this.profilePrefsProvider = profilePrefsProvider;
        this.shipmentApiProvider = shipmentApiProvider;
        this.bookingRepositoryProvider = bookingRepositoryProvider;
        this.authFlowStoreProvider = authFlowStoreProvider;
        this.driverStatusStoreProvider = driverStatusStoreProvider;
    }

    public GoBirdDriverService provide() {
        // Java evaluates these arguments left to right, so if any provider throws, the exception
        // propagates and the providers after it are not called.
        return provideDriverService(this.module, this.trackingApiProvider.get(), this.driverTaxiApiProvider.get(), this.profilePrefsProvider.get(), this.shipmentApiProvider.get(), this.bookingRepositoryProvider.get(), this.authFlowStoreProvider.get(), this.driverStatusStoreProvider.get());
    }

    public static NetworkDriverServiceFactory create(NetworkUrlModule module, Provider<TrackingApi> trackingApiProvider, Provider<DriverTaxiApi> driverTaxiApiProvider, Provider<DriverProfilePrefs> profilePrefsProvider, Provider<ShipmentApi> shipmentApiProvider, Provider<DriverSessionRepository> bookingRepositoryProvider, Provider<AuthFlowStore> authFlowStoreProvider, Provider<DriverStatusStore2> driverStatusStoreProvider) {
        // Static entry point equivalent to the constructor; it adds no caching or checks.
        return new NetworkDriverServiceFactory(module, trackingApiProvider, driverTaxiApiProvider, profilePrefsProvider, shipmentApiProvider, bookingRepositoryProvider, authFlowStoreProvider, driverStatusStoreProvider);
    }

    public static GoBirdDriverService provideDriverService(NetworkUrlModule instance, TrackingApi trackingApi, DriverTaxiApi driverTaxiApi, DriverProfilePrefs profilePrefs, ShipmentApi shipmentApi, DriverSessionRepository bookingRepository, AuthFlowStore authFlowStore, DriverStatusStore2 driverStatusStore) {
        // checkNotNull throws a NullPointerException with this message when
        // provideCompositeDriverService returns null; the seven arguments themselves are passed
        // through unchanged and unchecked here.
        return Preconditions.checkNotNull(instance.provideCompositeDriverService(trackingApi, driverTaxiApi, profilePrefs, shipmentApi, bookingRepository, authFlowStore, driverStatusStore), "Cannot return null from a non-@Nullable @Provides method");
    }
}
