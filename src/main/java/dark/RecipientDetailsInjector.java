/*
 * Dagger members injector for the recipient details activity that sets four fields, each from its
 * own provider, through static setters. injectMembers casts its argument, so only that activity
 * type may be passed in.
 */
package dark;

import com.obvaria.driver.recipientdetails.RecipientDetailsActivity;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class RecipientDetailsInjector implements dagger.MembersInjector {

    private Provider<BookingApiClient> kilatBookingServiceProvider;
    private Provider<DriverStatusService> driverStatusServiceProvider;
    private Provider<LastKnownLocationStore> locationTrackerProvider;
    private Provider<BookingRepository4> driverProvider;

    @Override
    public void injectMembers(Object instance) {
        injectActivity((RecipientDetailsActivity) instance);
    }

    public void injectActivity(RecipientDetailsActivity instance) {
        // Each provider is asked exactly once per call, and the providers' get methods run in the
        // order of these calls.
        setDriverStatusService(instance, driverStatusServiceProvider.get());
        setKilatBookingService(instance, kilatBookingServiceProvider.get());
        setLocationTrackerService(instance, locationTrackerProvider.get());
        setDriver(instance, driverProvider.get());
    }

    public static void setDriverStatusService(RecipientDetailsActivity instance, DriverStatusService driverStatusService) {
        instance.driverStatusService = driverStatusService;
    }

    public static void setKilatBookingService(RecipientDetailsActivity instance, BookingApiClient kilatBookingService) {
        instance.kilatBookingService = kilatBookingService;
    }

    public static void setLocationTrackerService(RecipientDetailsActivity instance, LastKnownLocationStore locationTrackerService) {
        instance.locationTrackerService = locationTrackerService;
    }

    /**
     * The static setters can also be called on their own to set a single field without going
     * through the providers.
     */
    public static void setDriver(RecipientDetailsActivity instance, BookingRepository4 driver) {
        instance.driver = driver;
    }
}
