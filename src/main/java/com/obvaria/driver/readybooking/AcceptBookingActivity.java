package com.obvaria.driver.readybooking;

import android.content.Intent;
import android.os.Bundle;

import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.gokilatshipment.ShipmentsActivity;

import dark.AcceptBookingPresenter;
import dark.ActiveBookingHandler;
import dark.AnalyticsEvents;
import dark.AnalyticsPreferences;
import dark.BaseDriverActivity;
import dark.BookingBase;
import dark.BookingInfo2;
import dark.BookingOrderService;
import dark.BookingRepository4;
import dark.DeviceInfo3;
import dark.DriverPreferencesService;
import dark.DriverProfilePrefs;
import dark.DriverStatusService;
import dark.GoKilatBooking;
import dark.ProfileSectionView;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Accepts the booking it is started with (a BookingInfo2 under the new-booking key), then opens the
 * active booking's own screen, or the shipments screen when the booking is an instant send with
 * legs.
 */
public class AcceptBookingActivity extends BaseDriverActivity implements ProfileSectionView {
    @Inject public ActiveBookingHandler activeBookingHandler;
    @Inject public BookingOrderService bookingService;
    @Inject public DriverStatusService driverStatusService;
    @Inject public EventBus eventBus;
    @Inject public AnalyticsPreferences analyticsPreferencesService;
    @Inject public DeviceInfo3 androidUtils;
    @Inject public AnalyticsEvents heartbeat;
    @Inject public DriverPreferencesService driverPreferencesService;
    @Inject public DriverProfilePrefs driverProfileService;
    @Inject public BookingRepository4 driver;
    @Inject public AcceptBookingPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((GoDriverApp) getApplication()).getAppComponent().inject(this);
        presenter.attachView(this);
        BookingInfo2 booking = getIntent().getParcelableExtra("com.obvaria.driver.NEW_BOOKING_KEY");
        if (booking != null) {
            presenter.requestBooking(booking);
        }
    }

    @Override
    public void onDestroy() {
        presenter.destroy();
        super.onDestroy();
    }

    @Override
    public void showError(BookingBase booking) {
        Intent intent = new Intent(this, booking.getTargetActivity());
        intent.putExtra("com.obvaria.driver.NEW_BOOKING_KEY", booking);
        startActivity(intent);
        finish();
    }

    @Override
    public void showItems(ArrayList<GoKilatBooking> legs) {
        Intent intent = new Intent(this, ShipmentsActivity.class);
        intent.putParcelableArrayListExtra("com.obvaria.driver.gokilatshipment.BOOKING_LEGS_KEY", legs);
        startActivity(intent);
        finish();
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }
}
