/*
 * Runs the screen a driver sees on the way to a pickup. onCreate picks one of two layouts by
 * booking type, binds the views and hands the booking to the injected BookingController, which
 * calls back through the PickupActivityView methods to fill the card, set menus, show dialogs and
 * open the next screen. A Google map shows the pickup marker, route polylines and a camera fitted
 * to the pickup and the driver's last location, with bottom padding tied to the card's height. One
 * of showShopping, showTransport, showPickupOnly or showRoute must run before the map callbacks
 * and surge methods, because those read pickupLocation and bookingDetails. Receivers registered in
 * onCreate are released in onDestroy, and those registered in onStart are released in onStop.
 */
package com.obvaria.driver.pickup;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.obvaria.driver.cancellations.CancelReasonDailogFragment;
import com.obvaria.driver.cancellations.CourierCancelReasonDialogFragment;
import com.obvaria.driver.car.R;
import com.obvaria.driver.common.MyLocation;
import com.obvaria.driver.courierCustomerDetails.CourierCustomerDetailsActivity;
import com.obvaria.driver.dropoff.DropOffActivity;
import com.obvaria.driver.home.MainActivity;
import com.obvaria.driver.payment.ShoppingPaymentActivity;
import com.obvaria.driver.shoppingdetail.ShoppingDetailsActivity;
import com.obvaria.driver.ulysses.helpCenter.HelpLauncherActivity;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import dark.AnalyticsEvent;
import dark.AnalyticsPreferences;
import dark.AppToolbar;
import dark.BaseBookingActivity;
import dark.BaseBooking;
import dark.BookingController;
import dark.BookingInfo;
import dark.BookingParcel;
import dark.BookingRepository4;
import dark.BookingBase;
import dark.CallClickEvent;
import dark.CameraBoundsCallback;
import dark.CancelReasonListener;
import dark.CancelledBooking;
import dark.ActivityCallbacks;
import dark.CompatToast;
import dark.CustomDialogFragment;
import dark.CustomerRating;
import dark.DeliveryProof;
import dark.DeviceInfo3;
import dark.DimensionUtils2;
import dark.DriverCallEvent;
import dark.DriverPreferencesService;
import dark.DriverProfileEntity;
import dark.DriverProfilePrefs;
import dark.DriverProfileData;
import dark.DropOffStartEvent;
import dark.EnvironmentConfig;
import dark.Empty;
import dark.FilteredCancelReceiver;
import dark.FirebaseConfigService;
import dark.IntentFlows;
import dark.IntentHelper;
import dark.JobData;
import dark.WelrolixOrderDetailsEntity;
import dark.NavigateClickEvent;
import dark.NullableValue;
import dark.TripRouteRequest;
import dark.OrderStatusTracker;
import dark.OrderViewModel;
import dark.PickupRatingEvent;
import dark.PickupActivityView;
import dark.PlaceFormatter;
import dark.PopupFactory;
import dark.GopayCustomerStore;
import dark.CancelReasonModel;
import dark.SwipeButton;
import dark.SystemStateReceiver;
import dark.TimestampedValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.android.material.snackbar.Snackbar;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import javax.inject.Inject;
import org.greenrobot.eventbus.EventBus;
import dagger.android.AndroidInjection;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import butterknife.ButterKnife;

/**
 * Serves as the presenter's view, as the map-ready callback, as the connectivity state listener
 * and as the listener for both cancel-reason dialogs, so most public methods here are called by
 * those collaborators rather than by this class.
 */
public class PickupActivity extends BaseBookingActivity implements PickupActivityView, OnMapReadyCallback, ActivityCallbacks, SystemStateReceiver.StateListener, CourierCancelReasonDialogFragment.ReasonSelectionListener, CancelReasonListener {

    @BindView(R.id.textview_booking_cost_in_gopay)
    TextView textBookingCostInGopay;

    @BindView(R.id.textview_booking_cost_in_cash)
    TextView textBookingCostInCash;

    @BindView(R.id.button_swipe)
    SwipeButton pickupSwipeButton;

    @BindView(R.id.imageview_my_location)
    ImageView myLocationButton;

    @BindView(R.id.imageview_navigate)
    ImageView navigateButton;

    @BindView(R.id.toolbar)
    AppToolbar toolbar;

    @BindView(R.id.textview_destination_address)
    TextView textDestinationAddress;

    @BindView(R.id.textview_destination_address_poi)
    TextView textDestinationAddressPoi;

    @BindView(R.id.layout_pickup_container)
    RelativeLayout layoutPickupContainer;

    @BindView(R.id.scrollview_pickup_order)
    ScrollView scrollViewPickupOrder;

    @BindView(R.id.layout_pickup_section)
    RelativeLayout pickupLayout;

    @BindView(R.id.textview_pickup_order_id)
    TextView textPickupOrderId;

    @BindView(R.id.textview_pickup_address)
    TextView textPickupAddress;

    @BindView(R.id.textview_pickup_address_poi)
    TextView textPickupAddressPoi;

    @BindView(R.id.textview_pickup_note)
    TextView textPickupNote;

    @BindView(R.id.layout_card_container)
    RelativeLayout layoutCardView;

    @BindView(R.id.textview_customer_name)
    TextView textCustomerName;

    @BindView(R.id.layout_destination_section)
    RelativeLayout layoutDestinationDetails;

    @BindView(R.id.layout_customer_details)
    RelativeLayout layoutCustomerDetails;

    @BindView(R.id.layout_transport_payment_details)
    RelativeLayout layoutTransportPaymentDetails;

    @BindView(R.id.layout_shopping_customer_details)
    RelativeLayout layoutShoppingCustomerDetails;

    @BindView(R.id.layout_card_shopping_details)
    RelativeLayout layoutShoppingDetails;

    @BindView(R.id.layout_shopping_payment_details)
    RelativeLayout layoutShoppingPaymentDetails;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    /**
     * The fields whose ids end in 2 or 3, along with the merchant fields, are the shopping-card
     * counterparts of the transport fields above; only showShopping writes them.
     */
    @BindView(R.id.textview_pickup_order_id2)
    TextView textShoppingPickupOrderId;

    @BindView(R.id.textview_customer_name2)
    TextView textShoppingCustomerName;

    @BindView(R.id.textview_restaurant_address2)
    TextView textShoppingDestinationAddress;

    @BindView(R.id.textview_restaurant_address3)
    TextView textShoppingDestinationNote;

    @BindView(R.id.textview_booking_cost_in_gopay2)
    TextView textShoppingBookingCostInGopay;

    @BindView(R.id.textview_booking_cost_in_cash2)
    TextView textShoppingBookingCostInCash;

    @BindView(R.id.textview_restaurant_address)
    TextView textMerchantAddress;

    @BindView(R.id.textview_restaurant_name)
    TextView textMerchantName;

