/*
 * Shows unread ready bookings one at a time, taking each from the front of the injected
 * UnreadBookings queue and handing it to a ReadyBookingPresenter, which calls back into this
 * activity through the UnreadBookingsView methods to set titles, post notifications and show a
 * ReadyBookingFragment. Closing a booking or getting an error message pulls the next booking from
 * the queue. Accepting a booking, or receiving shipment legs, clears the queue and moves on to the
 * pickup or shipments screen. A local broadcast receiver, registered in onCreate and removed in
 * onDestroy, reports bookings cancelled elsewhere so the visible fragment can show a cancellation
 * message.
 */
package com.obvaria.driver.readybooking;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.R;
import com.obvaria.driver.gokilatshipment.ShipmentsActivity;
import com.obvaria.driver.newbooking.ReadyBooking;
import com.obvaria.driver.newbooking.SelfKillBooking;
import com.obvaria.driver.pickup.PickupActivity;

import javax.inject.Inject;
import dark.FirebaseConfigService;
import dark.ActiveBookingRepository;
import dark.AnalyticsPreferences;
import dark.BookingBase;
import dark.DriverPreferencesService;
import dark.DriverStatusService;
import dark.GoKilatBooking;
import fundoo.Driver;
import fundoo.UnreadBookings;
import fundoo.BookingTracker;
import fundoo.BookingPresenter;
import fundoo.UnreadBookingsView;
import fundoo.SelfKillBookingReceiver;
import fundoo.ReadyBookingPresenter;
import fundoo.ReadyBookingInfo;
import fundoo.BaseActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import fundoo.ViewFinder;

import java.util.ArrayList;

/**
 * Acts both as the presenter's view and as the listener for the booking fragment's outcomes.
 */
public class UnreadBookingsActivity extends BaseActivity implements UnreadBookingsView, ReadyBookingFragment.BookingListener {
  @BindView(R.id.toolbar) Toolbar toolbar;
  @Inject public UnreadBookings unreadBookings;
  @Inject public Driver driver;
  @Inject public ActiveBookingRepository activeBookingService;
  @Inject public DriverStatusService driverStatusService;
  @Inject public DriverPreferencesService driverPreferencesService;
  @Inject public AnalyticsPreferences analyticsPreferencesService;
  @Inject public FirebaseConfigService goDriverConfig;

