/*
 * Shows the current booking as a scrolling details list and lets the driver go online from a
 * booking dialog. onCreate binds the layout, injects dependencies and builds the availability
 * handler before setupViews reads the base class's booking field. When the handler reports
 * availability through notifyAvailable, the screen closes. onDestroy releases the handler.
 */
package com.obvaria.driver.shoppingdetail;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obvaria.driver.GoDriverApp;

import dark.AvailabilityListener;
import dark.AvailableStatusHandler;
import dark.BaseBookingActivity;
import dark.BookingInfo;
import dark.DetailsAdapter;
import dark.DriverStatusService;
import dark.NamedString;
import dark.OrderInfo3;
import dark.CardLayoutBinding;
import androidx.databinding.DataBindingUtil;
import javax.inject.Inject;

public class ShoppingDetailsActivity extends BaseBookingActivity implements AvailabilityListener {
    @Inject
    public DriverStatusService driverStatusService;
    AvailableStatusHandler presenter;
    CardLayoutBinding binding;
    DetailsAdapter adapter;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setupViews runs, because setupViews reaches the toolbar
        // and recycler view through it.
        binding = (CardLayoutBinding) DataBindingUtil.setContentView(this, 2131558492);
        ((GoDriverApp) getApplication()).getAppComponent().inject(this);
        NamedString model = new NamedString(getString(2131888634));
        binding.setModel(model);
        // The handler receives this activity as its listener, which is how notifyAvailable gets
        // called back here.
        presenter = new AvailableStatusHandler(this, driverStatusService);
        setupViews();
    }

    private void setupViews() {
        setSupportActionBar(binding.toolbarBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The order comes from the base class's booking field. A value of another type throws
        // ClassCastException here.
        OrderInfo3 order = (OrderInfo3) booking;
        adapter = new DetailsAdapter(order);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow is treated as a back press, and the item still falls through to super for
        // the return value.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    public void showBookingDialog(BookingInfo bookingInfo) {
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the positive button has a listener, and tapping it asks the handler to go
                // online. The negative label and listener are both null, so that action does
                // nothing here.
                presenter.goOnline();
            }
        };
        // The body of the dialog is the message carried by bookingInfo.
        showAlertDialog(
                getString(2131886692),
                bookingInfo.message,
                getString(2131887849),
                null,
                listener, null,
                2131951632);
    }

    @Override public void notifyAvailable() {
        finish();
    }

    @Override public void onDestroy() {
        // The handler is created in onCreate, so it is non-null here whenever onCreate completed.
        presenter.destroy();
        super.onDestroy();
    }
}
