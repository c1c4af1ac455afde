/*
 * Each get() resolves all ten providers in the order of provideOrderService's parameters: Gson,
 * the API clients, profile preferences, the EventBus, analytics, the location and parking-fee
 * stores, and the remote-config service. It then null-checks the module's result. The constructor
 * only stores the providers, and nothing is cached between calls, so every call repeats every
 * lookup and the module call.
 */
package dark;

import com.obvaria.driver.deps.NetworkModule;
import com.google.gson.Gson;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

/**
 * Supplies BookingOrderService from NetworkModule.provideOrderService, which takes ten dependencies,
 * including Gson.
 */
public final class GsonServiceFactory implements Factory {
    private final NetworkModule module;
    /**
     * Supplies the Gson instance handed to provideOrderService as its first argument.
     */
    private final Provider<Gson> gsonProvider;
    private final Provider<DriverApi3> driverApiProvider;

    private final Provider<DriverProfilePrefs> driverProfilePrefsProvider;

    /**
     * A greenrobot EventBus, passed to the module as is.
     */
    private final Provider<EventBus> eventBusProvider;

    private final Provider<AnalyticsEvents> analyticsEventsProvider;

    /**
     * The RawApi, passed to the module after the analytics events.
     */
    private final Provider<RawApi> rawApiProvider;

    private final Provider<LastKnownLocationStore> lastKnownLocationStoreProvider;

    private final Provider<OrderDetailsApi> orderDetailsApiProvider;

    /**
     * The remote-config service, passed to the module just before the parking-fee store.
     */
    private final Provider<FirebaseConfigService> firebaseConfigServiceProvider;

    private final Provider<ParkingFeeStore> parkingFeeStoreProvider;

    @Override
    public Object get() {
        return createGsonService();
    }

    /**
     * Takes the module first and then the providers, in the same order as the module method's
     * parameters; create wraps this constructor unchanged.
     */
    public GsonServiceFactory(NetworkModule module, Provider<Gson> gsonProvider, Provider<DriverApi3> driverApiProvider, Provider<DriverProfilePrefs> driverProfilePrefsProvider, Provider<EventBus> eventBusProvider, Provider<AnalyticsEvents> analyticsEventsProvider, Provider<RawApi> rawApiProvider, Provider<LastKnownLocationStore> lastKnownLocationStoreProvider, Provider<OrderDetailsApi> orderDetailsApiProvider, Provider<FirebaseConfigService> firebaseConfigServiceProvider, Provider<ParkingFeeStore> parkingFeeStoreProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.driverApiProvider = driverApiProvider;
        this.driverProfilePrefsProvider = driverProfilePrefsProvider;
        this.eventBusProvider = eventBusProvider;
        this.analyticsEventsProvider = analyticsEventsProvider;
        this.rawApiProvider = rawApiProvider;
        this.lastKnownLocationStoreProvider = lastKnownLocationStoreProvider;
        this.orderDetailsApiProvider = orderDetailsApiProvider;
        this.firebaseConfigServiceProvider = firebaseConfigServiceProvider;
        this.parkingFeeStoreProvider = parkingFeeStoreProvider;
    }

    public BookingOrderService createGsonService() {
        // Java evaluates the arguments left to right, so if any provider throws, the later
        // providers and the module are never reached.
        return provideGsonService(module, gsonProvider.get(), driverApiProvider.get(), driverProfilePrefsProvider.get(), eventBusProvider.get(), analyticsEventsProvider.get(), rawApiProvider.get(), lastKnownLocationStoreProvider.get(), orderDetailsApiProvider.get(), firebaseConfigServiceProvider.get(), parkingFeeStoreProvider.get());
    }

    public static GsonServiceFactory create(NetworkModule module, Provider<Gson> gsonProvider, Provider<DriverApi3> driverApiProvider, Provider<DriverProfilePrefs> driverProfilePrefsProvider, Provider<EventBus> eventBusProvider, Provider<AnalyticsEvents> analyticsEventsProvider, Provider<RawApi> rawApiProvider, Provider<LastKnownLocationStore> lastKnownLocationStoreProvider, Provider<OrderDetailsApi> orderDetailsApiProvider, Provider<FirebaseConfigService> firebaseConfigServiceProvider, Provider<ParkingFeeStore> parkingFeeStoreProvider) {
        return new GsonServiceFactory(module, gsonProvider, driverApiProvider, driverProfilePrefsProvider, eventBusProvider, analyticsEventsProvider, rawApiProvider, lastKnownLocationStoreProvider, orderDetailsApiProvider, firebaseConfigServiceProvider, parkingFeeStoreProvider);
    }

    /**
     * Can be used without a factory instance. If provideOrderService returns null, this throws
     * NullPointerException with the message below.
     */
    public static BookingOrderService provideGsonService(NetworkModule instance, Gson gson, DriverApi3 driverApi, DriverProfilePrefs driverProfilePrefs, EventBus eventBus2, AnalyticsEvents analyticsEvents, RawApi rawApi, LastKnownLocationStore lastKnownLocationStore, OrderDetailsApi orderDetailsApi, FirebaseConfigService firebaseConfigService, ParkingFeeStore parkingFeeStore) {
        return Preconditions.checkNotNull(instance.provideOrderService(gson, driverApi, driverProfilePrefs, eventBus2, analyticsEvents, rawApi, lastKnownLocationStore, orderDetailsApi, firebaseConfigService, parkingFeeStore), "Cannot return null from a non-@Nullable @Provides method");
    }
}
