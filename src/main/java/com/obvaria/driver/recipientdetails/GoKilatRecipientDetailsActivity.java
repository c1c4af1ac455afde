package com.obvaria.driver.recipientdetails;

import android.content.Intent;
import android.os.Bundle;

import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.car.R;
import com.obvaria.driver.gokilatshipment.ShipmentsActivity;
import com.obvaria.driver.home.MainActivity;

import java.util.ArrayList;

import dark.BaseDriverActivity;
import dark.BookingRepository4;
import dark.KilatBookingView;
import dark.DeviceInfo3;
import dark.DriverProfilePrefs;
import dark.DriverStatusService;
import dark.FragmentRatingSubmitBinding;
import dark.GoKilatBooking;
import dark.KilatBookingInput;
import dark.KilatBookingPresenter;
import dark.LastKnownLocationStore;
import dark.PickupApiClient;
import androidx.databinding.DataBindingUtil;
import javax.inject.Inject;
import org.greenrobot.eventbus.EventBus;

/**
 * Screen where the driver enters who received a GoKilat package, after its code was checked, and
 * sends the delivery proof for the leg.
 */
public class GoKilatRecipientDetailsActivity extends BaseDriverActivity implements KilatBookingView {
    @Inject
    public PickupApiClient pickupService;
    @Inject
    public BookingRepository4 driver;
    @Inject
    public DriverStatusService driverStatusService;
    @Inject
    public LastKnownLocationStore locationTrackerService;
    @Inject
    public EventBus eventBus;
    @Inject
    public DeviceInfo3 androidUtils;
    @Inject
    public DriverProfilePrefs driverProfileService;

    private KilatBookingPresenter presenter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((GoDriverApp) getApplication()).getAppComponent().inject(this);
        // The code verification and drop-off screens send the leg, the package code and the
        // resolution; the OTP code and its token come only after an OTP check.
        Bundle extras = getIntent().getExtras();
        GoKilatBooking bookingLeg = extras.getParcelable("com.obvaria.driver.codeverification.BOOKING_LEG_KEY");
        String packageCode = extras.getString("com.obvaria.driver.codeverification.PACKAGE_CODE_KEY");
        String resolution = extras.getString("com.obvaria.driver.codeverification.RESOLUTION_KEY");
        String otpCode = extras.getString("com.obvaria.driver.codeverification.OTP_VERIFICATION_CODE_KEY");
        String otpToken = extras.getString("com.obvaria.driver.codeverification.OTP_VERIFICATION_TOKEN_KEY");
        presenter = new KilatBookingPresenter(this, pickupService, driverStatusService);

        FragmentRatingSubmitBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_gokilat_recipient_details);
        binding.setListener(presenter);
        binding.setViewModel(new KilatBookingInput(getString(R.string.title_recipient_details), bookingLeg,
                packageCode, resolution, locationTrackerService, otpCode, otpToken));
        binding.executePendingBindings();
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void showBookings(ArrayList<GoKilatBooking> legs) {
        // The legs still to do go back to the shipments screen, which becomes the top of the task.
        Intent intent = new Intent(this, ShipmentsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putParcelableArrayListExtra("com.obvaria.driver.gokilatshipment.BOOKING_LEGS_KEY", legs);
        startActivity(intent);
        finish();
    }

    @Override
    public void showAccepted() {
        showToast(getString(R.string.message_package_delivered));
    }

    @Override
    public void showRejected() {
        showToast(getString(R.string.message_package_returned));
    }

    @Override
    public void showMessage(String message) {
        onDriverStatus(message);
    }

    @Override
    public void onBookingComplete() {
        startActivity(MainActivity.createIntentWithFlags(this, true));
        finish();
    }

    @Override
    public void showLoading() {
        hideKeyboard();
    }

    @Override
    public void onDestroy() {
        presenter.destroy();
        super.onDestroy();
    }
}
