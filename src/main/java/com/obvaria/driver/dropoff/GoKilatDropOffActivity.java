/*
 * Runs the drop-off step for a pair of booking legs, a sender leg and a receiver leg, both taken
 * from a BookingList parcel in the launching intent. onCreate builds an OrderDetailViewModel and
 * an OrderListPresenter and binds both to the layout. After that, most of the flow is driven by
 * the presenter through the OrderListView callbacks. Each callback either opens another screen,
 * finishes, or posts a tracking event on the EventBus (tagged with one leg's bookingId and
 * "Sender" or "Receiver") before handing off to the dialer, SMS or navigation. Cancellation
 * reaches the activity through a local broadcast receiver that exists between onCreate and
 * onDestroy, and through a cancel-reason dialog.
 */
package com.obvaria.driver.dropoff;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.cancellations.GoKilatCancelReasonDialogFragment;
import com.obvaria.driver.codeverification.GoKilatCodeVerificationActivity;
import com.obvaria.driver.common.MyLocation;
import com.obvaria.driver.gokilatshipment.ShipmentsActivity;
import com.obvaria.driver.home.MainActivity;
import com.obvaria.driver.recipientdetails.GoKilatRecipientDetailsActivity;

import dark.BookingCancelledListener;
import dark.ActivityCallbacks;
import dark.BaseBookingActivity;
import dark.BookingCancellationService;
import dark.BookingInfo;
import dark.BookingList;
import dark.BookingOrderService;
import dark.CancelReceiver;
import dark.CancelledBooking;
import dark.DeviceInfo3;
import dark.DriverProfileEntity;
import dark.DriverProfilePrefs;
import dark.DriverStatusService;
import dark.EarningsMapHolder;
import dark.EnvironmentConfig;
import dark.GoKilatBooking;
import dark.GoKilatEvent;
import dark.IntentHelper;
import dark.KilatBindingBase;
import dark.LastKnownLocationStore;
import dark.OrderCancelPayload;
import dark.OrderDetailViewModel;
import dark.OrderListPresenter;
import dark.OrderListView;
import dark.OrderTrackingParams;
import dark.PlaceFormatter;
import dark.RideRequest;
import dark.CancelReasonModel;

import java.util.ArrayList;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import javax.inject.Inject;
import org.greenrobot.eventbus.EventBus;

