/*
 * Shows an incoming booking offer to a driver and lets the driver accept it or cancel it while a
 * countdown runs. onCreate injects services and takes the host activity as BookingListener.
 * onCreateView reads the ReadyBooking from the arguments and binds views, through a data-binding
 * class for service type 23 or through ReadyBookingFragment$$ViewBinder for other types. It then
 * builds a BookingPoller and a BookingPresenter and asks the presenter's view to post a
 * notification and pick a layout by service type. The BookingView callbacks fill in text, drive
 * the countdown and forward order events to the listener, and onDestroy tears down the timer,
 * subscriptions, poller handler and notification.
 */
package com.obvaria.driver.readybooking;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import com.google.android.material.snackbar.Snackbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import android.widget.ProgressBar;

import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.R;
import com.obvaria.driver.newbooking.ReadyBooking;
import com.obvaria.driver.pickup.Booking;

import dark.ActiveBookingRepository;
import dark.BookingBase;
import dark.GoKilatBooking;
import android.app.Activity;
import dark.DeviceInfo3;
import dark.AnalyticsPreferences;
import fundoo.BaseFragment;
import fundoo.BookingPoller;
import fundoo.BookingPresenter;
import fundoo.BookingView;
import fundoo.BookingViewModel;
import fundoo.CancelCallback;
import fundoo.CountdownTimer;
import fundoo.Driver;
import dark.DriverPreferencesService;
import dark.DriverProfilePrefs;
import dark.DriverStatusService;
import org.greenrobot.eventbus.EventBus;
import fundoo.FragmentReadyBookingBinding;
import dark.FirebaseConfigService;
import dark.EnvironmentConfig;
import javax.inject.Inject;
import fundoo.LocationViewModel;
import fundoo.Logger;
import androidx.core.app.NotificationCompat;
import fundoo.PriceFormatter;
import fundoo.SnackbarCallback;
import rx.Subscription;
import fundoo.SwipeListener;
import dark.SwipeButton;
import fundoo.ViewFinder;
import fundoo.VehicleType;

import java.util.ArrayList;

public class ReadyBookingFragment extends BaseFragment implements BookingView {

    /**
     * These fields are filled by ReadyBookingFragment$$ViewBinder on the non-23 path. For service
     * type 23 only timerProgress and textProgress are set, by findViewById, and the other view
     * fields stay null.
     */
    @BindView(R.id.text_pickup_address)
    TextView textPickupAddress;
    @BindView(R.id.text_dropoff_address)
    TextView textDropoffAddress;
    @BindView(R.id.text_distance)
    TextView textDistance;
    @BindView(R.id.text_estimated_price)
    TextView textEstimatedPrice;
    @BindView(R.id.text_shop_address)
    TextView textShopAddress;
    @BindView(R.id.text_destination_address)
    TextView textDestinationAddress;
    @BindView(R.id.text_customer_address)
    TextView textCustomerAddress;
    @BindView(R.id.text_estimate)
    TextView textEstimate;
    @BindView(R.id.text_rewardpoint)
    TextView textRewardPoint;
    @BindView(R.id.timer_progress)
    ProgressBar timerProgress;
    @BindView(R.id.text_progress)
    TextView textProgress;
    @BindView(R.id.layout_transport)
    RelativeLayout layoutTransport;
    @BindView(R.id.layout_shopping_h)
    RelativeLayout layoutShopping;
    @BindView(R.id.layout_rewardpoints_details)
    LinearLayout layoutRewardPointsDetail;

    /**
     * Injected in onCreate, before onCreateView reads any of them.
     */
    @Inject
    public Driver driver;
    @Inject
    public EnvironmentConfig goDriverEnvironment;
    @Inject
    public DriverStatusService driverStatusService;
    @Inject
    public ActiveBookingRepository activeBookingService;
    @Inject
    public FirebaseConfigService goDriverConfig;
    @Inject
    public DriverProfilePrefs driverProfileService;
    @Inject
    public DeviceInfo3 androidUtils;
    @Inject
    public EventBus eventBus;
    @Inject
    public AnalyticsPreferences analyticsPreferencesService;
    @Inject
    public DriverPreferencesService driverPreferencesService;

    /**
     * Only assigned for service type 23, where showSwipeBooking attaches the swipe listener.
     */
    SwipeButton swipeView;
    private ReadyBookingFragment.BookingListener listener;
    private View rootView;
    /**
     * Read from the fragment arguments in onCreateView. Every display path and both the accept and
     * cancel actions use it.
     */
    ReadyBooking booking;
    private BookingViewModel bookingViewModel;
    private LocationViewModel pickupLocation;
    private LocationViewModel dropoffLocation;
    /**
     * Created by updateBookingDetails or showSwipeBooking and cancelled in onDestroy.
     */
    private CountdownTimer countdownTimer;
    private NotificationManager notificationManager;
    private BookingPoller bookingPoller;
    BookingPresenter presenter;

