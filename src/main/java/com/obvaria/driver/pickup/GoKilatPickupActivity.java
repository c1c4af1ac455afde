package com.obvaria.driver.pickup;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.R;
import com.obvaria.driver.codeverification.GoKilatCodeVerificationActivity;

import dark.AndroidUtils;
import dark.BaseBookingActivity;
import dark.BookingCancellationService;
import dark.BookingList;
import dark.BookingService;
import dark.DriverProfilePrefs;
import dark.DriverStatusService;
import dark.FeatureToggles2;
import dark.EnvironmentConfig;
import dark.GoKilatBooking;
import dark.LastKnownLocationStore;
import dark.PickupApiClient;

import org.greenrobot.eventbus.EventBus;

/**
 * The pickup of a shipment's legs, as the shipments screen opens it: the leg to pick up next is
 * shown, and scanning its package code (the code verification screen) picks it up.
 */
public class GoKilatPickupActivity extends BaseBookingActivity {
    public DriverStatusService driverStatusService;
    public EnvironmentConfig goDriverEnvironment;
    public BookingService bookingService;
    public BookingCancellationService cancellationService;
    public DriverProfilePrefs driverProfileService;
    public AndroidUtils androidUtils;
    public LastKnownLocationStore locationTrackerService;
    public EventBus eventBus;
    public FeatureToggles2 firebaseConfigService;
    public PickupApiClient pickupService;

    private GoKilatBooking pickupLeg;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((GoDriverApp) getApplication()).getAppComponent().inject(this);
        setContentView(R.layout.activity_gokilat_pickup);
        BookingList legs = getIntent().getParcelableExtra("com.obvaria.driver.pickup.GOKILAT_BOOKING_LEGS_KEY");
        pickupLeg = legs.getPreferred();
        ((TextView) findViewById(R.id.kilat_pickup_sender)).setText(pickupLeg.customerName);
        ((TextView) findViewById(R.id.kilat_pickup_address)).setText(pickupLeg.pickupAddress);
        ((TextView) findViewById(R.id.kilat_pickup_notes)).setText(pickupLeg.notes);
        findViewById(R.id.kilat_pickup_scan).setOnClickListener(view -> scanPackage());
    }

    private void scanPackage() {
        Intent intent = new Intent(this, GoKilatCodeVerificationActivity.class);
        intent.putExtra("com.obvaria.driver.codeverification.BOOKING_LEG_KEY", pickupLeg);
        startActivity(intent);
    }
}
