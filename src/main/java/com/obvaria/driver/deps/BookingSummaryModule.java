/*
 * Builds the legacy booking summary presenter by passing fifteen collaborators straight to its
 * constructor. They cover booking and current-booking data, driver status, the vehicle-type
 * session, the event bus and analytics storage and trackers. They also cover device info,
 * location, remote config, vehicle-type selection and the parking fee store. Three of the
 * analytics arguments are typed as Object, so the caller decides what is supplied for them. The
 * class keeps no state of its own.
 */
package com.obvaria.driver.deps;

import dark.AnalyticsPreferences;
import dark.CompositeAnalyticsTracker;
import dark.BookingRepository4;
import dark.LegacyBookingSummaryPresenter;
import dark.DataSource3;
import dark.DeviceInfo3;
import dark.DriverStatusService;
import dark.FirebaseConfigService;
import dark.LastKnownLocationStore;
import dark.ParkingFeeStore;
import dark.VehicleTypeHelper;
import dark.VehicleTypeSelection;
import org.greenrobot.eventbus.EventBus;

public final class BookingSummaryModule {

    public final LegacyBookingSummaryPresenter provideBookingSummary(
            BookingRepository4 dataSource,
            DriverStatusService driverStatusManager,
            VehicleTypeHelper userSessionStorage,
            EventBus eventBus,
            AnalyticsPreferences analyticsSessionStorage,
            DeviceInfo3 deviceInfo,
            Object analyticsManager,
            Object analyticsHelper,
            LastKnownLocationStore lastKnownLocationStorage,
            Object tripAnalytics,
            DataSource3 currentBookingInfoDataSource,
            CompositeAnalyticsTracker analyticsTracker,
            FirebaseConfigService featureToggles,
            VehicleTypeSelection vehicleTypeSelection,
            ParkingFeeStore parkingFeeStore) {
        // Arguments reach the constructor in exactly the parameter order. analyticsManager,
        // analyticsHelper and tripAnalytics are all Object, so swapping any two of them on either
        // side would still compile and would silently hand the presenter the wrong collaborator.
        return new LegacyBookingSummaryPresenter(
                dataSource,
                driverStatusManager,
                userSessionStorage,
                eventBus,
                analyticsSessionStorage,
                deviceInfo,
                analyticsManager,
                analyticsHelper,
                lastKnownLocationStorage,
                tripAnalytics,
                currentBookingInfoDataSource,
                analyticsTracker,
                featureToggles,
                vehicleTypeSelection,
                parkingFeeStore
        );
    }
}
