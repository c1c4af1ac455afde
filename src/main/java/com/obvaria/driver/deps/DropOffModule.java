/*
 * Decides which presenter backs a DropOffActivity by checking the type of the booking the activity
 * holds when this provider runs. The dependencies of both presenter constructors are requested up
 * front, so each parameter must be resolvable by the graph even when the chosen branch ignores it.
 * For example, photoUploader, imageUploader, topUpGateway and parkingFeeStore feed only
 * BookingDropOffPresenter.
 */
package com.obvaria.driver.deps;

import com.obvaria.driver.dropoff.DropOffActivity;

import dark.JobData;
import dark.AnalyticsEvents;
import dark.AnalyticsPreferences;
import dark.AuthFlowStore;
import dark.BookingApiClient;
import dark.BookingDropOffPresenter;
import dark.BookingRepository4;
import dark.DeviceInfo3;
import dark.DriverProfilePrefs;
import dark.DriverStatusService;
import dark.DropOffActivityPresenter;
import dark.DropOffPresenterImpl;
import dark.FirebaseConfigService;
import dark.ImageUploader;
import dark.LastKnownLocationStore;
import dark.ParkingFeeStore;
import dark.PhotoUploader;
import dark.TopUpGateway;
import dark.VehicleTypeHelper;
import dark.VehicleTypeSelection;
import org.greenrobot.eventbus.EventBus;

public final class DropOffModule {

    /**
     * The three Object parameters go to both constructors by position, so the compiler cannot
     * catch a swap between them; keep their order in step with each constructor. getBooking() is
     * read only here, so if the booking's type changes later, the presenter already chosen stays.
     */
    public final DropOffActivityPresenter provideDropOffPresenter(BookingRepository4 bookingRepository, EventBus eventBus, DriverStatusService driverStatusManager, DriverProfilePrefs driverProfilePrefs, AnalyticsPreferences analyticsPreferences, DeviceInfo3 deviceInfo, BookingApiClient bookingApiClient, FirebaseConfigService firebaseConfig, LastKnownLocationStore locationStore, Object extraDependency, Object phoneUpdateChecker, Object firebaseTokenProvider, PhotoUploader photoUploader, ImageUploader imageUploader, VehicleTypeHelper vehicleTypeHelper, AnalyticsEvents analyticsEvents, AuthFlowStore authFlowStore, DropOffActivity activity, VehicleTypeSelection vehicleTypeSelection, TopUpGateway topUpGateway, ParkingFeeStore parkingFeeStore) {
        // Only job data that is an ActiveBooking gets DropOffPresenterImpl. Anything else,
        // including null (instanceof is false for null), gets BookingDropOffPresenter. The two
        // constructors take different dependency lists, so a new parameter must go to the branch
        // that needs it.
        return activity.getBooking() instanceof JobData ? new DropOffPresenterImpl(bookingRepository, eventBus, driverStatusManager, driverProfilePrefs, analyticsPreferences, deviceInfo, bookingApiClient, firebaseConfig, locationStore, extraDependency, phoneUpdateChecker, firebaseTokenProvider) : new BookingDropOffPresenter(bookingRepository, driverProfilePrefs, driverStatusManager, eventBus, analyticsPreferences, photoUploader, imageUploader, deviceInfo, vehicleTypeHelper, firebaseConfig, analyticsEvents, authFlowStore, extraDependency, phoneUpdateChecker, locationStore, firebaseTokenProvider, vehicleTypeSelection, topUpGateway, parkingFeeStore);
    }
}
