/*
 * Shows the driver's GoKilat booking legs taken from the launching intent and turns presenter
 * callbacks into screen moves: opening pickup, drop-off or pending-completion screens, texting or
 * dialing a customer, and opening navigation. onCreate builds the presenter, the list and the
 * cancel receiver, then calls showOrders, which wraps the legs in a BookingList handed to the
 * adapter and posts a location analytics event. Later refreshes go through replaceBookings, which
 * refills that same BookingList. Cancellation broadcasts reach this screen only between onStart
 * and onStop and are passed to the presenter; showCancelled can show a dialog whose button reloads
 * the active booking.
 */
package com.obvaria.driver.gokilatshipment;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.common.MyLocation;
import com.obvaria.driver.completePending.CompletePendingShipmentActivity;
import com.obvaria.driver.dropoff.GoKilatDropOffActivity;
import com.obvaria.driver.home.MainActivity;
import com.obvaria.driver.pickup.GoKilatPickupActivity;

import dark.BookingCancelledListener;
import dark.ActivityCallbacks;
import dark.ActiveBookingRepository;
import dark.AppToolbar;
import dark.BaseDriverActivity;
import dark.BookingList;
import dark.BookingOrderService;
import dark.CancelReceiver;
import dark.CancelledBooking;
import dark.ChatAdapter;
import dark.DeviceInfo3;
import dark.DriverAnalyticsData;
import dark.DriverLocationAnalyticsEvent;
import dark.DriverProfileEntity;
import dark.DriverProfilePrefs;
import dark.DriverStatusService;
import dark.GoKilatBooking;
import dark.GoKilatEvent;
import dark.IntentHelper;
import dark.LastKnownLocationStore;
import dark.OrderTrackingParams;
import dark.PlaceFormatter;
import dark.RideRequest;
import dark.ShipmentsPresenter;
import dark.GoKilatShipmentsView;

import id.idi.faceliveness.R;

import java.util.ArrayList;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import javax.inject.Inject;
import org.greenrobot.eventbus.EventBus;

public class ShipmentsActivity extends BaseDriverActivity implements GoKilatShipmentsView, ActivityCallbacks, BookingCancelledListener {

    @Inject
    public DeviceInfo3 androidUtils;
    @Inject
    public BookingOrderService bookingService;
    @Inject
    public ActiveBookingRepository activeBookingService;
    @Inject
    public DriverProfilePrefs driverProfileService;
    @Inject
    public EventBus eventBus;
    @Inject
    public LastKnownLocationStore locationTrackerService;
    @Inject
    public DriverStatusService driverStatusService;