    /**
     * These static accessors let other classes in this package read the fragment's booking,
     * presenter and listener.
     */
    public static ReadyBooking getBooking(ReadyBookingFragment fragment) {
        return fragment.booking;
    }

    public static BookingPresenter getPresenter(ReadyBookingFragment fragment) {
        return fragment.presenter;
    }

    public static ReadyBookingFragment.BookingListener getListener(ReadyBookingFragment fragment) {
        return fragment.listener;
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Activity mActivity = null;
        // Enables the options menu for this fragment.
        setHasOptionsMenu(true);
        mActivity = getActivity();

        ((GoDriverApp) mActivity.getApplication()).getAppComponent().inject(this);
        // The host activity must implement BookingListener; otherwise this cast throws
        // ClassCastException as soon as the fragment is created.
        this.listener = (ReadyBookingFragment.BookingListener) mActivity;
        this.notificationManager = ((NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @Override public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_ready_booking, menu);
    }

    @Override public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the cancel item starts a request, yet true is returned for every item, so all
        // selections count as handled here.
        if (item.getItemId() == R.id.action_cancel) {
            BookingPresenter bookingPresenter = presenter;
            ReadyBooking readyBooking = booking;
            // Loading is shown before the request starts, and the CancelCallback built on the
            // presenter handles the response.
            bookingPresenter.view.showLoading();
            Subscription subscription = bookingPresenter.bookingService.cancelBooking(readyBooking,
                    new CancelCallback(bookingPresenter));
            // A non-null subscription is added to the presenter's set so that onDestroy can
            // unsubscribe it if the fragment goes away mid-request.
            if (subscription != null) {
                bookingPresenter.subscriptions.add(subscription);
            }
        }
        return true;
    }

    @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The arguments must carry a ReadyBooking under this key. Its origin and destination feed
        // the two location models that supply the addresses.
        booking = ((ReadyBooking) getArguments().getParcelable("READY_BOOKING_KEY"));
        bookingViewModel = new BookingViewModel(booking, analyticsPreferencesService);
        pickupLocation = new LocationViewModel(booking.origin);
        dropoffLocation = new LocationViewModel(booking.destination);

        // Service type 23 uses a data-binding layout and looks up only three views. Every other
        // type inflates fragment_ready_booking and binds all fields plus the accept click through
        // the ViewBinder.
        if (booking.serviceType == 23) {
            FragmentReadyBookingBinding binding = FragmentReadyBookingBinding.inflate(inflater, container, false);
            rootView = binding.root;
            binding.setBookingViewModel(bookingViewModel);
            binding.setPickupLocation(pickupLocation);
            binding.setDropoffLocation(dropoffLocation);
            timerProgress = (ProgressBar) rootView.findViewById(R.id.timer_progress);
            swipeView = (SwipeButton) rootView.findViewById(R.id.growing_circle);
            textProgress = (TextView) rootView.findViewById(R.id.text_progress);
        } else {
            rootView = inflater.inflate(R.layout.fragment_ready_booking, container, false);
            unbinder = new ReadyBookingFragment$$ViewBinder<>().bind(new ViewFinder(), this, rootView);
            // Uses the default locale, so 12.34 points shows as "12.3", or as "12,3" where a comma
            // is the decimal separator.
            textRewardPoint.setText(String.format("%.1f", booking.rewardPoints));
        }
        // The poller and presenter are created only after the views exist, because the presenter
        // gets this fragment as its view and the calls below reach those views.
        this.bookingPoller = new BookingPoller(new Handler(), driver, getCurrentContext(), activeBookingService);
        this.presenter = new BookingPresenter(getCurrentContext(), this, driver, driverStatusService, goDriverConfig, bookingPoller, driverProfileService,
                androidUtils, eventBus, analyticsPreferencesService, driverPreferencesService);

        // Bike drivers get a notification with a different small icon. Both variants post under id
        // 9002.
        if (presenter.driver.vehicleType == VehicleType.BIKE) {
            presenter.view.notifyNewBikeBooking();
        } else {
            presenter.view.notifyNewBooking();
        }

        analyticsPreferencesService.clear();

