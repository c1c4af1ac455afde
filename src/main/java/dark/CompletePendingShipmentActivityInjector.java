/*
 * Dagger member injector that fills nine fields of CompletePendingShipmentActivity. The
 * constructor stores one provider per field; injectMembers hands off to injectFields, which calls
 * get() on each provider once per injection and passes the result to a static setter that assigns
 * the activity's field directly. The static setters work alone too, setting a single field without
 * any provider. Because the setters assign fields of a class in another package, those activity
 * fields must be public.
 */
package dark;

import com.obvaria.driver.completePending.CompletePendingShipmentActivity;
import dagger.MembersInjector;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

public final class CompletePendingShipmentActivityInjector implements MembersInjector<CompletePendingShipmentActivity> {
    /**
     * Providers are only read during injectFields; each get() returns whatever the binding
     * supplies at that moment, so one injector can serve many activity instances.
     */
    private Provider<BookingOrderService> bookingServiceProvider;
    private Provider<EnvironmentConfig> goDriverEnvironmentProvider;
    private Provider<DriverProfilePrefs> driverProfileServiceProvider;
    private Provider<EventBus> eventBusProvider;
    private Provider<CompositeAnalyticsTracker> eventTrackerProvider;
    private Provider<DeviceInfo3> androidUtilsProvider;
    private Provider<LastKnownLocationStore> locationTrackerServiceProvider;
    private Provider<PickupApiClient> pickupServiceProvider;
    private Provider<CrashReporter> loggerProvider;

    public CompletePendingShipmentActivityInjector(Provider<BookingOrderService> bookingServiceProvider,
            Provider<EnvironmentConfig> goDriverEnvironmentProvider,
            Provider<DriverProfilePrefs> driverProfileServiceProvider, Provider<EventBus> eventBusProvider,
            Provider<CompositeAnalyticsTracker> eventTrackerProvider, Provider<DeviceInfo3> androidUtilsProvider,
            Provider<LastKnownLocationStore> locationTrackerServiceProvider,
            Provider<PickupApiClient> pickupServiceProvider, Provider<CrashReporter> loggerProvider) {
        this.bookingServiceProvider = bookingServiceProvider;
        this.goDriverEnvironmentProvider = goDriverEnvironmentProvider;
        this.driverProfileServiceProvider = driverProfileServiceProvider;
        this.eventBusProvider = eventBusProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.androidUtilsProvider = androidUtilsProvider;
        this.locationTrackerServiceProvider = locationTrackerServiceProvider;
        this.pickupServiceProvider = pickupServiceProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public void injectMembers(CompletePendingShipmentActivity instance) {
        // Delegation makes the MembersInjector entry point and the public injectFields identical
        // in effect.
        injectFields(instance);
    }

    public void injectFields(CompletePendingShipmentActivity instance) {
        // Providers are resolved in a fixed order; if a get() throws, fields set before it stay
        // assigned and those after it are left untouched.
        injectBookingService(instance, bookingServiceProvider.get());
        injectGoDriverEnvironment(instance, goDriverEnvironmentProvider.get());
        injectDriverProfileService(instance, driverProfileServiceProvider.get());
        injectEventBus(instance, eventBusProvider.get());
        injectEventTracker(instance, eventTrackerProvider.get());
        injectAndroidUtils(instance, androidUtilsProvider.get());
        injectLocationTrackerService(instance, locationTrackerServiceProvider.get());
        injectPickupService(instance, pickupServiceProvider.get());
        injectLogger(instance, loggerProvider.get());
    }

    /**
     * Static setters perform no null check, so a null value is stored as given.
     */
    public static void injectBookingService(CompletePendingShipmentActivity instance, BookingOrderService value) {
        instance.bookingService = value;
    }

    public static void injectGoDriverEnvironment(CompletePendingShipmentActivity instance, EnvironmentConfig value) {
        instance.goDriverEnvironment = value;
    }

    public static void injectDriverProfileService(CompletePendingShipmentActivity instance, DriverProfilePrefs value) {
        instance.driverProfileService = value;
    }

    public static void injectEventBus(CompletePendingShipmentActivity instance, EventBus value) {
        instance.eventBus = value;
    }

    public static void injectEventTracker(CompletePendingShipmentActivity instance, CompositeAnalyticsTracker value) {
        instance.eventTracker = value;
    }

    /**
     * The field name and its type differ here; the type, DeviceInfo3, is what the binding
     * supplies.
     */
    public static void injectAndroidUtils(CompletePendingShipmentActivity instance, DeviceInfo3 value) {
        instance.androidUtils = value;
    }

    /**
     * locationTrackerService receives a LastKnownLocationStore, matched by type, not by name.
     */
    public static void injectLocationTrackerService(CompletePendingShipmentActivity instance, LastKnownLocationStore value) {
        instance.locationTrackerService = value;
    }

    public static void injectPickupService(CompletePendingShipmentActivity instance, PickupApiClient value) {
        instance.pickupService = value;
    }

    /**
     * Logger is the last field assigned in injectFields, so its provider runs after all the
     * others.
     */
    public static void injectLogger(CompletePendingShipmentActivity instance, CrashReporter value) {
        instance.logger = value;
    }
}
