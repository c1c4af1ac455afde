/*
 * Screen where a driver resolves a pending shipment that has a pickup leg and a dropoff leg, both
 * read from the launching intent. onCreate injects dependencies, builds a view model and a
 * ShipmentPresenter that takes this activity as its view, and binds both to the layout. Swiping
 * the title control opens a single-choice dialog of resolutions. Confirming passes the chosen key
 * and the dropoff leg to the presenter, and any dismissal resets the swipe. The presenter then
 * calls back into the view methods, which post a tracking event with the driver profile, last
 * location and GPS state before dialing, texting or opening a map for the sender (pickup leg) or
 * receiver (dropoff leg).
 */
package com.obvaria.driver.completePending;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.car.R;
import com.obvaria.driver.codeverification.GoKilatCodeVerificationActivity;
import com.obvaria.driver.common.MyLocation;
import com.obvaria.driver.otprejection.OtpValidationActivity;

import dark.ActivityCallbacks;
import dark.CompositeAnalyticsTracker;
import dark.BaseDriverActivity;
import dark.BookingOrderService;
import dark.CrashReporter;
import dark.DeviceInfo3;
import dark.DriverProfileEntity;
import dark.DriverProfilePrefs;
import dark.EnvironmentConfig;
import dark.GoKilatBooking;
import dark.GoKilatEvent;
import dark.IntentHelper;
import dark.LastKnownLocationStore;
import dark.OrderTrackingParams;
import dark.OtpValidationResponse;
import dark.PickupApiClient;
import dark.PlaceFormatter;
import dark.Resolution;
import dark.RideRequest;
import dark.ActivityCompletePendingShipmentBinding;
import dark.SenderDetailViewModel;
import dark.ShipmentPresenter;
import dark.CompletePendingShipmentView;
import dark.SwipeButton;
import androidx.appcompat.app.AlertDialog;

import java.util.List;
import androidx.databinding.DataBindingUtil;
import javax.inject.Inject;
import org.greenrobot.eventbus.EventBus;

/**
 * Each view callback either starts another screen or app or shows a dialog, and the contact and
 * map callbacks first post an event on the shared EventBus.
 */
public class CompletePendingShipmentActivity extends BaseDriverActivity implements CompletePendingShipmentView, ActivityCallbacks {

    @Inject
    public DeviceInfo3 androidUtils;
    @Inject
    public BookingOrderService bookingService;
    @Inject
    public DriverProfilePrefs driverProfileService;
    @Inject
    public EventBus eventBus;
    @Inject
    public EnvironmentConfig goDriverEnvironment;
    @Inject
    public CrashReporter logger;
    @Inject
    public PickupApiClient pickupService;
    @Inject
    public CompositeAnalyticsTracker eventTracker;
    @Inject
    public LastKnownLocationStore locationTrackerService;

    private ActivityCompletePendingShipmentBinding binding;
    private IntentHelper packageHelper;
    private ShipmentPresenter presenter;

    /**
     * Both legs are set once in onCreate and read by later callbacks without null checks, so the
     * launching intent must supply both keys.
     */
    private GoKilatBooking dropoffLeg;
    private GoKilatBooking pickupLeg;

    private Menu optionsMenu;
    /**
     * The dialog items and the confirm handler both index into this list, so a checked position
     * maps back to the resolution at the same index.
     */
    private List<Resolution> dialogOptions = Resolution.defaultResolutions();
    private SenderDetailViewModel viewModel;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((GoDriverApp) getApplication()).getAppComponent().inject(this);

        // The extras are dereferenced directly, so this screen cannot start from an intent without
        // extras.
        Bundle extras = getIntent().getExtras();
        pickupLeg = extras.getParcelable("com.obvaria.driver.completePending.GO_KILAT_PICKUP_BOOKING_LEG_KEY");
        dropoffLeg = extras.getParcelable("com.obvaria.driver.completePending.GO_KILAT_DROPOFF_BOOKING_LEG_KEY");

        viewModel = new SenderDetailViewModel(getResources(), pickupLeg, dropoffLeg);
        presenter = new ShipmentPresenter(
                pickupService,
                this,
                eventTracker,
                driverProfileService,
                logger
        );

        // The binding must exist before setupToolbar and the swipe listener below, which both read
        // views from it.
        binding = (ActivityCompletePendingShipmentBinding) DataBindingUtil.setContentView(
                this,
                R.layout.activity_complete_pending_shipment
        );
        packageHelper = new IntentHelper(this, getPackageManager());