    @BindView(R.id.textview_pickup_note2)
    TextView textShoppingPickupNote;

    @BindView(R.id.textview_restaurant)
    TextView textRestaurant;

    @BindView(R.id.textview_mart)
    TextView textMart;

    @BindView(R.id.gosend_icon)
    ImageView gosend_icon;

    @BindView(R.id.textview_go_send)
    TextView textGoSendItemNote;

    /**
     * Shown only by showShopping, and only when the presenter returns a non-empty label; its
     * imageIconParking child anchors the parking-fee tooltip.
     */
    @BindView(R.id.layout_parking_hint)
    View parkingFeeLayout;

    /**
     * The two surge containers are made visible only by the surge callbacks; their text comes from
     * bookingDetails.getTipText.
     */
    @BindView(R.id.transport_dynamic_surge_layout)
    RelativeLayout containerSurgeDetailTransport;

    @BindView(R.id.shopping_dynamic_surge_layout)
    RelativeLayout containerSurgeDetailShopping;

    @BindView(R.id.textview_dynamic_surge_amount)
    TextView textDynamicSurgeTransport;

    @BindView(R.id.textview_dynamic_surge_amount2)
    TextView textDynamicSurgeShopping;

    /**
     * showRoute hides this whole rating block; the rating callbacks below show only their inner
     * layouts.
     */
    @BindView(R.id.customerRatingLayout)
    ConstraintLayout customerRatingLayout;

    @BindView(R.id.ratingsLayout)
    ConstraintLayout ratingsLayout;

    @BindView(R.id.ratingsLayoutFood)
    ConstraintLayout ratingsLayoutFood;

    @BindView(R.id.averageRating)
    TextView averageRating;

    @BindView(R.id.averageRatingFood)
    TextView averageRatingFood;

    @BindView(R.id.ratingCount)
    TextView ratingCount;

    @BindView(R.id.ratingCountFood)
    TextView ratingCountFood;

    @BindView(R.id.facebookRating)
    AppCompatImageView star;

    @BindView(R.id.noRatingsStar)
    AppCompatImageView noRatingsStar;

    /**
     * Both "no ratings" holders are ConstraintLayouts despite their ids; hideNotEnoughRatings
     * hides both, while the two show methods each reveal one.
     */
    @BindView(R.id.tvNoRatingsMessage)
    ConstraintLayout notEnoughRatingsLayout;

    @BindView(R.id.tvNoRatingsMessageFood)
    ConstraintLayout notEnoughRatingsLayoutFood;

    @Inject
    public DriverPreferencesService driverPreferencesService;

    /**
     * Source of the driver's last location for analytics events, camera bounds and the
     * consumer-cancel request; click handlers declare a local named driver, so they reach this
     * field through this.driver.
     */
    @Inject
    public BookingRepository4 driver;

    @Inject
    public DeviceInfo3 androidUtils;

    @Inject
    public DriverProfilePrefs driverProfileService;

    @Inject
    public FirebaseConfigService firebaseConfigService;

    /**
     * Builds the parking-fee tooltip that buildParkingFeeTapTarget hands to tapTargetHelper.
     */
    @Inject
    public PopupFactory tapTargetWrapper;

    @Inject
    public EventBus eventBus;

    @Inject
    public AnalyticsPreferences analyticsPreferencesService;

    /**
     * Subscription to the sticky first-time intent set up in onCreate; disposed in onDestroy.
     */
    private Disposable firstTimeGopaySubscription;
    /**
     * Rebuilt from the booking by every show method; the surge callbacks and onClickMerchantCall
     * read it, so they depend on one of those having run first.
     */
    private OrderViewModel bookingDetails;
    /**
     * True only when adjustCardLayout found the card taller than the allowed share of the screen;
     * onClickCard ignores taps while it is false.
     */
    private boolean isCardExpanded;
    /**
     * Tracks whether a tall card is currently at its full, untranslated position; onClickCard
     * toggles it and showParkingFeeTapTarget sets it.
     */
    private boolean isCardShownFull;
    /**
     * Null until onMapReady stores it; every camera, marker and polyline method dereferences it.
     */
    private GoogleMap googleMap;
    private FilteredCancelReceiver cancelledBookingReceiver;
    /**
     * Despite its name, used here only to open navigation to the pickup; phone calls go through
     * dialPhone.
     */
    private IntentHelper phoneDialer;
    /**
     * Set by each show method and read by the map, navigation and camera-bounds code; showShopping
     * leaves destinationLocation unset.
     */
    private PlaceFormatter pickupLocation;
    private PlaceFormatter destinationLocation;
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Captured in onCreateOptionsMenu; showMenuItem and setMenuTitle need it, so they must not run
     * before the menu exists.
     */
    private Menu optionsMenu;
    /**
     * Assigned only by showCancelReasons; dismissAndGoHome dismisses it and so requires that call
     * first.
     */
    private CancelReasonDailogFragment cancelReasonDialog;
    private CourierCancelReasonDialogFragment courierCancelReasonDialog;
    /**
     * Created in onCreate and registered for connectivity broadcasts only between onStart and
     * onStop.
     */
    private SystemStateReceiver connectivityReceiver;
    /**
     * Tooltip sequence created in onCreate and started by showParkingFeeTapTarget.
     */
    private TapTargetSequence tapTargetHelper;

    @Inject
    public EnvironmentConfig goDriverEnvironment;

    @Inject
    public BookingController pickupPresenter;


    @Inject
    public GopayCustomerStore goPayTopupRepo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection precedes super.onCreate so the @Inject fields are in place before any
        // base-class or restored-fragment code runs; booking, a base-class field, is read only
        // after super returns.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // JobData bookings get activity_pickup and all others activity_pickup2; the layouts differ
        // in which views they contain, which is why several click handlers are marked @Optional.
        if (booking instanceof JobData) {
            setContentView(R.layout.activity_pickup);
        } else {
            setContentView(R.layout.activity_pickup2);
        }

        pickupPresenter.attachView(this);
        // The ButterKnife unbinder is handed to the base class through setUnbinder.
        setUnbinder(ButterKnife.bind(this));
        setSupportActionBar(toolbar);

        // The booking reaches the presenter only after binding and toolbar setup, so any show
        // callback this triggers finds the view fields bound.
        pickupPresenter.select(booking);
        // The cancel receiver is filtered by this booking and calls back into this activity; it is
        // registered here and unregistered in onDestroy, so it keeps listening while the activity
        // is stopped.
        cancelledBookingReceiver = new FilteredCancelReceiver(booking, this);
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        localBroadcastManager.registerReceiver(cancelledBookingReceiver, new IntentFilter("CANCELLED_BOOKING_BROADCAST_KEY"));