public class GoKilatDropOffActivity extends BaseBookingActivity
    implements OrderListView, ActivityCallbacks, GoKilatCancelReasonDialogFragment.CancelCallback, BookingCancelledListener {

  @Inject public DeviceInfo3 androidUtils;
  @Inject public EventBus eventBus;
  @Inject public BookingCancellationService cancellationService;
  @Inject public DriverProfilePrefs driverProfileService;
  @Inject public LastKnownLocationStore locationTrackerService;
  @Inject public BookingOrderService bookingService;
  @Inject public EnvironmentConfig goDriverEnvironment;
  @Inject public DriverStatusService driverStatusService;

  private IntentHelper navigator;
  private GoKilatBooking senderLeg;
  private GoKilatBooking receiverLeg;
  private KilatBindingBase binding;
  private OrderListPresenter presenter;
  private OrderDetailViewModel adapter;
  private LocalBroadcastManager broadcastManager;
  private CancelReceiver cancelReceiver;
  private Menu optionsMenu;
  private BookingList bookingsData;

  private GoKilatCancelReasonDialogFragment cancelReasonDialog;

  /**
   * Injection has to run before anything else here, because the view model and presenter are built
   * from the injected services. The launching intent must carry the bookings parcel, since
   * getExtras() is read without a null check.
   */
  @Override public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    ((GoDriverApp) getApplication()).getAppComponent().inject(this);

    bookingsData =
        getIntent().getExtras().getParcelable("com.obvaria.driver.GO_KILAT_DROPOFF_BOOKINGS_KEY");
    // receiverLeg is whatever getSelectedOrEmpty returns, and senderLeg is the leg findMatchingKey
    // pairs with it. Later callbacks read bookingId and place from both legs without null checks.
    receiverLeg = bookingsData.getSelectedOrEmpty();
    senderLeg = bookingsData.findMatchingKey(receiverLeg);
    adapter = new OrderDetailViewModel(getResources(), senderLeg, receiverLeg, driverProfileService);
    presenter = new OrderListPresenter(this, driverStatusService, bookingService,
        cancellationService, driverProfileService);
    binding = DataBindingUtil.setContentView(this, 2131558455);
    navigator = new IntentHelper(this, getPackageManager());
    binding.setSenderData(adapter);
    binding.setDropoffData(presenter);
    // Forces the two binding variables to be applied immediately rather than on the next frame, so
    // the views are filled before the toolbar is set up.
    binding.executePendingBindings();
    setupToolbar();

    cancelReceiver = new CancelReceiver(this);
    // A swipe on the toolbar asks the presenter to toggle online status; onResume resets the
    // toolbar every time the screen comes back.
    binding.toolbar.setOnSwipeListener(goDriverEnvironment, () -> presenter.toggleOnlineStatus());
    broadcastManager = LocalBroadcastManager.getInstance(this);
    // This registration is undone in onDestroy. The action string has to match whatever broadcasts
    // cancelled bookings, or the receiver never fires.
    broadcastManager.registerReceiver(cancelReceiver, new IntentFilter("CANCELLED_BOOKING_BROADCAST_KEY"));
  }

  @Override public void onResume() {
    super.onResume();
    binding.toolbar.reset();
  }

  @Override public void onDestroy() {
    broadcastManager.unregisterReceiver(cancelReceiver);
    presenter.destroy();
    super.onDestroy();
  }

  private void setupToolbar() {
    // The bound bottomBinding view serves as the action bar. The subtitle comes from adapter, so
    // setupToolbar can only run after adapter is assigned in onCreate.
    setSupportActionBar(binding.bottomBinding);
    getSupportActionBar().setTitle(getString(2131887168));
    getSupportActionBar().setSubtitle(adapter.getSecondaryOrderId());
    getSupportActionBar();
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    this.optionsMenu = menu;
    // The presenter chooses which menu resource to inflate. Item clicks go back to it through
    // onOptionsItemSelected.
    getMenuInflater().inflate(presenter.getToggleTitle(), menu);
    return true;
  }

  @Override public void showOrders() {
    // Routes through the overridden onBackPressed, which leaves the decision to
    // presenter.sendOrderList instead of finishing directly.
    onBackPressed();
  }

  @Override public void showOrderAction(CancelledBooking data) {
    // Shows the cancelled booking's bookingId. Only the positive button has a listener, and it
    // calls presenter.loadBalance.
    showAlertDialog(getString(2131888624), data.bookingId,
        getString(2131887849), null,
        (dialog, which) -> presenter.loadBalance(), null, 2131951632);
  }

  @Override public void showEmptyCancel() {
    finish();
  }

  @Override public void openShipments(ArrayList<GoKilatBooking> bookings) {
    Intent intent = new Intent(GoKilatDropOffActivity.this, ShipmentsActivity.class);
    // NEW_TASK with CLEAR_TOP reuses an existing ShipmentsActivity and removes the activities
    // above it. onReasonsSelected uses CLEAR_TASK instead, which wipes the whole task.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.putParcelableArrayListExtra("com.obvaria.driver.gokilatshipment.BOOKING_LEGS_KEY", bookings);
    startActivity(intent);
    finish();
  }

  @Override public void showNoOrders() {
    Intent intent = new Intent(this, GoKilatRecipientDetailsActivity.class);
    intent.putExtra("com.obvaria.driver.codeverification.BOOKING_LEG_KEY", receiverLeg);
    // The recipient details screen gets the receiver leg with an empty package code and an empty
    // resolution.
    intent.putExtra("com.obvaria.driver.codeverification.PACKAGE_CODE_KEY", "");
    intent.putExtra("com.obvaria.driver.codeverification.RESOLUTION_KEY", "");
    startActivity(intent);
  }

  @Override public void showLoading5() {
    Intent intent = new Intent(this, GoKilatCodeVerificationActivity.class);
    intent.putExtra("com.obvaria.driver.codeverification.BOOKING_LEG_KEY", receiverLeg);
    startActivity(intent);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    presenter.onMenuItemSelected(item.getItemId());
    return true;
  }

  @Override public void showPhoneDialog(BookingInfo bookingInfo) {
    // bookingInfo.message is used as the dialog body; accepting calls presenter.setAvailable and
    // does not dial.
    showDialPrompt(bookingInfo.message);
  }

  private void showDialPrompt(String phoneNumber) {
    DialogInterface.OnClickListener onYesClick =
        (dialog, which) -> presenter.setAvailable();
    showAlertDialog(getString(2131886692), phoneNumber,
        getString(2131887849), null, onYesClick, null, 2131951632);
  }

  @Override public void showSuccess() {
    finish();
  }

  /**
   * Receiver-side contact: a tracking event for receiverLeg is posted first, then the dialer is
   * opened. All six contact or navigation callbacks post the same "OTW to Destination" label and
   * differ only in event class and leg. OrderTrackingParams goes with calls, GoKilatEvent with
   * SMS, and RideRequest with navigation.
   */
  @Override public void showTotal(String phoneNumber) {
    DriverProfileEntity data = driverProfileService.getProfile();
    MyLocation location = locationTrackerService.load();
    eventBus.post(new OrderTrackingParams("OTW to Destination",
        data.getId(), data.getVehicleType(), location.latitude,
        location.longitude, androidUtils.isGpsEnabled(), receiverLeg.bookingId,
        "Receiver"));
    dialPhone(phoneNumber);
  }

  @Override public void showMessage(String phoneNumber) {
    DriverProfileEntity data = driverProfileService.getProfile();
    MyLocation location = locationTrackerService.load();
    eventBus.post(new GoKilatEvent("OTW to Destination",
        data.getId(), data.getVehicleType(), location.latitude,
        location.longitude, androidUtils.isGpsEnabled(), receiverLeg.bookingId,
        "Receiver"));
    sendSms(phoneNumber);
  }

  @Override public void hideLoading4() {
    DriverProfileEntity data = driverProfileService.getProfile();
    MyLocation location = locationTrackerService.load();
    eventBus.post(new RideRequest("OTW to Destination",
        data.getId(), data.getVehicleType(), location.latitude,
        location.longitude, androidUtils.isGpsEnabled(), receiverLeg.bookingId,
        "Receiver"));
    // Navigation goes to the receiver leg's place; showOnlineStatus does the same for the sender
    // leg.
    PlaceFormatter place = new PlaceFormatter(receiverLeg.place);
    navigator.openNavigation(place, getString(2131886452));
  }

  /**
   * Sender-side counterpart of showTotal, using senderLeg.bookingId and the "Sender" tag.
   */
  @Override public void showError(String phone) {
    DriverProfileEntity data = driverProfileService.getProfile();
    MyLocation location = locationTrackerService.load();
    eventBus.post(new OrderTrackingParams("OTW to Destination",
        data.getId(), data.getVehicleType(), location.latitude,
        location.longitude, androidUtils.isGpsEnabled(), senderLeg.bookingId,
        "Sender"));
    dialPhone(phone);
  }

  @Override public void openUrl(String phone) {
    DriverProfileEntity data = driverProfileService.getProfile();
    MyLocation location = locationTrackerService.load();
    eventBus.post(new GoKilatEvent("OTW to Destination",
        data.getId(), data.getVehicleType(), location.latitude,
        location.longitude, androidUtils.isGpsEnabled(), senderLeg.bookingId,
        "Sender"));
    sendSms(phone);
  }

  @Override public void showOnlineStatus() {
    DriverProfileEntity data = driverProfileService.getProfile();
    MyLocation location = locationTrackerService.load();
    eventBus.post(new RideRequest("OTW to Destination",
        data.getId(), data.getVehicleType(), location.latitude,
        location.longitude, androidUtils.isGpsEnabled(), senderLeg.bookingId,
        "Sender"));
    PlaceFormatter place = new PlaceFormatter(senderLeg.place);
    navigator.openNavigation(place, getString(2131886452));
  }

  /**
   * The reason is reported before the activity finishes. CLEAR_TASK together with NEW_TASK leaves
   * ShipmentsActivity as the only activity in the new task.
   */
  @Override public void onReasonsSelected(ArrayList<GoKilatBooking> bookings, String reason) {
    reportDropOff(reason);
    Intent intent = new Intent(GoKilatDropOffActivity.this,
        ShipmentsActivity.class);
    intent.addFlags(
        Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    intent.putParcelableArrayListExtra("com.obvaria.driver.gokilatshipment.BOOKING_LEGS_KEY", bookings);
    startActivity(intent);
    finish();
  }

  private void reportDropOff(String reason) {
    MyLocation currentLocation = locationTrackerService.load();
    // The payload carries receiverLeg.bookingId in the second slot and senderLeg.bookingId near
    // the end, alongside the current location, network type and GPS state. It is posted wrapped in
    // an EarningsMapHolder.
    OrderCancelPayload data =
        new OrderCancelPayload(driverProfileService.getDriverId(),
            receiverLeg.bookingId, currentLocation.latitude,
            currentLocation.longitude, reason, androidUtils.getNetworkType(), senderLeg.bookingId,
            androidUtils.isGpsEnabled());
    eventBus.post(new EarningsMapHolder(data));
  }

  @Override public void onCancelled() {
    // The boolean passed to createIntentWithFlags is true; this screen then finishes.
    startActivity(MainActivity.createIntentWithFlags(GoKilatDropOffActivity.this, true));
    finish();
  }

  @Override public void showCancelDialog() {
    // The receiver leg's support number depends on whether the driver's vehicle is a truck.
    dialPhone(receiverLeg.getSupportNumber(driverProfileService.isTruckVehicle()));
  }

  @Override public void showHistory() {
    presenter.loadOrderList();
  }

  @Override public void showItems(ArrayList<CancelReasonModel> cancelReasons) {
    Bundle extras = new Bundle();
    extras.putParcelable("com.obvaria.driver.cancellations.CANCEL_BOOKING_LEG", receiverLeg);
    extras.putParcelableArrayList("com.obvaria.driver.cancellations.CANCEL_REASONS_KEY", cancelReasons);
    // A fresh dialog is created on every call, with arguments holding the receiver leg and the
    // reasons. This activity implements the fragment's CancelCallback, whose onReasonsSelected is
    // defined above.
    cancelReasonDialog = new GoKilatCancelReasonDialogFragment();
    cancelReasonDialog.setArguments(extras);
    cancelReasonDialog.show(getSupportFragmentManager(), "");
  }

  private void dialPhone(String phoneNumber) {
    // The number is inserted without encoding. If no app handles ACTION_DIAL, resolveActivity
    // returns null and nothing happens.
    String uri = String.format("tel:%s", phoneNumber);
    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(uri));

    if (intent.resolveActivity(getPackageManager()) != null) {
      startActivity(intent);
    }
  }

  private void sendSms(String phoneNumber) {
    Intent intent = new Intent(Intent.ACTION_SENDTO).setData(
        Uri.parse("smsto:" + Uri.encode(phoneNumber)));
    if (intent.resolveActivity(getPackageManager()) != null) {
      startActivity(intent);
    }
  }

  @Override public void launchIntent(Intent intent) {
    startActivity(intent);
  }

  @Override public void onDropOffFailed() {
    // The loading state is cleared first, then a fixed string resource is shown through
    // onDriverStatus.
    hideLoading11();
    onDriverStatus(getString(2131887684));
  }

  @Override public void onEvent(CancelledBooking cancelledBooking) {
    // Incoming cancelled bookings are handed to the presenter, which decides how to react.
    presenter.handleOrderAction(cancelledBooking);
  }

  @Override public void onBackPressed() {
    // super.onBackPressed is never called; the presenter decides what back does.
    presenter.sendOrderList();
  }
}
