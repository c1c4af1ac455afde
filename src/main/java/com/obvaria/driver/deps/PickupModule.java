package com.obvaria.driver.deps;

import com.obvaria.driver.pickup.PickupActivity;

import dark.JobData;
import dark.AnalyticsEvents;
import dark.BookingApiClient;
import dark.BookingCancellationService;
import dark.BookingController;
import dark.BookingRepository4;
import dark.ConfigLoader;
import dark.DataSource3;
import dark.DeviceInfo3;
import dark.DriverPreferencesService;
import dark.DriverProfilePrefs;
import dark.DriverStatusService;
import dark.FirebaseConfigService;
import dark.LastKnownLocationStore;
import dark.MapPresenter;
import dark.OnBoardingPreferences;
import dark.ParkingFeeStore;
import dark.PickupActivityPresenter;
import dark.VehicleTypeSelection;
import org.greenrobot.eventbus.EventBus;

/**
 * Builds the booking controller for PickupActivity.
 */
public final class PickupModule {
    /**
     * The booking type is checked once, when this method runs, and the returned controller is
     * fixed from then on. The two presenters take different subsets of the parameters. For
     * example, parkingFeeStore and vehicleTypeSelection reach only PickupActivityPresenter, and
     * bookingApiClient only MapPresenter.
     */
    public final BookingController createPickupPresenter(Object pickupDropTripDataSource, Object driverRatingConsent, LastKnownLocationStore lastKnownLocationStore, Object dialogStateStore, DriverStatusService statusManager, BookingRepository4 bookingRepository, EventBus eventBus2, DriverProfilePrefs driverProfilePrefs, DeviceInfo3 deviceInfo, DriverPreferencesService driverPreferences, AnalyticsEvents analyticsEvents, FirebaseConfigService firebaseConfigService, ConfigLoader configLoader, OnBoardingPreferences onBoardingPreferences, BookingCancellationService bookingCancellationService, BookingApiClient bookingApiClient, DataSource3 bookingDetailsViewStore, PickupActivity pickupActivity, VehicleTypeSelection vehicleTypeSelection, ParkingFeeStore parkingFeeStore) {
        BookingController bookingController;
        // An active booking is shown through the map presenter, anything else through the pickup flow
        if (pickupActivity.getBooking() instanceof JobData) {
            // The argument order here differs from the PickupActivityPresenter call below. Keep each list
            // in step with its own constructor, not with this method's parameter order.
            bookingController = (BookingController) new MapPresenter(bookingRepository, eventBus2, bookingCancellationService, statusManager, driverProfilePrefs, deviceInfo, driverPreferences, lastKnownLocationStore, bookingApiClient, configLoader, firebaseConfigService, pickupDropTripDataSource, driverRatingConsent, dialogStateStore);
        } else {
            bookingController = (BookingController) new PickupActivityPresenter(pickupDropTripDataSource, driverRatingConsent, lastKnownLocationStore, dialogStateStore, statusManager, bookingRepository, eventBus2, driverProfilePrefs, deviceInfo, driverPreferences, analyticsEvents, firebaseConfigService, configLoader, onBoardingPreferences, bookingDetailsViewStore, vehicleTypeSelection, parkingFeeStore);
        }
        return bookingController;
    }
}