    private ShipmentsPresenter presenter;
    /**
     * Built with this activity as its cancellation listener; registered in onStart and
     * unregistered in onStop, so those two calls must stay paired.
     */
    private CancelReceiver cancelReceiver;
    /**
     * The list the adapter was built around; replaceBookings changes its contents in place instead
     * of reassigning the field, so the adapter and the pickup or drop-off moves see the same legs.
     */
    private BookingList bookingLegs;
    private ChatAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Used here only by openPlace to start navigation; phone calls go through dialNumber instead.
     */
    private IntentHelper dialer;
    private LocalBroadcastManager broadcastManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558491);
        ((GoDriverApp) getApplication()).getAppComponent().inject(this);
        setSupportActionBar((AppToolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setTitle(driverProfileService.getServiceName());
        getSupportActionBar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The list view and the presenter must exist before showOrders runs at the end of
        // onCreate, because it builds the adapter around the presenter and sets it on this view.
        recyclerView = ((RecyclerView) findViewById(R.id.shipments_list_view));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        presenter = new ShipmentsPresenter(this, driverStatusService, bookingService, activeBookingService);
        dialer = new IntentHelper(this, getPackageManager());
        cancelReceiver = new CancelReceiver(this);
        broadcastManager = LocalBroadcastManager.getInstance(this);
        // getExtras() must not be null, and the list must hold at least one leg because
        // postLocation reads item 0.
        ArrayList<GoKilatBooking> bookingList = getIntent()
                .getExtras()
                .getParcelableArrayList("com.obvaria.driver.gokilatshipment.BOOKING_LEGS_KEY");
        showOrders(bookingList);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Receives cancellation broadcasts only while the screen is started.
        broadcastManager.registerReceiver(cancelReceiver, new IntentFilter("CANCELLED_BOOKING_BROADCAST_KEY"));
    }

    @Override
    public void onStop() {
        // Unregistered before super.onStop so the receiver is removed before the base class stops.
        broadcastManager.unregisterReceiver(cancelReceiver);
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // Back goes through close, so leaving by back starts the home screen and finishes this
        // one.
        close();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the home arrow, is handed to the presenter by id; returning
        // true marks it consumed so the base class does not handle it as well.
        presenter.onOptionSelected(item.getItemId());
        return true;
    }

    @Override
    public void showAlert(String customerMobile, String gkBookingId, String customerName) {
        DriverProfileEntity profile = this.driverProfileService.getProfile();
        MyLocation myLocation = this.locationTrackerService.load();
        // The event is posted before the SMS intent is checked, so it is recorded even when no
        // messaging app can take it.
        this.eventBus.post(new GoKilatEvent("Shipments Screen", profile.getId(), profile.getVehicleType(), myLocation.latitude, myLocation.longitude, this.androidUtils.isGpsEnabled(), gkBookingId, customerName));
        // Uri.encode percent-escapes the number, so "+62 812" becomes "%2B62%20812" inside the
        // smsto: URI.
        Intent smsIntent = new Intent("android.intent.action.SENDTO").setData(Uri.parse("smsto:" + Uri.encode(customerMobile)));
        // resolveActivity returns null when nothing can handle the intent; skipping startActivity
        // then avoids an ActivityNotFoundException.
        if (smsIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(smsIntent);
        }
    }

    @Override
    public void showConfirm(String phoneNumber, String bookingLegId, String bookingId) {
        DriverProfileEntity profile = this.driverProfileService.getProfile();
        MyLocation myLocation = this.locationTrackerService.load();
        // Same pattern as showAlert: log the tap with profile, location and GPS state, then dial.
        this.eventBus.post(new OrderTrackingParams("Shipments Screen", profile.getId(), profile.getVehicleType(), myLocation.latitude, myLocation.longitude, this.androidUtils.isGpsEnabled(), bookingLegId, bookingId));
        dialNumber(phoneNumber);
    }

    @Override
    public void openPlace(PlaceFormatter position, String placeId, String gkBookingId) {
        DriverProfileEntity profile = this.driverProfileService.getProfile();
        MyLocation myLocation = this.locationTrackerService.load();
        this.eventBus.post(new RideRequest("Shipments Screen", profile.getId(), profile.getVehicleType(), myLocation.latitude, myLocation.longitude, this.androidUtils.isGpsEnabled(), placeId, gkBookingId));
        // Navigation opens through the IntentHelper with a string-resource label, after the event
        // above is posted.
        this.dialer.openNavigation(position, getString(2131886452));
    }

    @Override
    public void close() {
        // The home screen is started first, then this screen finishes.
        startActivity(MainActivity.createIntentWithFlags(this, true));
        finish();
    }

    @Override
    public void showClosed() {
        // Reopens pickup with the legs currently held, without replacing them.
        openPickup(bookingLegs);
    }

    @Override
    public void showBookings(BookingList newBookings) {
        // The list is refreshed before moving on so this screen and the pickup screen hold the
        // same legs.
        replaceBookings(newBookings);
        openPickup(newBookings);
    }

    private void replaceBookings(BookingList newBookings) {
        // Clears and appends into the existing BookingList rather than creating a new one, because
        // the adapter was constructed with this object in showOrders.
        bookingLegs.clear();
        bookingLegs.append(newBookings);
        adapter.notifyDataSetChanged();
    }

    private void openPickup(BookingList legs) {
        Intent intent = new Intent(this, GoKilatPickupActivity.class);
        intent.putExtra("com.obvaria.driver.pickup.GOKILAT_BOOKING_LEGS_KEY", legs);
        startActivity(intent);
    }

    @Override
    public void updateBooking(GoKilatBooking pickupLeg, GoKilatBooking dropoffLeg) {
        // Both legs go to the pending-completion screen under separate keys that the receiving
        // activity must read back.
        Intent intent = new Intent(this, CompletePendingShipmentActivity.class);
        intent.putExtra("com.obvaria.driver.completePending.GO_KILAT_DROPOFF_BOOKING_LEG_KEY", dropoffLeg);
        intent.putExtra("com.obvaria.driver.completePending.GO_KILAT_PICKUP_BOOKING_LEG_KEY", pickupLeg);
        startActivity(intent);
    }

    @Override
    public void showEmptyState() {
        // Moves to drop-off with the legs currently held.
        openDropOff(bookingLegs);
    }

    @Override
    public void showOrders(ArrayList<GoKilatBooking> bookings) {
        // Recreates the list and adapter, so calling this again discards the previous BookingList.
        bookingLegs = new BookingList(bookings);
        adapter = new ChatAdapter(bookingLegs, presenter);
        recyclerView.setAdapter(adapter);
        postLocation();

    }

    @Override
    public void showCancelled(CancelledBooking cancelledBooking) {
        // The cancelled booking's id is passed to the dialog, and its click listener asks the
        // presenter to reload the active booking.
        showAlertDialog(getString(2131888624),
                cancelledBooking.bookingId,
                getString(2131887849),
                null,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.loadActiveBooking();
                    }
                },
                null,
                2131951632);
    }

    @Override
    public void updateBookings(BookingList bookingList) {
        // Like showBookings, but continues to drop-off instead of pickup.
        replaceBookings(bookingList);
        openDropOff(bookingList);
    }

    private void openDropOff(BookingList legs) {
        Intent intent = new Intent(this, GoKilatDropOffActivity.class);
        intent.putExtra("com.obvaria.driver.GO_KILAT_DROPOFF_BOOKINGS_KEY", legs);
        startActivity(intent);
    }

    @Override
    public void launchIntent(Intent intent) {
        startActivity(intent);
    }

    public void showError() {
        onDriverStatus(getString(2131887684));
    }

    @Override
    public void onEvent(CancelledBooking cancelledBooking) {
        // Cancellations delivered through the listener interface are handed to the presenter
        // untouched.
        presenter.onOrderCancelled(cancelledBooking);
    }

    private void dialNumber(String phoneNo) {
        // Unlike showAlert, the number is not URI-encoded here: "0812" simply gives "tel:0812".
        String tel = String.format("tel:%s", new Object[]{phoneNo});
        Intent intent = new Intent("android.intent.action.DIAL", Uri.parse(tel));
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is released before the base teardown runs.
        presenter.destroy();
        super.onDestroy();
    }

    private void postLocation() {
        MyLocation lastKnownLocation = locationTrackerService.load();
        // The fourth value is the leg count halved with integer division: 4 legs give 2, 5 give 2,
        // 1 gives 0.
        DriverAnalyticsData locationEvent = new DriverAnalyticsData(bookingLegs.getItem(0).bookingId, lastKnownLocation.latitude, lastKnownLocation.longitude, bookingLegs.size() / 2, 23, androidUtils.getNetworkType(), androidUtils.isGpsEnabled());
        eventBus.post(new DriverLocationAnalyticsEvent(locationEvent));
    }
}