        // Each sticky first-time intent that arrives re-runs the same presenter attach done at the
        // end of onCreate, using the activity's current booking; the intent's contents are not
        // read.
        firstTimeGopaySubscription = IntentFlows.observeStickyIntents(this, new IntentFilter("first_time_gopay_customer"))
                .subscribe(new Consumer<Intent>() {
                    @Override
                    public void accept(Intent intent) throws Exception {
                        handleIntent(intent);
                    }

                    public void handleIntent(Intent intent) throws Exception {
                        pickupPresenter.attach(goPayTopupRepo, PickupActivity.this.booking);
                    }
                });

        phoneDialer = new IntentHelper(this, getPackageManager());

        SupportMapFragment mapFragment =
                (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_pickup);
        // The map loads asynchronously; onMapReady runs later and does the marker and camera work.
        mapFragment.getMapAsync(this);

        // A confirmed swipe passes the booking to presenter.insert; the presenter can restore the
        // button through resetSwipe.
        pickupSwipeButton.setOnSwipeListener(goDriverEnvironment, new SwipeButton.SwipeListener() {
            @Override
            public void onSwipeConfirmed() {
                pickupPresenter.insert(booking);
            }
        });

        pickupPresenter.attach(goPayTopupRepo, booking);
        // Receiver built here and registered in onStart; its callbacks arrive as
        // onDataRoamingDisabled and onLocationDisabled.
        connectivityReceiver = new SystemStateReceiver(this, androidUtils);
        pickupPresenter.postServiceType(booking);
        tapTargetHelper = new TapTargetSequence(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is stored and inflated before presenter.add runs, so showMenuItem and
        // setMenuTitle called from it find the menu items.
        this.optionsMenu = menu;
        getMenuInflater().inflate(R.menu.menu_pickup, menu);
        pickupPresenter.add(booking);
        return true;
    }

