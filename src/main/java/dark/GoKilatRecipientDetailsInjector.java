/*
 * Dagger members injector for the recipient details activity: injectActivity takes one object from
 * each of seven providers and writes it into the matching activity field through a static setter.
 * injectMembers casts its untyped argument to the activity, so passing another type throws
 * ClassCastException. The static setters also let a caller set a single field without going
 * through the providers.
 */
package dark;

import com.obvaria.driver.recipientdetails.GoKilatRecipientDetailsActivity;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;
import dagger.MembersInjector;

public final class GoKilatRecipientDetailsInjector implements dagger.MembersInjector {

    private Provider<PickupApiClient> pickupServiceProvider;
    private Provider<BookingRepository4> driverProvider;
    private Provider<DriverStatusService> driverStatusServiceProvider;
    private Provider<LastKnownLocationStore> locationTrackerProvider;
    private Provider<EventBus> eventBusProvider;
    private Provider<DeviceInfo3> androidUtilsProvider;
    private Provider<DriverProfilePrefs> driverProfileServiceProvider;

    @Override
    public void injectMembers(Object instance) {
        injectActivity((GoKilatRecipientDetailsActivity) instance);
    }

    /**
     * Fields are set in this order, and each provider is asked exactly once per call; a provider
     * that returns new objects gives every activity its own instance, while one that returns a
     * shared object makes activities share it.
     */
    public void injectActivity(GoKilatRecipientDetailsActivity instance) {
        setPickupService(instance, pickupServiceProvider.get());
        setDriver(instance, driverProvider.get());
        setDriverStatusService(instance, driverStatusServiceProvider.get());
        setLocationTrackerService(instance, locationTrackerProvider.get());
        setEventBus(instance, eventBusProvider.get());
        setAndroidUtils(instance, androidUtilsProvider.get());
        setDriverProfileService(instance, driverProfileServiceProvider.get());
    }

    public static void setPickupService(GoKilatRecipientDetailsActivity instance, PickupApiClient pickupService) {
        instance.pickupService = pickupService;
    }

    public static void setDriver(GoKilatRecipientDetailsActivity instance, BookingRepository4 driver) {
        instance.driver = driver;
    }

    public static void setDriverStatusService(GoKilatRecipientDetailsActivity instance, DriverStatusService driverStatusService) {
        instance.driverStatusService = driverStatusService;
    }

    public static void setLocationTrackerService(GoKilatRecipientDetailsActivity instance, LastKnownLocationStore locationTrackerService) {
        instance.locationTrackerService = locationTrackerService;
    }

    /**
     * The EventBus comes from its provider like the other dependencies, so the activity posts to
     * and receives from whatever bus that provider supplies.
     */
    public static void setEventBus(GoKilatRecipientDetailsActivity instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void setAndroidUtils(GoKilatRecipientDetailsActivity instance, DeviceInfo3 androidUtils) {
        instance.androidUtils = androidUtils;
    }

    public static void setDriverProfileService(GoKilatRecipientDetailsActivity instance, DriverProfilePrefs driverProfileService) {
        instance.driverProfileService = driverProfileService;
    }
}
