/*
 * Dagger members injector for the location ping service: injectService pulls one object from each
 * of four providers and assigns it to the service through static setters. injectMembers casts its
 * untyped argument, so only a LocationPingService may be passed in.
 */
package dark;

import com.obvaria.driver.services.LocationPingService;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class LocationPingServiceInjector implements dagger.MembersInjector {

    private Provider<LastKnownLocationStore> locationTrackerProvider;
    private Provider<DriverStatusService> driverStatusServiceProvider;
    private Provider<AnalyticsEvents> heartbeatProvider;
    private Provider<LocationReporter> googleDriverSdkUsecaseProvider;

    @Override
    public void injectMembers(Object instance) {
        injectService((LocationPingService) instance);
    }

    public void injectService(LocationPingService instance) {
        // Each provider is asked exactly once per call, and the location tracker is set last here,
        // even though its provider is declared first.
        setDriverStatusService(instance, driverStatusServiceProvider.get());
        setHeartbeat(instance, heartbeatProvider.get());
        setGoogleDriverSdkUsecase(instance, googleDriverSdkUsecaseProvider.get());
        setLocationTrackerService(instance,locationTrackerProvider.get());
    }

    public static void setDriverStatusService(LocationPingService instance, DriverStatusService driverStatusService) {
        instance.driverStatusService = driverStatusService;
    }

    public static void setHeartbeat(LocationPingService instance, AnalyticsEvents heartbeat) {
        instance.heartbeat = heartbeat;
    }

    /**
     * The location reporter is stored in the service field named googleDriverSdkUsecase.
     */
    public static void setGoogleDriverSdkUsecase(LocationPingService instance, LocationReporter googleDriverSdkUsecase) {
        instance.googleDriverSdkUsecase = googleDriverSdkUsecase;
    }

    public static void setLocationTrackerService(LocationPingService instance, LastKnownLocationStore locationTrackerService) {
        instance.locationTrackerService = locationTrackerService;
    }
}