    @Override
    public void showMenuItem() {
        // Only changes visibility; the presenter decides when the cancel action appears.
        optionsMenu.findItem(R.id.action_cancel).setVisible(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item, whatever its id, is forwarded to the presenter and reported as handled, so
        // none reaches the default handling.
        pickupPresenter.setAt(item.getItemId(), booking);
        return true;
    }

    @Override
    public void showShopping() {
        // Builds the view model and pickup formatter shared with the rest of the class; the
        // drop-off formatter stays local, so destinationLocation is not set on this path.
        bookingDetails = new OrderViewModel(booking);
        pickupLocation = new PlaceFormatter(booking.getPickup());
        PlaceFormatter z = new PlaceFormatter(booking.getDropOff());

        toolbarTitle.setText(pickupPresenter.getStatus(booking));
        toolbarTitle.setCompoundDrawablesWithIntrinsicBounds(booking.getServiceIconRes(), 0, 0, 0);

        layoutShoppingCustomerDetails.setVisibility(View.VISIBLE);
        layoutShoppingDetails.setVisibility(View.VISIBLE);
        layoutShoppingPaymentDetails.setVisibility(View.VISIBLE);

        // A non-empty label reveals the parking hint row with the label formatted into its text;
        // an empty label leaves the row as it was. showParkingFeeHintIfNeeded repeats the same
        // test.
        String s = pickupPresenter.getLabel(booking);
        if (!s.isEmpty()) {
            parkingFeeLayout.setVisibility(View.VISIBLE);
            TextView textParking = parkingFeeLayout.findViewById(R.id.textParkingLabel);
            textParking.setText(getString(R.string.text_gosend_sender_note, s));
        }

        textShoppingPickupOrderId.setText(bookingDetails.getOrderIdText());
        textShoppingCustomerName.setText(bookingDetails.getPickupAddressText());
        textShoppingDestinationAddress.setText(z.getAddress());
        textShoppingDestinationNote.setText(z.getLabel());
        textMerchantName.setText(pickupLocation.getName());
        textMerchantAddress.setText(pickupLocation.getAddress());
        textShoppingBookingCostInGopay.setText(bookingDetails.getTotalText());
        textShoppingBookingCostInCash.setText(bookingDetails.getPriceText());
        pickupSwipeButton.setText(getString(R.string.text_pickup));
        textShoppingPickupNote.setText(pickupLocation.getLabel());
        // Called after every shopping field is filled, so anything the presenter shows in response
        // finds the card complete.
        pickupPresenter.apply(booking);
        // INVISIBLE rather than GONE hides the other-customer block for shop bookings while
        // keeping its space in the card.
        if(booking.isGoShop()) {

            layoutShoppingDetails.findViewById(R.id.layoutOtherCustomerDetails).setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showTransport() {
        // Sets both formatters and reveals the customer, payment and destination sections used by
        // transport bookings.
        bookingDetails = new OrderViewModel(booking);
        pickupLocation = new PlaceFormatter(booking.getPickup());
        destinationLocation = new PlaceFormatter(booking.getDropOff());
        layoutCustomerDetails.setVisibility(View.VISIBLE);
        layoutTransportPaymentDetails.setVisibility(View.VISIBLE);
        layoutDestinationDetails.setVisibility(View.VISIBLE);
        toolbarTitle.setText(pickupPresenter.getStatus(booking));
        toolbarTitle.setCompoundDrawablesWithIntrinsicBounds(booking.getServiceIconRes(), 0, 0, 0);

        textPickupOrderId.setText(bookingDetails.getOrderIdText());
        textPickupAddress.setText(pickupLocation.getStyledText());
        textPickupNote.setText(pickupLocation.getLabel());
        textCustomerName.setText(bookingDetails.getPickupAddressText());
        // An empty place id hides the POI line with GONE so it takes no space; otherwise the line
        // shows the place id.
        if (pickupLocation.getPlaceId().isEmpty()) {
            textPickupAddressPoi.setVisibility(View.GONE);
        } else {
            textPickupAddressPoi.setText(pickupLocation.getPlaceId());
        }

        if (destinationLocation.getPlaceId().isEmpty()) {
            textDestinationAddressPoi.setVisibility(View.GONE);
        } else {
            textDestinationAddressPoi.setText(destinationLocation.getPlaceId());
        }
        textBookingCostInGopay.setText(bookingDetails.getTotalText());
        textBookingCostInCash.setText(bookingDetails.getPriceText());
        textDestinationAddress.setText(destinationLocation.getStyledText());
        // Transport cards label the swipe button with text_inlet, while showShopping uses
        // text_pickup.
        pickupSwipeButton.setText(getString(R.string.text_inlet));
    }

    @Override
    public void showRating(CustomerRating rating) {
        // Reveals only the inner rating layout; the average is printed with String.valueOf and the
        // count is formatted into customer_ratings_count_text.
        ratingsLayout.setVisibility(View.VISIBLE);
        averageRating.setText(String.valueOf(rating.getAverageRating()));
        ratingCount.setText(getString(R.string.customer_ratings_count_text, rating.getRatingsCount()));
        star.setImageDrawable(getResources().getDrawable(R.drawable.ulysses_ic_star_active));

    }

    @Override
    public void showFoodRating(CustomerRating rating) {

        // Food variant of showRating: fills the food views and leaves the star icon unchanged.
        ratingsLayoutFood.setVisibility(View.VISIBLE);
        averageRatingFood.setText(String.valueOf(rating.getAverageRating()));
        ratingCountFood.setText(getString(R.string.customer_ratings_count_text, rating.getRatingsCount()));
    }

    @Override
    public void hideNotEnoughRatings() {
        // Hides both "not enough ratings" holders at once, whichever variant was shown.
        notEnoughRatingsLayoutFood.setVisibility(View.GONE);
        notEnoughRatingsLayout.setVisibility(View.GONE);
    }

    @Override
    public void showNotEnoughRatings() {
        notEnoughRatingsLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNotEnoughRatingsFood() {
        notEnoughRatingsLayoutFood.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPickupOnly() {
        // Same fill as showTransport, except that the destination section is set to GONE and the
        // destination POI line is left untouched, although destinationLocation is still built.
        bookingDetails = new OrderViewModel(booking);
        pickupLocation = new PlaceFormatter(booking.getPickup());
        destinationLocation = new PlaceFormatter(booking.getDropOff());
        layoutCustomerDetails.setVisibility(View.VISIBLE);
        layoutTransportPaymentDetails.setVisibility(View.VISIBLE);
        toolbarTitle.setText(pickupPresenter.getStatus(booking));
        toolbarTitle.setCompoundDrawablesWithIntrinsicBounds(booking.getServiceIconRes(), 0, 0, 0);
        textPickupOrderId.setText(bookingDetails.getOrderIdText());
        textPickupAddress.setText(pickupLocation.getStyledText());
        textPickupNote.setText(pickupLocation.getLabel());
        textCustomerName.setText(bookingDetails.getPickupAddressText());
        textBookingCostInGopay.setText(bookingDetails.getTotalText());
        textBookingCostInCash.setText(bookingDetails.getPriceText());
        layoutDestinationDetails.setVisibility(View.GONE);
        pickupSwipeButton.setText(getString(R.string.text_inlet));
        if (pickupLocation.getPlaceId().isEmpty()) {
            textPickupAddressPoi.setVisibility(View.GONE);
        } else {
            textPickupAddressPoi.setText(pickupLocation.getPlaceId());
        }
    }

    @Override
    public void showRoute(BookingParcel pickup, BookingParcel destination) {

        // Route cards take their places from the two parcels rather than from the booking's pickup
        // and drop-off, and the customer name from pickup.location.fullName.
        bookingDetails = new OrderViewModel(booking);
        pickupLocation = new PlaceFormatter(pickup.place);
        destinationLocation = new PlaceFormatter(destination.place);
        toolbarTitle.setText(pickupPresenter.getStatus(booking));
        toolbarTitle.setCompoundDrawablesWithIntrinsicBounds(booking.getServiceIconRes(), 0, 0, 0);

        textCustomerName.setText(pickup.location.fullName);
        textPickupOrderId.setText(bookingDetails.getOrderIdText());

        textPickupAddress.setText(pickupLocation.getAddress());
        textPickupNote.setText(pickupLocation.getLabel());
        // The parcel notes go through showGoSendItemNote, which hides the note row and icon when
        // the notes are null or empty.
        showGoSendItemNote(pickup.notes);

        textDestinationAddress.setText(destinationLocation.getAddress());
        textBookingCostInGopay.setText(bookingDetails.getTotalText());
        textBookingCostInCash.setText(bookingDetails.getPriceText());
        // The rating block is hidden for route cards.
        customerRatingLayout.setVisibility(View.GONE);

        if (pickupLocation.getPlaceId().isEmpty()) {
            textPickupAddressPoi.setVisibility(View.GONE);
        } else {
            textPickupAddressPoi.setText(pickupLocation.getPlaceId());
        }

        if (destinationLocation.getPlaceId().isEmpty()) {
            textDestinationAddressPoi.setVisibility(View.GONE);
        } else {
            textDestinationAddressPoi.setText(destinationLocation.getPlaceId());
        }

    }

    @Override
    public void showRetryDialog() {

        // Pressing OK retries by passing the booking to presenter.flag; no negative button is
        // given.
        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                pickupPresenter.flag(booking);
            }
        };
        showAlertDialog(getString(R.string.error_accepting_booking), "Please try again", getString(R.string.label_ok), null,
                onClickListener, null, R.style.AlertDialogErrorStyle);
    }

    @Override
    public void removeBooking() {
        pickupPresenter.remove(booking);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        // The map is stored before the permission check so the permission result path can still
        // draw on it.
        googleMap = map;
        // The permission is requested only when both fine and coarse location are denied; either
        // one granted enables the my-location layer and draws the pickup.
        if (ActivityCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            requestLocationPermission();
        } else {
            googleMap.setMyLocationEnabled(true);
            showPickupOnMap();
        }
    }

    /**
     * Needs pickupLocation set by a show method. It places the pickup marker, gives the pickup to
     * the presenter, then sizes the card.
     */
    private void showPickupOnMap() {
        LatLng latLng = pickupLocation.toLatLng();
        // The map's built-in my-location button is turned off; imageview_my_location asks the
        // presenter to refresh instead.
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        // An initial jump to zoom 10 on the pickup; adjustCardLayout then animates the camera to
        // fitted bounds.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 10f));
        googleMap.addMarker(new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pickup_location_marker)));
        pickupPresenter.assign(pickupLocation, booking);
        adjustCardLayout();
    }

    @Optional
    @OnClick(R.id.layout_shopping_details)
    public void onClickShoppingDetails() {
        Intent intent = new Intent(this, ShoppingDetailsActivity.class);
        intent.putExtra("com.obvaria.driver.NEW_BOOKING_KEY", booking);
        startActivity(intent);
    }

    /**
     * Dials a fixed number through dialPhone; callNumberOneShopping dials the same one.
     */
    @Override
    public void callNumberOne() {
        dialPhone("02155501001");
    }

    /**
     * Dials a fixed number through dialPhone; callNumberTwoShopping dials the same one.
     */
    @Override
    public void callNumberTwo() {
        dialPhone("02155501002");
    }

    @Optional
    @OnClick(R.id.layout_shopping_customer_details)
    public void onClickMerchantCall() {
        // Posts a DriverCallEvent carrying the profile, elapsed seconds, last location, GPS state,
        // fare and the presenter's optional rating, then dials the number held in bookingDetails'
        // note text; bookingDetails must already be built.
        DriverProfileEntity driver = this.driverProfileService.getProfile();
        eventBus.post(new DriverCallEvent("OTW to Pickup", driver.getId(), driver.getVehicleType(), analyticsPreferencesService.secondsSinceStart(),
                this.driver.getLastLocation().latitude, this.driver.getLastLocation().longitude, booking.getServiceName(), androidUtils.isGpsEnabled(), booking.customerName, booking.getFare(), pickupPresenter.observe()));
        dialPhone(bookingDetails.getNoteText());
    }

    @OnClick(R.id.layout_customer_details)
    public void onClickCall() {
        // Posts a CallClickEvent with the same fields, then dials the number returned by
        // presenter.getId for this booking.
        DriverProfileEntity driver = this.driverProfileService.getProfile();
        eventBus.post(new CallClickEvent("OTW to Pickup", driver.getId(), driver.getVehicleType(), analyticsPreferencesService.secondsSinceStart(),
                this.driver.getLastLocation().latitude, this.driver.getLastLocation().longitude, booking.getServiceName(), androidUtils.isGpsEnabled(), booking.customerName, booking.getFare(), pickupPresenter.observe()));
        dialPhone(pickupPresenter.getId(booking));
    }

    @Optional
    @OnClick(R.id.layout_shopping_customer_details2)
    public void onClickShoppingCall() {
        // Shopping-layout twin of onClickCall, marked @Optional because the view exists in only
        // one layout.
        DriverProfileEntity driver = this.driverProfileService.getProfile();
        eventBus.post(new CallClickEvent("OTW to Pickup", driver.getId(), driver.getVehicleType(), analyticsPreferencesService.secondsSinceStart(),
                this.driver.getLastLocation().latitude, this.driver.getLastLocation().longitude, booking.getServiceName(), androidUtils.isGpsEnabled(), booking.customerName, booking.getFare(), pickupPresenter.observe()));
        dialPhone(pickupPresenter.getId(booking));
    }

    @OnClick(R.id.imageview_navigate)
    public void onClickNavigate() {
        // The current time in whole epoch seconds goes to secondsFromEnd, and that difference is
        // sent as the event's time value; the call handlers use secondsSinceStart instead.
        Integer time = new Integer(((int) (System.currentTimeMillis() / 1000)));
        Integer diff = analyticsPreferencesService.secondsFromEnd(time);
        // Navigation opens before the analytics event is posted, so the event still goes out if
        // the navigation app takes focus.
        phoneDialer.openNavigation(pickupLocation, getString(R.string.batavia_prefix));
        DriverProfileEntity driver = this.driverProfileService.getProfile();
        eventBus.post(new NavigateClickEvent("OTW to Pickup", driver.getId(), driver.getVehicleType(), diff,
                this.driver.getLastLocation().latitude, this.driver.getLastLocation().longitude, booking.getServiceName(), androidUtils.isGpsEnabled(), booking.customerName, booking.getFare()));
    }

    @OnClick(R.id.imageview_my_location)
    public void onClickMyLocation() {
        pickupPresenter.refresh();
    }

    private void adjustCardLayout() {
        // The heights are read inside the deferred runnable rather than directly. Example: a 2000
        // px screen allows 800 px, so a 900 px card takes the tall branch and a 700 px card the
        // short one.
        postRunnable(new Runnable() {
            @Override
            public void run() {
                // A card taller than 40% of the screen is slid down and its content made scrollable
                int maxAllowedCardHeight = (int) (getScreenHeight() * 0.4f);
                if (maxAllowedCardHeight < layoutCardView.getHeight()) {
                    slideCardUp();
                    animateCameraToCardTop();
                    // The scroll area gets what is left of the container after the pickup section,
                    // both map buttons and 64 dp: a 1800 px container with a 300 px section, two
                    // 120 px buttons and 64 dp of 168 px leaves 1092 px.
                    int height = layoutPickupContainer.getHeight()
                            - pickupLayout.getHeight()
                            - navigateButton.getHeight()
                            - myLocationButton.getHeight()
                            - DimensionUtils2.dpToPx(PickupActivity.this, 64);
                    scrollViewPickupOrder.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
                    // Marks the card as tall so onClickCard starts toggling; isCardShownFull stays
                    // false, matching the slid-down position.
                    isCardExpanded = true;
                    showScrollHintToast();
                } else {
                    // A card that fits is not slid, so the camera is padded by the full card
                    // height and the parking hint check runs at once; the tall branch waits for
                    // slideCardUp's animation to end.
                    isCardExpanded = false;
                    animateCameraFull();
                    showParkingFeeHintIfNeeded();
                }
            }
        });
    }

    @OnClick(R.id.layout_card_container)
    public void onClickCard(View view) {
        // Taps do nothing unless adjustCardLayout marked the card as tall.
        if (!isCardExpanded) {
            return;
        }
        // Alternates between full view, with the camera padded by the whole card, and slid-down
        // view, with half padding and the scroll reset to the top.
        if (!isCardShownFull) {
            expandCard();
            animateCameraFull();
            isCardShownFull = true;
        } else {
            slideCardDown();
            animateCameraToCardTop();
            isCardShownFull = false;
        }
    }

    /**
     * Returns the height in pixels reported by the default display's getSize, which
     * adjustCardLayout compares against the card.
     */
    private int getScreenHeight() {
        Display display = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        return point.y;
    }

    /**
     * Moves the card and both map buttons by half the card height, for example 450 px for a
     * 900 px card, using the default animator duration.
     */
    private void slideCardUp() {
        int distance = layoutCardView.getHeight() / 2;
        ObjectAnimator animation = ObjectAnimator.ofFloat(layoutCardView, "translationY", 0, distance);
        // Only the card animation has a listener, so the parking hint check runs once, after the
        // card has moved.
        animation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                showParkingFeeHintIfNeeded();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        animation.start();
        // Both map buttons move by the same distance so they stay attached to the card's top edge.
        ObjectAnimator.ofFloat(myLocationButton, "translationY", 0, distance).start();
        ObjectAnimator.ofFloat(navigateButton, "translationY", 0, distance).start();
    }

    /**
     * Translates the card and buttons from 0 down to half the card height over 200 ms, then
     * scrolls the card content back to its top.
     */
    private void slideCardDown() {
        int distance = layoutCardView.getHeight() / 2;
        ObjectAnimator animation = ObjectAnimator.ofFloat(layoutCardView, "translationY", 0, distance);
        animation.setDuration(200L);
        animation.start();
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(myLocationButton, "translationY", 0, distance);
        objectAnimator.setDuration(200L);
        objectAnimator.start();
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(navigateButton, "translationY", 0, distance);
        objectAnimator2.setDuration(200L);
        objectAnimator2.start();
        scrollViewPickupOrder.fullScroll(View.FOCUS_UP);

    }

    /**
     * Reverses the slide, animating the card and buttons from half the card height back to 0 over
     * 200 ms.
     */
    private void expandCard() {
        int distance = layoutCardView.getHeight() / 2;
        ObjectAnimator animation = ObjectAnimator.ofFloat(layoutCardView, "translationY", distance, 0);
        animation.setDuration(200L);
        animation.start();
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(myLocationButton, "translationY", distance, 0);
        objectAnimator.setDuration(200L);
        objectAnimator.start();
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(navigateButton, "translationY", distance, 0);
        objectAnimator2.setDuration(200L);
        objectAnimator2.start();
    }

    /**
     * Long toast prompting the driver to swipe up; shown only when the card was made scrollable.
     */
    private void showScrollHintToast() {
        CompatToast.Companion.makeText(this, getString(R.string.text_swipe_up),
                Toast.LENGTH_LONG).show();
    }

    private void animateCameraToCardTop() {
        // Bottom padding of half the card height matches the part still covering the map once slid
        // down, for example 450 px for a 900 px card; padding is set before the animation so the
        // fitted bounds account for it.
        int padding = layoutCardView.getHeight() / 2;
        CameraUpdate cameraUpdate = buildCameraBounds();
        googleMap.setPadding(0, 0, 0, padding);
        googleMap.animateCamera(cameraUpdate);

    }

    private void animateCameraFull() {
        CameraUpdate cameraUpdate = buildCameraBounds();
        // Full-card padding keeps the pickup and driver markers above the whole card.
        googleMap.setPadding(0, 0, 0, layoutCardView.getHeight());
        googleMap.animateCamera(cameraUpdate);
    }

    private CameraUpdate buildCameraBounds() {
        // Bounds hold exactly two points, the pickup and the driver's last location; the whole
        // display size is passed with padding of 5% of the width, for example 54 px on a 1080 px
        // screen.
        MyLocation currentLocation = driver.getLastLocation();
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        boundsBuilder.include(pickupLocation.toLatLng());
        boundsBuilder.include(new LatLng(currentLocation.latitude, currentLocation.longitude));
        LatLngBounds bounds = boundsBuilder.build();
        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        int padding = (int) ((double) width * 0.05);
        // The variant with an explicit width and height does not depend on the map view having
        // been laid out.
        return CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding);
    }