        binding.setViewModel(viewModel);
        binding.setViewState(presenter);
        // Applies the bound view model and presenter immediately instead of on the next frame, so
        // the views hold their values before the toolbar is set up.
        binding.executePendingBindings();

        setupToolbar();
        binding.titleView.setOnSwipeListener(goDriverEnvironment, new SwipeButton.SwipeListener() {
            @Override
            public void onSwipeConfirmed() {
                DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The list starts with item 0 checked and a single-choice list cannot be
                        // unchecked, so a confirm always has a position. For example, if the
                        // driver taps the second of three items, position 1 selects
                        // dialogOptions.get(1), and its key goes to the presenter with the dropoff
                        // leg.
                        presenter.onResolutionSelected(
                                dialogOptions.get(((AlertDialog) dialogInterface).getListView().getCheckedItemPosition()).getKey(), dropoffLeg);
                    }
                };
                DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // This runs on every dismissal, whether by confirm, back or outside tap,
                        // so the swipe control is ready to be used again.
                        binding.titleView.reset();
                    }
                };
                showOptionsDialog(clickListener, dismissListener);
            }
        });
    }

    /**
     * Makes binding.contentBinding the action bar, titled with the pending label and subtitled
     * with the receiver note. It must follow setSupportActionBar, since getSupportActionBar()
     * returns null until an action bar is set.
     */
    private void setupToolbar() {
        setSupportActionBar(binding.contentBinding);
        getSupportActionBar().setTitle(getString(R.string.title_dialog_pending));
        getSupportActionBar().setSubtitle(viewModel.getReceiverNote());
        getSupportActionBar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Kept as a field so the menu stays reachable after inflation.
        optionsMenu = menu;
        getMenuInflater().inflate(R.menu.menu_dialog_pending, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Every item id, including the home-up arrow, is handed to the presenter to decide the
        // action, and returning true marks the item as handled.
        presenter.onOptionSelected(menuItem.getItemId());
        return true;
    }

    @Override
    public void showError(String str) {
        // Receiver-side contact. It posts an event with the dropoff booking id and the "Receiver"
        // label, then dials the number the presenter supplied.
        DriverProfileEntity profile = driverProfileService.getProfile();
        MyLocation location = locationTrackerService.load();
        // The latitude and longitude are read straight from the loaded location, so load() must
        // return a stored location here.
        eventBus.post(new OrderTrackingParams("OTW to Complete Pending Shipment", profile.getId(), profile.getVehicleType(), location.latitude,
                location.longitude, androidUtils.isGpsEnabled(), dropoffLeg.bookingId, "Receiver"));

        dialNumber(str);
    }

    @Override
    public void showReceiver(String str) {
        DriverProfileEntity profile = driverProfileService.getProfile();
        MyLocation location = locationTrackerService.load();
        // Receiver-side SMS. It records the dropoff booking before opening the messaging app.
        eventBus.post(new GoKilatEvent("OTW to Complete Pending Shipment", profile.getId(), profile.getVehicleType(), location.latitude,
                location.longitude, androidUtils.isGpsEnabled(), dropoffLeg.bookingId, "Receiver"));

        sendSms(str);
    }

    @Override
    public void close() {
        DriverProfileEntity profile = driverProfileService.getProfile();
        MyLocation location = locationTrackerService.load();
        // Receiver-side navigation. It logs the dropoff booking, then opens the dropoff place in a
        // map app.
        eventBus.post(new RideRequest("OTW to Complete Pending Shipment", profile.getId(), profile.getVehicleType(), location.latitude,
                location.longitude, androidUtils.isGpsEnabled(), dropoffLeg.bookingId, "Receiver"));

        PlaceFormatter place = new PlaceFormatter(dropoffLeg.place);
        // The error text is passed to the helper for the case where no map can be shown.
        packageHelper.openMap(place, getString(R.string.error_no_map_view));
    }

    @Override
    public void showStatus(String str) {
        DriverProfileEntity profile = driverProfileService.getProfile();
        MyLocation location = locationTrackerService.load();
        // Sender-side call. It uses the pickup booking id and the "Sender" label, unlike the
        // receiver callbacks above.
        eventBus.post(new OrderTrackingParams("OTW to Complete Pending Shipment", profile.getId(),
                profile.getVehicleType(), location.latitude, location.longitude, androidUtils.isGpsEnabled(),
                pickupLeg.bookingId, "Sender"));

        dialNumber(str);
    }

    @Override
    public void showTitle(String str) {
        DriverProfileEntity profile = driverProfileService.getProfile();
        MyLocation location = locationTrackerService.load();
        // Sender-side SMS, tagged with the pickup booking.
        eventBus.post(new GoKilatEvent("OTW to Complete Pending Shipment", profile.getId(), profile.getVehicleType(), location.latitude, location.longitude, androidUtils.isGpsEnabled(), pickupLeg.bookingId, "Sender"));

        sendSms(str);
    }

    @Override
    public void onBackPressed2() {
        // Dials the dropoff leg's support number, which is chosen by whether the driver profile is
        // a truck vehicle.
        dialNumber(dropoffLeg.getSupportNumber(driverProfileService.isTruckVehicle()));
    }

    @Override
    public void hideLoading3() {
        DriverProfileEntity profile = driverProfileService.getProfile();
        MyLocation location = locationTrackerService.load();
        // Sender-side navigation. It logs the pickup booking, then opens the pickup place in a map
        // app.
        eventBus.post(new RideRequest("OTW to Complete Pending Shipment", profile.getId(), profile.getVehicleType(), location.latitude, location.longitude, androidUtils.isGpsEnabled(), pickupLeg.bookingId, "Sender"));

        PlaceFormatter place = new PlaceFormatter(pickupLeg.place);
        packageHelper.openMap(place, getString(R.string.error_no_map_view));
    }

    @Override
    public void navigateBack() {
        onBackPressed();
    }

    private void dialNumber(String str) {
        // Builds a tel: URI and opens the dialer only if some activity handles ACTION_DIAL, so on
        // a device without a dialer nothing happens. For example, 12345 becomes tel:12345.
        String telUri = String.format("tel:%s", new Object[]{str});
        Intent intent = new Intent("android.intent.action.DIAL", Uri.parse(telUri));
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    private void sendSms(String str) {
        // Uri.encode escapes characters such as + and spaces, so "+1 2" becomes smsto:%2B1%202.
        // The resolveActivity check skips the launch when no messaging app exists.
        Intent intent = new Intent("android.intent.action.SENDTO").setData(Uri.parse("smsto:" + Uri.encode(str)));
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    @Override
    public void launchIntent(Intent intent) {
        startActivity(intent);
    }

    /**
     * Clears the loading state first, then reports the booking failure text through
     * onDriverStatus.
     */
    public void handleSubmitFailure() {
        hideLoading11();
        onDriverStatus(getString(R.string.message_booking_failure));
    }

    @Override
    public void showPending(String str) {
        // Forwards the given string with the dropoff leg, so the presenter submits the shipment
        // for the receiver leg.
        presenter.submitShipment(dropoffLeg, str);
    }

    @Override
    public void showResult(OtpValidationResponse response) {
        // Opens OTP validation for the dropoff leg, handing over the server's validation response.
        OtpValidationActivity.start(this, dropoffLeg, response);
    }

    @Override
    public void showSender(String str) {
        // The verification screen receives the dropoff leg and the chosen resolution string under
        // its own extra keys.
        Intent intent = new Intent(this, GoKilatCodeVerificationActivity.class);
        intent.putExtra("com.obvaria.driver.codeverification.BOOKING_LEG_KEY", dropoffLeg);
        intent.putExtra("com.obvaria.driver.codeverification.RESOLUTION_KEY", str);
        startActivity(intent);
    }

    @Override
    public void showMessage(String str) {
        // Admin-submit failure dialog. Both buttons finish this screen, but the positive one first
        // dials the support number through onBackPressed2.
        showAlertDialog(
                getString(R.string.label_confirmation_admin_failed_title),
                str,
                getString(R.string.title_dialog_admin_submit_failed),
                getString(R.string.button_cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        onBackPressed2();
                        finish();
                    }
                },
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        finish();
                    }
                },
                2131951634
        );
    }

    public void showOptionsDialog(DialogInterface.OnClickListener onClickListener, DialogInterface.OnDismissListener onDismissListener) {
        // Display texts are copied in list order, so item i in the dialog is dialogOptions.get(i).
        CharSequence[] items = new CharSequence[dialogOptions.size()];
        for (int i = 0; i < dialogOptions.size(); i++) {
            items[i] = dialogOptions.get(i).getDisplayText();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this, 2131951632);
        builder.setPositiveButton(getString(R.string.txt_confirm), onClickListener);
        // No item listener is passed, so the list view tracks the checked item itself, and the
        // positive-button handler reads it back from there.
        builder.setSingleChoiceItems(items, 0, null);
        builder.setOnDismissListener(onDismissListener);

        Dialog dialog = builder.create();
        dialog.show();
    }
}
