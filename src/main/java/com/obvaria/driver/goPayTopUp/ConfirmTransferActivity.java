/*
 * Confirmation screen for a top-up amount chosen on the previous screen. onCreate reads the
 * submitted amount and the maximum from the intent extras, and builds a view model and an
 * AvailabilityPresenter over the injected services and the current booking. It binds both to the
 * layout and posts the booking's customer, trip count and distance on the event bus. Among the
 * AvailabilityView callbacks, hideLoading5 asks for confirmation before submitting and
 * showEarnings posts a TopUpRequestEvent. showEarningsStatus moves on to the OTP screen with the
 * total pay and OTP token.
 */
package com.obvaria.driver.goPayTopUp;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.obvaria.driver.GoDriverApp;

import dark.AvailabilityPresenter;
import dark.AvailabilityView;
import dark.BaseBookingActivity;
import dark.BookingInfo;
import dark.BookingRepository4;
import dark.DeviceInfo3;
import dark.DriverProfileEntity;
import dark.DriverProfilePrefs;
import dark.DriverStatusService;
import dark.FormDataProvider;
import dark.LocationViewModel;
import dark.OrderEarnings2;
import dark.TopUpGateway;
import dark.TopUpRequest;
import dark.TopUpRequestEvent;
import dark.UrlConfig;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import dark.ResolutionDetailBinding;
import javax.inject.Inject;
import org.greenrobot.eventbus.EventBus;

public class ConfirmTransferActivity extends BaseBookingActivity implements AvailabilityView {

    @Inject
    public DriverProfilePrefs driverProfileService;
    @Inject
    public DriverStatusService driverStatusService;
    @Inject
    public BookingRepository4 driver;
    @Inject
    public EventBus eventBus;
    @Inject
    public DeviceInfo3 androidUtils;
    @Inject
    public UrlConfig deviceInfoUsecase;
    @Inject
    public TopUpGateway topUpUsecase;
    private ResolutionDetailBinding binding;
    private AvailabilityPresenter presenter;
    private LocationViewModel model;
    private String submittedAmount;
    private int maximumAmount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((GoDriverApp) getApplication())
                .getAppComponent()
                .inject(this);
        binding = DataBindingUtil.setContentView(this, 2131558436);
        // The activity must be started with extras. getInt yields 0 if MAXIMUM_AMOUNT is missing,
        // and getString yields null for a missing SUBMITTED_AMOUNT.
        Bundle extras = getIntent().getExtras();
        submittedAmount = extras.getString("SUBMITTED_AMOUNT");
        maximumAmount = extras.getInt("MAXIMUM_AMOUNT");

        model = new LocationViewModel(getString(2131886739),
                submittedAmount, maximumAmount);
        // booking is the current booking field this class uses without declaring it. The injected
        // driver repository is read only later, for the last location.
        presenter = new AvailabilityPresenter(this,
                model,
                driverStatusService,
                booking,
                eventBus,
                androidUtils,
                driverProfileService,
                topUpUsecase);

        binding.setViewModel(model);
        binding.setPresenter(presenter);
        postInitEvent();
        setupToolbar();
    }

    private void postInitEvent() {
        OrderEarnings2 earnings = new OrderEarnings2(booking.customerName, booking.getTripCount(),
                booking.getDistance());
        eventBus.post(new FormDataProvider(earnings));
    }

    @Override
    public void hideLoading5() {
        // submittedAmount must parse as a number, and it is shown in Double's string form, so
        // "50000" appears as "50000.0". The positive button submits the original string, and the
        // negative one only closes the dialog.
        showAlertDialog(getString(2131886739),
                String.format(getString(2131887670), booking.getDriverInfo().title, String.valueOf(Double.parseDouble(submittedAmount))),
                getString(2131888863),
                getString(2131887817),
                (dialog, which) -> presenter.submitTopUp(submittedAmount),
                (dialog, which) -> dialog.dismiss(),
                2131951632);
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbarBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    public void showError(BookingInfo tokenRequestInfo) {
        showErrorDialog(tokenRequestInfo.message);
    }

    /**
     * OK on this dialog asks the presenter to go online again, and there is no negative button.
     */
    private void showErrorDialog(String message) {
        DialogInterface.OnClickListener onOkClickListener = (dialog, which)
                -> presenter.goOnline();
        showAlertDialog(getString(2131886692),
                message, getString(2131887849),
                null,
                onOkClickListener,
                null,
                2131951632);
    }

    @Override
    public void showEarningsStatus(Double totalPay, String otp) {
        final Intent intent = new Intent(this, GoPayOTPActivity.class);
        intent.putExtra("com.obvaria.driver.NEW_BOOKING_KEY", booking);
        intent.putExtra("TOTAL_PAY", totalPay);
        intent.putExtra("OTP_TOKEN", otp);
        startActivity(intent);
        // finish removes this screen, so going back from the OTP screen does not return to the
        // confirmation.
        finish();
    }

    @Override
    public void showLoading7() {
        finish();
    }

    @Override
    public void showEarnings(Double value) {
        final TopUpRequest request = buildTransferRequest(value);
        eventBus.post(new TopUpRequestEvent(request));
    }

    /**
     * The request carries the profile ID and vehicle type, the booking's service type, customer
     * and driver title, the GPS state and the amount. The last location is read once per
     * coordinate, longitude first, and a null base URL is sent as "N/A".
     */
    private TopUpRequest buildTransferRequest(double amout) {
        DriverProfileEntity profile = driverProfileService.getProfile();
        final String baseUrl = deviceInfoUsecase.getBaseUrl();
        return new TopUpRequest(
                profile.getId(),
                profile.getVehicleType(),
                booking.serviceType,
                driver.getLastLocation().longitude,
                driver.getLastLocation().latitude,
                baseUrl == null ? "N/A" : baseUrl,
                androidUtils.isGpsEnabled(),
                booking.customerName,
                booking.getDriverInfo().title,
                amout);
    }
}