    @Override
    public void launchIntent(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void showServiceUnavailable() {
        showToast(getString(R.string.message_service_unavailable));
    }

    @Override
    public void showPolyline(List<LatLng> points) {
        // Each call adds another 10 px geodesic line in the polyline_to_pickup colour; nothing
        // here removes earlier lines.
        PolylineOptions polylineOptions = new PolylineOptions()
                .width(10f)
                .color(ContextCompat.getColor(this, R.color.polyline_to_pickup))
                .geodesic(true);
        polylineOptions.addAll(points);
        googleMap.addPolyline(polylineOptions);
    }

    @Override
    public void fitRouteBounds(List<LatLng> points) {
        // LatLngBounds.Builder.build throws when no point was included, so the list must not be
        // empty.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        Iterator it = points.iterator();
        while (it.hasNext()) {
            builder.include((LatLng) it.next());
        }
        // The bounds are applied by CameraBoundsCallback once the map finishes loading; setting it
        // replaces any earlier map-loaded callback.
        googleMap.setOnMapLoadedCallback(new CameraBoundsCallback(builder.build(), googleMap));
    }

    @Override
    public void navigateToDropOff() {
        // The drop-off event, carrying the optional rating, is posted before the drop-off screen
        // opens; finish removes this screen from the back stack.
        eventBus.post(new DropOffStartEvent(booking.bookingCode, booking.customerName, buildRatingEvent()));
        Intent intent = new Intent(this, DropOffActivity.class);
        intent.putExtra("com.obvaria.driver.NEW_BOOKING_KEY", booking);
        startActivity(intent);
        finish();
    }

    @Override
    public void moveCamera(LatLng latLng) {
        googleMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
    }

    @Override
    public void onEvent(CancelledBooking action) {
        // Posts an Empty event, then asks the driver to confirm, showing the broadcast's bookingId
        // as the dialog message.
        eventBus.post(new Empty());
        confirmCancelBooking(action.bookingId);
    }

    @Override
    public void onCancelInfo(BookingInfo info) {
        // Same flow as onEvent, but the confirmation shows the info message and does not update
        // the status tracker.
        eventBus.post(new Empty());
        showCancelConfirmDialog(info.message);
    }

    @Override
    public void loadBooking() {
        pickupPresenter.load();
    }

    @Override
    public void showCancelReasons(List<TimestampedValue> reasons) {
        // The dialog is kept in cancelReasonDialog so dismissAndGoHome can close it; it is shown
        // with an empty tag.
        cancelReasonDialog = CancelReasonDailogFragment.newInstance(booking, this, reasons);
        cancelReasonDialog.setListener(this);
        cancelReasonDialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void showServiceChoices(ArrayList<CancelReasonModel> list, BookingParcel bookingLeg) {
        // The courier dialog receives the booking leg and the reason list through its arguments;
        // onReasonSelected is this activity's side of its selection listener.
        Bundle bundle = new Bundle();
        bundle.putParcelable("com.obvaria.driver.cancellations.CANCEL_COURIER_BOOKING_LEG", bookingLeg);
        bundle.putParcelableArrayList("com.obvaria.driver.cancellations.CANCEL_COURIER_REASONS_KEY", list);
        courierCancelReasonDialog = new CourierCancelReasonDialogFragment();
        courierCancelReasonDialog.setArguments(bundle);
        courierCancelReasonDialog.show(getSupportFragmentManager(), "");
    }


    @Override
    public void dialCustomer() {
        // Casts the booking to JobData, so it is only valid for JobData bookings; the number
        // dialled is the second drop-off location's title.
        dialPhone(((JobData)booking).getDropOff2().location.title);
    }

    @Override
    public void openTargetActivity(BookingBase booking) {
        // The target screen and the extra key both come from the booking passed in, not from this
        // activity's booking.
        Intent intent = new Intent(this, booking.getTargetActivity());
        intent.putExtra(booking.getBookingKey(), booking);
        this.startActivity(intent);
        this.finish();
    }

    @Override
    public void returnToHome() {
        startActivity(MainActivity.createIntentWithFlags(this, true));
        finish();
    }

    @Override
    public void dismissAndGoHome() {
        // Needs cancelReasonDialog set by showCancelReasons; it is dismissed before going home.
        cancelReasonDialog.dismiss();
        startActivity(MainActivity.createIntentWithFlags(this, true));
        finish();
    }

    @Override
    public void openDropOffActivity(BookingBase booking) {
        // Same as navigateToDropOff but without the analytics event, and it uses the booking
        // passed in.
        Intent intent = new Intent(this, DropOffActivity.class);
        intent.putExtra("com.obvaria.driver.NEW_BOOKING_KEY", booking);
        startActivity(intent);
        finish();
    }

    @Override
    public void resetSwipe() {
        pickupSwipeButton.reset();
    }

    @Override
    public void openShoppingPayment() {
        Intent intent = new Intent(this, ShoppingPaymentActivity.class);
        intent.putExtra("com.obvaria.driver.NEW_BOOKING_KEY", booking);
        startActivity(intent);
        finish();
    }

    @Override
    public void showDialog(String title, String message) {
        // A single OK button that only dismisses the dialog.
        showAlertDialog(title, message, "OK", null, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }, null, R.style.AlertDialogErrorStyle);
    }

    @Override
    public void showRestaurant() {
        textRestaurant.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMart() {
        textMart.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        // The presenter is torn down before the receiver and subscription from onCreate are
        // released.
        pickupPresenter.destroy();
        localBroadcastManager.unregisterReceiver(cancelledBookingReceiver);
        firstTimeGopaySubscription.dispose();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Connectivity changes and the first-time message broadcast are received only while the
        // activity is started; onStop undoes both.
        registerReceiver(connectivityReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        // This local action differs from the sticky first_time_gopay_customer filter used in
        // onCreate; this receiver forwards the message text to the presenter.
        localBroadcastManager.registerReceiver(messageReceiver, new IntentFilter("FIRST_TIME_GOPAY_USER"));
    }

    @Override
    public void onStop() {
        unregisterReceiver(connectivityReceiver);
        localBroadcastManager.unregisterReceiver(messageReceiver);
        // The top-up store's customer is cleared on every stop; attach runs again only in onCreate
        // or when a sticky intent arrives.
        goPayTopupRepo.clearCustomer();
        super.onStop();
    }

    private void confirmCancelBooking(String reason) {
        // On OK, the tracker marks the order CANCELLED under the customer name, the
        // consumer-cancel request is posted, and then the presenter clears its state, in that
        // order.
        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                OrderStatusTracker.getInstance().updateStatus(booking.customerName, OrderStatusTracker.OrderStatus.CANCELLED, booking);
                cancelBookingAsConsumer();
                pickupPresenter.clear();
            }
        };
        showAlertDialog(getString(R.string.label_cancel_booking), reason, getString(R.string.label_ok),
                null, onClickListener, null, R.style.AlertDialogErrorStyle);
    }

    private void showCancelConfirmDialog(final String bookingId) {
        DialogInterface.OnClickListener onCancelClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Posts the consumer-cancel request and clears the presenter, without the
                // status-tracker update.
                cancelBookingAsConsumer();
                pickupPresenter.clear();
            }
        };
        showAlertDialog(getString(R.string.label_cancellation_alert), bookingId, getString(R.string.label_ok), null,
                onCancelClickListener, null, R.style.AlertDialogErrorStyle);

    }

    private void requestLocationPermission() {
        // After an earlier refusal, an indefinite snackbar explains the need and requests only
        // fine location on OK; otherwise both permissions are requested at once. Both paths use
        // request code 0.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.ACCESS_FINE_LOCATION")) {
            Snackbar.make(layoutCardView, R.string.permission_location_rationale, -2)
                    .setAction(R.string.label_ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ActivityCompat.requestPermissions(PickupActivity.this, new String[] { "android.permission.ACCESS_FINE_LOCATION" }, 0);
                        }
                    })
                    .show();
        } else {
            ActivityCompat.requestPermissions(this, new String[] { "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION" }, 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only code 0 is handled here. If neither location permission is granted a short snackbar
        // reports it; otherwise the pickup is drawn.
        if (requestCode != 0) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } else if (ActivityCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            Snackbar.make(layoutCardView, R.string.permission_denied_error, -1).show();
        } else {
            showPickupOnMap();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, including the roaming-settings request 9001, is passed to the presenter as
        // its request and result codes.
        pickupPresenter.setRange(requestCode, resultCode);
    }

    public void cancelBookingAsConsumer() {
        // Builds a route request from the last location, profile, network type, GPS state and
        // auto-bid setting, tagged with fixed consumer-cancel strings, and posts it through
        // onCompleteRequest.
        onCompleteRequest(booking.createRouteRequest(driver.getLastLocation(), driverProfileService.getProfile(),
                androidUtils.getNetworkType(), androidUtils.isGpsEnabled(), driverPreferencesService.getAutoBid(),
                "Consumer Cancel", "Customer App"));
    }

    private void dialPhone(String phone) {
        // Builds a tel: URI for the dialler, for example "12345" becomes tel:12345. ACTION_DIAL
        // only opens the dialler; if no app resolves the intent, nothing happens.
        String str = "tel:%s";
        Intent callIntent = new Intent("android.intent.action.DIAL", Uri.parse(String.format(str, new Object[]{phone})));
        if (callIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(callIntent);
        }
    }

    private void showGoSendItemNote(String goSend) {
        // Null or empty notes hide both the note and its icon with INVISIBLE; non-empty notes only
        // set the text and leave visibility unchanged.
        if (goSend == null || goSend.isEmpty()) {
            textGoSendItemNote.setVisibility(View.INVISIBLE);
            gosend_icon.setVisibility(View.INVISIBLE);
        } else {
            textGoSendItemNote.setText(goSend);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is reset on every resume, before fragments resume.
        pickupPresenter.reset();
    }

    @Override
    public void onResumeFragments() {
        super.onResumeFragments();
        // Runs after the activity's fragments have resumed, so anything the presenter shows
        // through the fragment manager in response happens at that point.
        pickupPresenter.move(booking);
    }

    @Override
    public void showDataRoamingDialog() {
        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS);
                // Opened for a result with code 9001, which comes back through onActivityResult to
                // the presenter.
                startActivityForResult(intent, 9001);
            }
        };
        showAlertDialog(getString(R.string.gojek_data_title), getString(R.string.gojek_data_settings_msg),
                getString(R.string.gojek_data_settings_btn), null, onClickListener, null, R.style.AlertDialogErrorStyle);
    }

    @Override
    public void onDataRoamingDisabled() {
        // Connectivity-receiver callback that shows the roaming settings prompt.
        showDataRoamingDialog();
    }

    @Override
    public void onLocationDisabled() {
        // Connectivity-receiver callback that shows the location settings prompt.
        showLocationSourceDialog();
    }


    @Override
    public void showConnectionWarning() {
        showAlertDialog(getString(R.string.gojek_checking_connection_title), getString(R.string.gojek_checking_connection_msg),
                getString(R.string.label_ok), null, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, null, R.style.AlertDialogErrorStyle);
    }

    @Override
    public void showLocationSourceDialog() {
        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Opened with plain startActivity, so returning from location settings produces no
                // result callback.
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }
        };
        showAlertDialog(getString(R.string.gojek_location_title), getString(R.string.gojek_location_message),
                getString(R.string.menu_settings), null, onClickListener, null, R.style.AlertDialogErrorStyle);
    }

    @Override
    public void onReasonSelected(String message) {
        // The selected message is ignored; any courier reason selection goes straight to home and
        // finishes this screen.
        startActivity(MainActivity.createIntentWithFlags(this, true));
        finish();
    }


    /**
     * Created with the activity instance, so it exists before onStart registers it; missing extras
     * are passed to the presenter as null.
     */
    private final BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String title = intent.getStringExtra("title");
            String message = intent.getStringExtra("message");
            pickupPresenter.updateField(title, message);
        }
    };

    @Override
    public void showWarningDialog() {
        // Shown through a custom dialog fragment with an empty tag; OK only dismisses it.
        CustomDialogFragment.Builder dialogBuilder = new CustomDialogFragment.Builder(getSupportFragmentManager(), "");
        dialogBuilder.setTitle(getString(R.string.text_warning));
        dialogBuilder.setMessage(getString(R.string.gofood_have_not_return_food));
        dialogBuilder.setHeaderImage(R.drawable.ic_warning);
        dialogBuilder.setPositiveButton(getString(R.string.label_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialogBuilder.build().show();
    }

    @Override
    public void showTransportSurge() {
        containerSurgeDetailTransport.setVisibility(View.VISIBLE);
        // getTipText may return null, in which case getSurgeText shows "--".
        String surgeMultiplier = bookingDetails.getTipText();
        textDynamicSurgeTransport.setText(getSurgeText(surgeMultiplier));
    }

    @Override
    public void showShoppingSurge() {
        containerSurgeDetailShopping.setVisibility(View.VISIBLE);
        // Shopping counterpart of showTransportSurge; it needs bookingDetails from showShopping.
        String surgeMultiplier = bookingDetails.getTipText();
        textDynamicSurgeShopping.setText(getSurgeText(surgeMultiplier));
    }

    @Override
    public void showTransportSurgeDetail() {
        // Does exactly the same as showTransportSurge.
        containerSurgeDetailTransport.setVisibility(View.VISIBLE);
        String surgeMultiplier = bookingDetails.getTipText();
        textDynamicSurgeTransport.setText(getSurgeText(surgeMultiplier));
    }

    @Override
    public void callNumberTwoShopping() {
        dialPhone("02155501002");
    }

    @Override
    public void callNumberOneShopping() {
        dialPhone("02155501001");
    }

    private String getSurgeText(String surgeMultiplier) {
        // A non-null multiplier such as "1.5" is formatted into dynamic_surge_text; null gives the
        // literal "--".
        return surgeMultiplier != null ? getString(R.string.dynamic_surge_text, surgeMultiplier) : "--";
    }

    @Override
    public void openHelpCenter() {
        WelrolixOrderDetailsEntity orderDetails = new WelrolixOrderDetailsEntity(booking);
        // The need-help event is posted before the help screen opens; the order details are built
        // from the current booking.
        eventBus.post(buildNeedHelpEvent());
        startActivity(HelpLauncherActivity.createIntent(this, "page: Order page", "Order", "OTW to Pickup", orderDetails));
    }

    @Override
    public void setMenuTitle() {
        // Needs optionsMenu from onCreateOptionsMenu.
        optionsMenu.findItem(R.id.action_help).setTitle(R.string.title_help_support);
    }

    @Override
    public void showDeliveryInfo(BaseBooking instantBookingLeg, DeliveryProof goKilatCompleteRequest) {
        Intent intent = new Intent(this, CourierCustomerDetailsActivity.class);
        // Passes the leg, the proof request and an instant-delivery flag of true, then finishes
        // this screen.
        intent.putExtra("com.obvaria.driver.courierCustomerDetails.BOOKING_LEG_KEY", instantBookingLeg);
        intent.putExtra("com.obvaria.driver.courierCustomerDetails.GO_KILAT_COMPLETE_REQUEST_KEY", goKilatCompleteRequest);
        intent.putExtra("com.obvaria.driver.courierCustomerDetails.IS_DELIVER_TYPE_INSTANT", true);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCompleteRequest(TripRouteRequest orderDetails) {
        // Posts the request wrapped with the presenter's optional customer rating;
        // cancelBookingAsConsumer relies on this to report the cancel.
        eventBus.post(new DriverProfileData(orderDetails, pickupPresenter.observe()));
    }

    @Override
    public void showParkingFeeTapTarget() {
        // If the card is not already fully shown, it is expanded and its inner scroll view
        // scrolled by its own height, which reaches the bottom where the parking row sits; then
        // the tooltip starts.
        if (!isCardShownFull) {
            expandCard();
            animateCameraFull();
            isCardShownFull = true;
            ScrollView scrollView = layoutCardView.findViewById(R.id.sv_ulysses_activity_pickup_container);
            scrollView.smoothScrollTo(0, scrollView.getHeight());
        }
        tapTargetHelper.target(buildParkingFeeTapTarget()).start();
    }

    private AnalyticsEvent buildNeedHelpEvent() {
        // Rating fields are added only when the presenter holds a rating; otherwise the event
        // carries just the source and service type.
        Map<String, Object> eventData = new HashMap<>();
        eventData.put("Source", "OTW to Pickup");
        eventData.put("Service Type", booking.getServiceName());
        NullableValue<CustomerRating> ratingOptional = pickupPresenter.observe();
        if (ratingOptional.hasValue()) {
            eventData.put("isCustomerRatingDisplayed", true);
            eventData.put("AvgRating", ratingOptional.getValue().getAverageRating());
            eventData.put("Number of Ratings", ratingOptional.getValue().getRatingsCount());
        }
        return new AnalyticsEvent("Need Help Selected", eventData, new HashMap<>());
    }

    private PickupRatingEvent buildRatingEvent() {
        // The rating event carries null when the presenter has no rating.
        NullableValue<CustomerRating> ratingOptional = pickupPresenter.observe();
        PickupRatingEvent ratingEvent;
        if (ratingOptional.hasValue()) {
            CustomerRating rating = ratingOptional.getValue();
            ratingEvent = new PickupRatingEvent(rating);
        } else {
            ratingEvent = new PickupRatingEvent(null);
        }
        return ratingEvent;
    }

    private TapTarget buildParkingFeeTapTarget() {
        View view = parkingFeeLayout.findViewById(R.id.imageIconParking);
        // transparentTarget lets the parking icon show through the tooltip highlight.
        return tapTargetWrapper.createViewTooltip(view, getString(R.string.label_parking_fee_title), getString(R.string.label_parking_fee_hint), 101)
                .transparentTarget(true);
    }

    private void showParkingFeeHintIfNeeded() {
        // Uses the same non-empty label test as showShopping and hands off to presenter.finish; it
        // is called once the card has settled in either branch of adjustCardLayout.
        if (!pickupPresenter.getLabel(booking).isEmpty()) {
            pickupPresenter.finish();
        }
    }
}