        // Types 13, 19 and 24 get the express icon, 1 the ride icon, 14 the bike icon and 23 the
        // swipe screen. Any other type, including unknown ones, gets the shopping layout. For
        // example, type 14 goes through showBikeBooking to showTransportLayout.
        if (booking.serviceType == 13 || booking.serviceType == 19 || booking.serviceType == 24) {
            presenter.view.showExpressBooking();
        } else if (booking.serviceType == 1) {
            presenter.view.showRideBooking();
        } else if (booking.serviceType == 14) {
            presenter.view.showBikeBooking();
        } else if (booking.serviceType == 23) {
            presenter.view.showSwipeBooking();
        } else {
            presenter.view.showShoppingBooking();
        }

        // Types 23 and 19 skip reward points. For 23 this also keeps showRewardPoints away from
        // layoutRewardPointsDetail, which is never bound on that path. A NullPointerException here
        // is logged and the view is still returned.
        if (booking.serviceType != 23 && booking.serviceType != 19) {
            try {
                if (booking.rewardPoints > 0.0) {
                    presenter.view.showRewardPoints();
                }
            } catch (NullPointerException e) {
                Logger.error(e, e.getMessage());
            }
        }
        return rootView;
    }

    @OnClick
    public void onClickAccept() {
        presenter.acceptBooking(booking);
    }

    /**
     * Shared by the transport and shopping layouts. It starts the countdown from the view model's
     * remaining seconds, fills in distance and price, and sets the bar maximum to the accept
     * timeout so that showRemainingTime draws the remaining share.
     */
    private void updateBookingDetails() {
        int countdownSeconds = bookingViewModel.getRemainingSeconds();
        countdownTimer = new CountdownTimer(countdownSeconds, this);
        countdownTimer.start();
        // A distance of 3.46 becomes "3.5KM".
        textDistance.setText(String.format("%.1fKM", bookingViewModel.booking.distance));
        Booking viewModelBooking = bookingViewModel.booking;
        // Types 3, 5, 6, 11 and 12 show the shopping price, and all others show the estimated
        // price. For example, type 5 formats shoppingPrice and type 1 formats estimatedPrice. The
        // chosen price must be non-null because toString is called on it.
        boolean isShoppingPrice = viewModelBooking.serviceType == 6 || viewModelBooking.serviceType == 5
                || viewModelBooking.serviceType == 12 || viewModelBooking.serviceType == 3
                || viewModelBooking.serviceType == 11;
        textEstimatedPrice.setText(isShoppingPrice
                ? PriceFormatter.formatPrice(viewModelBooking.shoppingPrice.toString())
                : PriceFormatter.formatPrice(viewModelBooking.estimatedPrice.toString()));
        timerProgress.setMax(booking.acceptTimeout);
    }

    /**
     * Writes the same second as text and as progress. With an accept timeout of 30 and 12 seconds
     * left, the bar sits at 12 of 30.
     */
    @Override public final void showRemainingTime(int second) {
        textProgress.setText(String.valueOf(second));
        timerProgress.setProgress(second);
    }

    /**
     * Used by express, ride and bike bookings. Each caller then sets the icon drawn to the left of
     * the estimate label.
     */
    private void showTransportLayout() {
        updateBookingDetails();
        layoutTransport.setVisibility(View.VISIBLE);
        textPickupAddress.setText(pickupLocation.location.address);
        textDropoffAddress.setText(dropoffLocation.location.address);
        getCurrentContext();
        textEstimate.setText("ESTIMASI HARGA");
    }

    /**
     * For shopping bookings, the pickup address is shown as the shop and the dropoff address as
     * the destination.
     */
    @Override public final void showShoppingBooking() {
        updateBookingDetails();
        layoutShopping.setVisibility(View.VISIBLE);
        textShopAddress.setText(pickupLocation.location.address);
        textDestinationAddress.setText(dropoffLocation.location.address);
        getCurrentContext();
        textEstimate.setText("estimasi belanja");
        textEstimate.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_readybooking_xpress, 0, 0, 0);
    }

    @Override public final void showExpressBooking() {
        showTransportLayout();
        textEstimate.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_readybooking_express_on, 0, 0, 0);
    }

    @Override public final void showRideBooking() {
        showTransportLayout();
        textEstimate.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_readybooking_bike, 0, 0, 0);
    }

    @Override public final void showBikeBooking() {
        showTransportLayout();
        textEstimate.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_readybooking_bike, 0, 0, 0);
    }

    /**
     * FLAG_INSISTENT repeats the sound until the notification is cancelled or opened. All three
     * notify paths reuse id 9002, so a later post replaces an earlier one, and onDestroy cancels
     * it by the same id.
     */
    @Override public final void notifyNewBooking() {
        acquireWakeLock();
        Notification notification = buildNotification(R.drawable.ic_readybooking_base).build();
        notification.flags |= Notification.FLAG_INSISTENT;
        notificationManager.notify(9002, notification);
    }

    @Override public final void notifyNewBikeBooking() {
        acquireWakeLock();
        Notification notification = buildNotification(R.drawable.ic_readybooking_bike_expedition).build();
        notification.flags |= Notification.FLAG_INSISTENT;
        notificationManager.notify(9002, notification);
    }

    /**
     * Type 23 uses this instead of updateBookingDetails. It posts the notification again under
     * 9002, replacing the one from onCreateView, then sets the bar maximum, attaches the swipe
     * listener and starts its own countdown.
     */
    @Override public final void showSwipeBooking() {
        acquireWakeLock();
        Notification notification = buildNotification(R.drawable.ic_late_readybooking_bike).build();
        notification.flags |= Notification.FLAG_INSISTENT;
        notificationManager.notify(9002, notification);
        timerProgress.setMax(booking.acceptTimeout);
        swipeView.setOnSwipeListener(goDriverEnvironment, new SwipeListener(this));

        int countdownSeconds = bookingViewModel.getRemainingSeconds();
        countdownTimer = new CountdownTimer(countdownSeconds, this);
        countdownTimer.start();
    }

    /**
     * Wakes the device only when the screen is not interactive. Both locks are timed and release
     * themselves after 50 seconds. The full lock turns the screen on, and ON_AFTER_RELEASE keeps
     * it on briefly after release, while the partial lock keeps the CPU running.
     */
    private void acquireWakeLock() {
        PowerManager powerManager = ((PowerManager) getContext().getSystemService(Context.POWER_SERVICE));
        // Below API 20 the screen is treated as off, so the locks are always taken.
        boolean isScreenOn = (Build.VERSION.SDK_INT >= 20 ? powerManager.isInteractive() : false);
        if (!isScreenOn) {
            PowerManager.WakeLock wakeLock = powerManager.newWakeLock(
                    PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "MyLock");
            wakeLock.acquire(50000L);
            PowerManager.WakeLock cpuWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyCpuLock");
            cpuWakeLock.acquire(50000L);
        }
    }

    private NotificationCompat.Builder buildNotification(int smallIcon) {
        // The pattern alternates waits and vibrations in milliseconds: start at once, vibrate 300,
        // pause 50, vibrate 300, then pause 500.
        long[] pattern = { 0L, 300L, 50L, 300L, 500L };
        Uri ringtone = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(getContext());
        getCurrentContext();
        NotificationCompat.Builder titledBuilder = builder.setContentTitle("Go Car");
        getCurrentContext();
        return titledBuilder.setContentText("You have a new booking").setVibrate(pattern).setSound(ringtone).setSmallIcon(smallIcon);
    }

    /**
     * Order results reported by the presenter go straight to the host activity through the
     * listener.
     */
    @Override public final void showActiveOrder(BookingBase order) {
        listener.onActiveOrder(order);
    }

    @Override public final void showGoKilatBookingLegs(ArrayList<GoKilatBooking> legs) {
        listener.onGoKilatBookingLegs(legs);
    }

    @Override public final void showRewardPoints() {
        layoutRewardPointsDetail.setVisibility(View.VISIBLE);
    }

    /**
     * Closing is left to the host activity; the fragment does not remove itself.
     */
    @Override public final void closeBooking() {
        listener.onBookingClosed();
    }

    @Override public final void showMessage(String message) {
        // The bar is shown over the activity's content view, and the SnackbarCallback built on
        // this fragment hears when it is shown or dismissed.
        Snackbar snackbar = Snackbar.make(getActivity().findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT);
        snackbar.addCallback(new SnackbarCallback(this));
        snackbar.show();
    }

    /**
     * countdownTimer is set only by updateBookingDetails or showSwipeBooking, so one of them must
     * have run first. The presenter's subscriptions, the poller's subscription and every pending
     * handler message (a null token matches all) are dropped so that no callback reaches the
     * destroyed view. Cancelling 9002 stops the insistent sound.
     */
    @Override public final void onDestroy() {
        countdownTimer.cancel();

        this.presenter.subscriptions.unsubscribe();

        BookingPoller bookingPoller = this.bookingPoller;
        bookingPoller.subscription.unsubscribe();
        bookingPoller.handler.removeCallbacksAndMessages(null);

        notificationManager.cancel(9002);
        super.onDestroy();
    }

    /**
     * Implemented by the host activity, which onCreate casts to this type. It receives active
     * orders, multi-leg bookings and the close request.
     */
    public interface BookingListener {
        void onActiveOrder(BookingBase order);

        void onGoKilatBookingLegs(ArrayList<GoKilatBooking> legs);

        void onBookingClosed();
    }
}
