/*
 * Fills seven dependency fields of a shipments activity, taking one instance from each provider
 * per injection and assigning it through a matching static setter. injectMembers casts the untyped
 * target and delegates to injectFields. That method sets the driver status, booking, profile,
 * location, device-utility, event bus and active-booking services in that order. The static
 * setters can also be called on their own to set a single field.
 */
package dark;

import com.obvaria.driver.gokilatshipment.ShipmentsActivity;
import dagger.MembersInjector;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

public final class ShipmentsActivityInjector implements MembersInjector {
    private Provider<ActiveBookingRepository> activeBookingServiceProvider;
    private Provider<BookingOrderService> bookingServiceProvider;
    private Provider<DeviceInfo3> androidUtilsProvider;
    private Provider<DriverProfilePrefs> driverProfileServiceProvider;
    private Provider<DriverStatusService> driverStatusServiceProvider;
    private Provider<EventBus> eventBusProvider;
    private Provider<LastKnownLocationStore> locationTrackerServiceProvider;

    @Override
    public void injectMembers(Object o) {
        // Passing anything other than a ShipmentsActivity throws ClassCastException here.
        injectFields((ShipmentsActivity) o);
    }

    public void injectFields(ShipmentsActivity shipmentsActivity) {
        // Each provider's get is called once per injection, so whether the activity receives a new
        // or shared instance depends on the provider.
        injectDriverStatusService(shipmentsActivity, driverStatusServiceProvider.get());
        injectBookingService(shipmentsActivity, bookingServiceProvider.get());
        injectDriverProfileService(shipmentsActivity, driverProfileServiceProvider.get());
        injectLocationTrackerService(shipmentsActivity, locationTrackerServiceProvider.get());
        injectAndroidUtils(shipmentsActivity, androidUtilsProvider.get());
        injectEventBus(shipmentsActivity, eventBusProvider.get());
        injectActiveBookingService(shipmentsActivity, activeBookingServiceProvider.get());
    }

    /**
     * Each setter is a plain assignment with no null check, so a null argument leaves the field
     * null.
     */
    public static void injectDriverStatusService(ShipmentsActivity shipmentsActivity, DriverStatusService driverStatusService) {
        shipmentsActivity.driverStatusService = driverStatusService;
    }

    public static void injectBookingService(ShipmentsActivity shipmentsActivity, BookingOrderService bookingService) {
        shipmentsActivity.bookingService = bookingService;
    }

    public static void injectDriverProfileService(ShipmentsActivity shipmentsActivity, DriverProfilePrefs driverProfileService) {
        shipmentsActivity.driverProfileService = driverProfileService;
    }

    public static void injectLocationTrackerService(ShipmentsActivity shipmentsActivity, LastKnownLocationStore locationTrackerService) {
        shipmentsActivity.locationTrackerService = locationTrackerService;
    }

    public static void injectAndroidUtils(ShipmentsActivity shipmentsActivity, DeviceInfo3 androidUtils) {
        shipmentsActivity.androidUtils = androidUtils;
    }

    public static void injectEventBus(ShipmentsActivity shipmentsActivity, EventBus eventBus) {
        shipmentsActivity.eventBus = eventBus;
    }

    public static void injectActiveBookingService(ShipmentsActivity shipmentsActivity, ActiveBookingRepository activeBookingService) {
        shipmentsActivity.activeBookingService = activeBookingService;
    }
}