  /**
   * Built in onCreate around this activity, so its view calls come back here.
   */
  private ReadyBookingPresenter readyBookingPresenter;
  private NotificationManager notificationManager;
  /**
   * Holds the most recently shown booking fragment, and stays null until the first
   * showReadyBooking call.
   */
  private ReadyBookingFragment readyBookingFragment;
  private FragmentManager fragmentManager;
  private SelfKillBookingReceiver selfKillReceiver;
  private BookingTracker bookingTracker;
  private LocalBroadcastManager localBroadcastManager;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_unread_bookings);
    // Views must be bound before setSupportActionBar, which needs the toolbar field filled in.
    unbinder = new UnreadBookingsActivity$$ViewBinder<>().bind(new ViewFinder(), this, this);
    setSupportActionBar(toolbar);
    ((GoDriverApp) getApplication()).getAppComponent().inject(this);
    fragmentManager = getSupportFragmentManager();
    notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    // The tracker and presenter use injected fields, so they are created only after injection has
    // run.
    bookingTracker = new BookingTracker(new Handler(), driver, getResources(), activeBookingService);
    readyBookingPresenter = new ReadyBookingPresenter(this, driverStatusService, driverPreferencesService, driver,
        bookingTracker, goDriverConfig);
    selfKillReceiver = new SelfKillBookingReceiver(unreadBookings, this);
    localBroadcastManager = LocalBroadcastManager.getInstance(this);
    // The matching unregisterReceiver call is in onDestroy; the action string must match the one
    // used by the broadcast sender.
    localBroadcastManager.registerReceiver(selfKillReceiver, new IntentFilter("SELF_KILL_BOOKING_BROADCAST_KEY"));
    // Takes the head of the queue, so bookings are shown in arrival order; an empty queue passes
    // null to the presenter.
    ReadyBooking unreadBooking = unreadBookings.bookings.size() > 0 ? unreadBookings.bookings.remove(0) : null;
    readyBookingPresenter.showBooking(unreadBooking);
  }

  /**
   * Advances to the next queued booking whenever the current one is closed, in the same way as
   * onCreate.
   */
  @Override public final void onBookingClosed() {
    ReadyBooking unreadBooking = unreadBookings.bookings.size() > 0 ? unreadBookings.bookings.remove(0) : null;
    readyBookingPresenter.showBooking(unreadBooking);
  }

  @Override public final void onActiveOrder(BookingBase activeOrder) {
    openPickup(activeOrder);
  }

  @Override public final void onGoKilatBookingLegs(ArrayList<GoKilatBooking> legs) {
    // Drops any still-unread bookings before leaving, so none of them is shown after the hand-off.
    unreadBookings.bookings.clear();

    Intent intent = new Intent(this, ShipmentsActivity.class);
    intent.putExtra("com.obvaria.driver.gokilatshipment.BOOKING_LEGS_KEY", legs);
    startActivity(intent);
    finish();
  }

  /**
   * Starts the pickup screen for the accepted order and finishes this one, so back navigation does
   * not return to the booking list.
   */
  @Override public final void openPickup(BookingBase order) {
    unreadBookings.bookings.clear();

    Intent intent = new Intent(this, PickupActivity.class);
    intent.putExtra("com.obvaria.driver.NEW_BOOKING_KEY", order);
    startActivity(intent);
    finish();
  }

  /**
   * Shows the message first, then advances the queue, so an error never leaves the screen stuck on
   * a failed booking.
   */
  @Override public final void showMessageAndNextBooking(String message) {
    showError(message);
    ReadyBooking unreadBooking = unreadBookings.bookings.size() > 0 ? unreadBookings.bookings.remove(0) : null;
    readyBookingPresenter.showBooking(unreadBooking);
  }

  @Override public final void setToolbarTitle(String readyBookingState) {
    getSupportActionBar().setTitle(readyBookingState);
  }

  @Override public final void showBookingNotification() {
    Notification notification = buildNotification(R.drawable.ic_readybooking_base).build();
    // Both notification methods post under the same id, so a later notification replaces an
    // earlier one instead of stacking.
    notificationManager.notify(9003, notification);
  }

  @Override public final void showStatusBarNotification() {
    Notification notification = buildNotification(R.drawable.ic_readybooking_bike).build();
    notificationManager.notify(9003, notification);
  }

  @Override public final void showReadyBooking(ReadyBooking readyBooking) {
    ReadyBookingInfo readyBookingInfo = new ReadyBookingInfo(readyBooking, analyticsPreferencesService);
    getSupportActionBar().setSubtitle("Order ID " + readyBookingInfo.booking.orderId);
    // The title is set through the presenter's view reference rather than directly on this
    // activity.
    UnreadBookingsView view = readyBookingPresenter.view;
    // Toolbar title for the booking's service type
    String serviceName;
    // Maps the numeric service type to a title string; any type not listed gives an empty title.
    switch (readyBooking.serviceType) {
      case 1:
        serviceName = "GO-RIDE";
        break;
      case 3:
        serviceName = "GO-SHOP";
        break;
      case 5:
        serviceName = "GO-FOOD";
        break;
      case 6:
        serviceName = "GO-MART";
        break;
      case 11:
        serviceName = "APOTIK_ANTAR";
        break;
      case 12:
        serviceName = "GO-MED";
        break;
      case 13:
        serviceName = "GO-CAR";
        break;
      case 14:
        serviceName = "GO-SEND";
        break;
      case 19:
        serviceName = "GO-BLUE";
        break;
      case 23:
        serviceName = "GO-KILAT";
        break;
      default:
        serviceName = "";
        break;
    }
    view.setToolbarTitle(serviceName);
    readyBookingFragment = new ReadyBookingFragment();
    Bundle arguments = new Bundle();
    arguments.putParcelable("READY_BOOKING_KEY", readyBooking);
    readyBookingFragment.setArguments(arguments);
    // Replacing the container means only one booking fragment is ever attached, and its arguments
    // carry the booking as a Parcelable.
    fragmentManager.beginTransaction().replace(R.id.fragment_container_booking, readyBookingFragment).commit();
  }

  @Override public final void closeScreen() {
    finish();
  }

  @Override public final void onSelfKillBooking(SelfKillBooking selfKillBooking) {
    ReadyBookingPresenter presenter = readyBookingPresenter;
    ReadyBookingFragment fragment = readyBookingFragment;
    // Before the first booking has been shown there is no fragment, so the cancellation is
    // ignored.
    if (fragment != null) {
      presenter.view.cancelBookingIfMatching(selfKillBooking, fragment);
    }
  }

  @Override public final void cancelBookingIfMatching(SelfKillBooking selfKillBooking,
      ReadyBookingFragment bookingFragment) {
    BookingPresenter bookingFragmentPresenter = bookingFragment.presenter;
    // Only a cancellation whose booking id equals the shown booking's id produces the message; any
    // other id is ignored.
    if (bookingFragment.booking.bookingId.equals(selfKillBooking.bookingId)) {
      bookingFragmentPresenter.view.showMessage("Booking has been cancelled");
    }
  }

  @Override protected void onDestroy() {
    localBroadcastManager.unregisterReceiver(selfKillReceiver);
    super.onDestroy();
  }

  private NotificationCompat.Builder buildNotification(int notificationIcon) {
    Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    // The vibration pattern alternates off and on durations in milliseconds: wait 0, vibrate 300,
    // pause 50, vibrate 300, pause 500.
    return new NotificationCompat.Builder(this).setContentTitle(getString(R.string.ready_booking_notification_title))
        .setContentText(getString(R.string.ready_booking_notification_text))
        .setVibrate(new long[] { 0, 300, 50, 300, 500 })
        .setSound(notificationSound)
        .setSmallIcon(notificationIcon);
  }
}
