/*
 * Completes a booking with the recipient's details through an OrderBookingPresenter. onCreate
 * takes the booking from the intent, hands it to the presenter as JobData and to an
 * OrderBookingInput model, and binds both to the layout. The presenter answers through showOrder,
 * showAvailable or onBookingComplete, and each of these starts the next screen and finishes this
 * one.
 */
package com.obvaria.driver.recipientdetails;

import android.content.Intent;
import android.os.Bundle;

import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.car.R;
import com.obvaria.driver.home.MainActivity;
import com.obvaria.driver.summary.BookingSummaryActivity;

import dark.BaseDriverActivity;
import dark.BookingApiClient;
import dark.BookingBase;
import dark.BookingRepository4;
import dark.DriverStatusService;
import dark.FormBinding;
import dark.JobData;
import dark.LastKnownLocationStore;
import dark.OrderBookingInput;
import dark.OrderBookingPresenter;
import dark.OrderBookingView;
import androidx.databinding.DataBindingUtil;
import javax.inject.Inject;

/**
 * Screen where the driver enters who received the order at the drop-off, and completes the
 * booking with that name.
 */
public class RecipientDetailsActivity extends BaseDriverActivity implements OrderBookingView {
    @Inject
    public DriverStatusService driverStatusService;
    @Inject
    public BookingApiClient kilatBookingService;
    @Inject
    public LastKnownLocationStore locationTrackerService;
    @Inject
    public BookingRepository4 driver;

    /**
     * Kept past onCreate because onBookingComplete forwards this same object to the summary
     * screen.
     */
    private BookingBase booking;
    private OrderBookingPresenter presenter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((GoDriverApp) getApplication()).getAppComponent().inject(this);
        // The drop-off screen hands over the active booking under this key.
        booking = getIntent().getExtras().getParcelable("com.obvaria.driver.NEW_BOOKING_KEY");
        // The cast requires the extra to be a JobData; any other BookingBase throws
        // ClassCastException here.
        presenter = new OrderBookingPresenter(this, driverStatusService, kilatBookingService,
                locationTrackerService, driver, (JobData) booking);

        FormBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_recipient_details);
        binding.setPresenter(presenter);
        binding.setModel(new OrderBookingInput(getString(R.string.title_recipient_details), booking));
        binding.executePendingBindings();
        setSupportActionBar(binding.toolbarBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void showOrder(BookingBase order) {
        // The booking that the server returns names its own screen and extra key.
        Intent intent = new Intent(this, order.getTargetActivity());
        // The extra key comes from the returned order, so the target screen finds it under its own
        // key.
        intent.putExtra(order.getBookingKey(), order);
        startActivity(intent);
        finish();
    }

    @Override
    public void showAvailable() {
        // Home is opened when the presenter reports the driver available.
        startActivity(MainActivity.createIntentWithFlags(this, true));
        finish();
    }

    @Override
    public void showMessage(String message) {
        onDriverStatus(message);
    }

    @Override
    public void onBookingComplete() {
        Intent intent = new Intent(this, BookingSummaryActivity.class);
        // The summary gets the booking read in onCreate, under the key it arrived with, not
        // anything the presenter returned.
        intent.putExtra("com.obvaria.driver.NEW_BOOKING_KEY", booking);
        startActivity(intent);
        finish();
    }

    @Override
    public void showLoading() {
        // Only hides the keyboard; no progress view is shown.
        hideKeyboard();
    }

    @Override
    public void onDestroy() {
        presenter.destroy();
        super.onDestroy();
    }
}
