/*
 * Runs the screen for the drop-off leg of a booking. onCreate picks a layout by booking type,
 * binds the views, attaches and starts the presenter, and passes any matching modified-booking
 * broadcast back to the presenter. The presenter then calls the DropOffActivityView methods, which
 * fill the order card, draw the route, open dialogs or the dialer, or start the next screen and
 * usually finish this one. Once the map is ready and location permission is granted, the
 * destination marker is placed, the route is requested and the card is measured to decide whether
 * it collapses. Camera moves wait for the map-loaded callback. onDestroy disposes the
 * subscription, detaches the presenter and cancels both uploaders.
 */
package com.obvaria.driver.dropoff;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.obvaria.driver.car.R;
import com.obvaria.driver.common.MyLocation;
import com.obvaria.driver.courierCustomerDetails.CourierCustomerDetailsActivity;
import com.obvaria.driver.goPayTopUp.GoPayTopUpActivity;
import com.obvaria.driver.home.MainActivity;
import com.obvaria.driver.payment.PaymentActivity;
import com.obvaria.driver.recipientdetails.RecipientDetailsActivity;
import com.obvaria.driver.shoppingdetail.ShoppingDetailsActivity;
import com.obvaria.driver.summary.BookingSummaryActivity;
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

import dark.AnalyticsPreferences;
import dark.AppToolbar;
import dark.BaseBookingActivity;
import dark.BookingBase;
import dark.BookingInfo;
import dark.BookingParcel;
import dark.BookingDropOffPresenter;
import dark.BookingRepository4;
import dark.CallClickEvent;
import dark.CameraBoundsCallback;
import dark.ActivityCallbacks;
import dark.JobData;
import dark.CompatToast;
import dark.DeviceInfo3;
import dark.DimensionUtils;
import dark.DriverCallEvent;
import dark.DriverProfileEntity;
import dark.DriverProfilePrefs;
import dark.DropOffActivityPresenter;
import dark.DropOffActivityView;
import dark.DeliveryProof;
import dark.EnvironmentConfig;
import dark.FirebaseConfigService;
import dark.ImageUploader;
import dark.IntentFlows;
import dark.IntentHelper;
import dark.LocalizedStrings;
import dark.WelrolixOrderDetailsEntity;
import dark.NavigateClickEvent;
import dark.NullableValue;
import dark.OrderViewModel;
import dark.PhotoUploader;
import dark.PlaceFormatter;
import dark.SourceServiceParams;
import dark.ParcelableStringPair;
import dark.SwipeButton;
import dark.TriggeredEvent2;

import java.util.List;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.google.android.material.snackbar.Snackbar;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import javax.inject.Inject;
import org.greenrobot.eventbus.EventBus;
import dagger.android.AndroidInjection;
import butterknife.ButterKnife;

/**
 * Drop-off screen. It shows the destination on a map with a collapsible order card, and the
 * presenter drives it through DropOffActivityView. Swiping the button ends the leg.
 */
public class DropOffActivity extends BaseBookingActivity implements OnMapReadyCallback, DropOffActivityView, ActivityCallbacks {

    /**
     * Supplies the label passed to uploadDocument in hideDropOffButton.
     */
    @Inject
    public LocalizedStrings environmentManager;
    /**
     * This uploader and the next are touched here only in onDestroy, where any work they hold is
     * cancelled.
     */
    @Inject
    public ImageUploader firebaseStorageRepositoryV2;
    @Inject
    public PhotoUploader firebaseStorageRepository;
    /**
     * Passed into the swipe button's listener setup in onCreate.
     */
    @Inject
    public EnvironmentConfig goDriverEnvironment;
    /**
     * Pickup place formatter. onCreate sets it only for bookings that are not JobData;
     * showPickupDropOff sets it otherwise.
     */
    private PlaceFormatter shopDetails;
    /**
     * Destination formatter, set in both onCreate branches and replaced by showPickupDropOff. The
     * marker, the camera bounds and navigation all read it.
     */
    private PlaceFormatter dropOffDetails;
    /**
     * Built in onCreate and used by onClickNavigate to open navigation to the destination.
     */
    private IntentHelper intentHelper;
    @Inject
    public BookingRepository4 driver;
    @Inject
    public DropOffActivityPresenter dropOffPresenter;
    @BindView(R.id.dropoff_button)
    SwipeButton dropoffButton;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.img_my_location)
    ImageView myLocationButton;
    @BindView(R.id.button_call_shop)
    ImageView buttonCallShop;
    @BindView(R.id.goSend_icon)
    ImageView gosend_icon;
    @BindView(R.id.text_gosend_item_note)
    TextView textGoSendItemNote;
    @BindView(R.id.layout_destination)
    RelativeLayout layoutDestination;
    @BindView(R.id.layout_shopping)
    RelativeLayout layoutShopping;
    @BindView(R.id.progress_busy)
    ProgressBar progressBusy;
    /**
     * Retry panel for the receipt upload. showRouteError shows it and onClick hides it again.
     */
    @BindView(R.id.photo_upload_retry)
    RelativeLayout photoUploadRetry;
    @Inject
    public AnalyticsPreferences analyticsPreferencesService;
    @Inject
    public DeviceInfo3 androidUtils;
    @Inject
    public DriverProfilePrefs driverProfileService;
    @Inject
    public FirebaseConfigService firebaseConfigService;
    @Inject
    public EventBus eventBus;

    /**
     * Held from onCreateOptionsMenu so that later view callbacks can change items. Those callbacks
     * need the menu to have been created first, or this field is null.
     */
    private Menu optionsMenu;
    @BindView(R.id.layout_Card_View)
    RelativeLayout layoutCardView;
    @BindView(R.id.layout_dropoff_container)
    RelativeLayout layoutDropoffContainer;
    @BindView(R.id.layout_drop_off)
    RelativeLayout dropOffLayout;
    @BindView(R.id.img_navigate)
    ImageView navigateButton;
    @BindView(R.id.toolbar)
    AppToolbar toolbar;
    @BindView(R.id.text_drop_off_order_id)
    TextView textDropOffOrderId;
    @BindView(R.id.text_shop_name)
    TextView textShopName;
    @BindView(R.id.text_dropoff_note)
    TextView textDropoffNote;
    @BindView(R.id.text_shop_address)
    TextView textShopAddress;
    @BindView(R.id.text_booking_cost_in_cash)
    TextView textBookingCostInCash;
    @BindView(R.id.text_customer_name)
    TextView textCustomerName;
    @BindView(R.id.text_dropoff_address)
    TextView textDropoffAddress;
    @BindView(R.id.text_dropoff_address_poi)
    TextView textDropoffAddressPoi;
    @BindView(R.id.text_booking_cost_in_gopay)
    TextView textBookingCostInGopay;
    @BindView(R.id.parking_fee_layout)
    View parkingFeeLayout;

    @BindView(R.id.scrollView_dropoff_order)
    ScrollView scrollViewDropoffOrder;

    private GoogleMap googleMap;
    /**
     * True while the card is at full height. Only onClickCard flips it, and only when
     * cardToggleable is set.
     */
    private boolean cardExpanded;
    /**
     * Set by setupCardLayout: true only when the card was taller than 40% of the screen and got
     * collapsed.
     */
    private boolean cardToggleable;
    /**
     * Subscription to modified-booking broadcasts, created in onCreate and disposed in onDestroy.
     */
    private Disposable disposable;
    private OrderViewModel orderViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected fields are set before anything
        // below reads them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // In this branch orderViewModel and shopDetails stay null until showPickupDropOff sets them,
        // so only code paths that fill them first may read them.
        if (booking instanceof JobData) {
            // JobData bookings use their own layout and take the destination place from
            // getDropOff2().
            setContentView(R.layout.activity_dropoff_go_kilat);
            final BookingParcel stop = ((JobData) booking).getDropOff2();
            dropOffDetails = new PlaceFormatter(stop.place);
        } else {
            setContentView(R.layout.activity_dropoff);
            orderViewModel = new OrderViewModel(booking);
            dropOffDetails = new PlaceFormatter(booking.getDropOff());
            shopDetails = new PlaceFormatter(booking.getPickup());
        }
        // onStartTrip is called only after ButterKnife binding and toolbar setup, so any view
        // callback it triggers finds bound views.
        dropOffPresenter.attachView(this);
        setUnbinder(ButterKnife.bind(this));
        setSupportActionBar(toolbar);
        dropOffPresenter.onStartTrip(booking);
        // Each intent matching this action hands its extras to the presenter's onRestoreState. The
        // subscription lasts until onDestroy.
        disposable = IntentFlows.observeStickyIntents(this,
                new IntentFilter("MODIFIED_BOOKING_BROADCAST_KEY")).subscribe(new Consumer<Intent>() {
            @Override
            public void accept(Intent intent) throws Exception {
                handleIntent(intent);
            }

            public void handleIntent(Intent intent) {
                dropOffPresenter.onRestoreState(booking, intent.getExtras());
            }
        });
        intentHelper = new IntentHelper(this, getPackageManager());
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
        // A confirmed swipe asks the presenter to finish the drop-off. showSnackbar resets the
        // button when it must be swiped again.
        dropoffButton.setOnSwipeListener(goDriverEnvironment, new SwipeButton.SwipeListener() {
            @Override
            public void onSwipeConfirmed() {
                dropOffPresenter.onDropOffFinished(booking);
            }
        });
    }

    @Override
    public void showLoading4() {
        // Fills the card for an order with a shop section. It reads orderViewModel and
        // shopDetails, so one of them must have been set beforehand.
        layoutShopping.setVisibility(View.VISIBLE);
        // Service type 3 keeps the shop section but hides its call button.
        if (booking.serviceType == 3) {
            buttonCallShop.setVisibility(View.GONE);
        }
        setToolbarTitle(booking);
        textDropoffNote.setText(dropOffDetails.getLabel());
        textDropOffOrderId.setText(orderViewModel.getOrderIdText());
        textDropoffAddress.setText(dropOffDetails.getAddress());
        textCustomerName.setText(orderViewModel.getCustomerNameText());
        textShopName.setText(shopDetails.getName());
        textShopAddress.setText(shopDetails.getAddress());
        textBookingCostInGopay.setText(orderViewModel.getTotalText());
        // The presenter's status label fills the parking-fee row. An empty string leaves the row
        // hidden; otherwise the label is put into the summary format string.
        String parkingFee = dropOffPresenter.getStatusLabel(booking);
        if (!parkingFee.isEmpty()) {
            parkingFeeLayout.setVisibility(View.VISIBLE);
            ((TextView) parkingFeeLayout.findViewById(R.id.payment_summary_fare_label))
                    .setText(String.format(getString(R.string.parking_fee_summary), parkingFee));
        }
        textBookingCostInCash.setText(orderViewModel.getPriceText());
        // Unlike the other card fillers, this one labels the button with the finish text.
        dropoffButton.setText(getString(R.string.slide_to_finish));
    }

    @Override
    public void showLocationUnavailable() {
        // Fills the card with styled destination text and the drop-off label, without touching any
        // shop fields.
        setToolbarTitle(booking);
        dropoffButton.setText(getString(R.string.slide_to_drop_off));
        textDropoffNote.setText(dropOffDetails.getLabel());
        textDropOffOrderId.setText(orderViewModel.getOrderIdText());
        textDropoffAddress.setText(dropOffDetails.getStyledText());
        textCustomerName.setText(orderViewModel.getCustomerNameText());
        textBookingCostInGopay.setText(orderViewModel.getTotalText());
        textBookingCostInCash.setText(orderViewModel.getPriceText());

    }

    @Override
    public void hideMap() {
        // Same card content as showLocationUnavailable.
        setToolbarTitle(booking);
        dropoffButton.setText(getString(R.string.slide_to_drop_off));
        textDropoffNote.setText(dropOffDetails.getLabel());
        textDropOffOrderId.setText(orderViewModel.getOrderIdText());
        textDropoffAddress.setText(dropOffDetails.getStyledText());
        textCustomerName.setText(orderViewModel.getCustomerNameText());
        textBookingCostInGopay.setText(orderViewModel.getTotalText());
        textBookingCostInCash.setText(orderViewModel.getPriceText());
    }

    @Override
    public void showPickupDropOff(BookingParcel pickup, BookingParcel dropOff) {
        // Rebuilds the view model and both place formatters from the given legs, so later readers
        // of shopDetails and orderViewModel work for JobData bookings too.
        orderViewModel = new OrderViewModel(booking);
        shopDetails = new PlaceFormatter(pickup.place);
        dropOffDetails = new PlaceFormatter(dropOff.place);
        setToolbarTitle(booking);
        textDropoffNote.setText(dropOffDetails.getLabel());
        textDropOffOrderId.setText(orderViewModel.getOrderIdText());
        textDropoffAddress.setText(dropOffDetails.getAddress());
        textDropoffAddressPoi.setText(dropOffDetails.getPlaceId());
        // The customer name comes from the drop-off leg's location, not from the view model.
        textCustomerName.setText(dropOff.location.fullName);
        showGoSendItemNote(dropOff.notes);
        textBookingCostInGopay.setText(orderViewModel.getTotalText());
        textBookingCostInCash.setText(orderViewModel.getPriceText());
    }

    @Override
    public void showCompleteDialog() {
        // The OK button asks the presenter to confirm the drop-off again.
        showAlertDialog(getString(R.string.unable_complete), "Please try again", getString(R.string.ok), null, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dropOffPresenter.onDropOffConfirmed(booking);
            }
        }, null, R.style.AlertDialogStyleSingle);
    }

    @Override
    public void showPickupDone() {
        // Dials the title of the JobData pickup leg's location, so this only applies when booking
        // is a JobData.
        dial(((JobData) booking).getPickup2().location.title);
    }

    @Override
    public void showErrorDialog() {
        // Hands the booking to the recipient details screen under the new-booking key and closes
        // this screen.
        final Intent intentObj = new Intent(DropOffActivity.this, RecipientDetailsActivity.class);
        intentObj.putExtra("com.obvaria.driver.NEW_BOOKING_KEY", booking);
        startActivity(intentObj);
        finish();
    }

    @Override
    public void showMockLocationWarning() {
        // Same hand-off as showErrorDialog, but to the payment screen.
        final Intent intentObj = new Intent(DropOffActivity.this, PaymentActivity.class);
        intentObj.putExtra("com.obvaria.driver.NEW_BOOKING_KEY", booking);
        startActivity(intentObj);
        finish();
    }

    @Override
    public void showBookingStatus(BookingBase booking1) {
        // Passes the booking given by the presenter, not the field, to the summary screen.
        final Intent intentObj = new Intent(this, BookingSummaryActivity.class);
        intentObj.putExtra("com.obvaria.driver.NEW_BOOKING_KEY", booking1);
        startActivity(intentObj);
        finish();
    }

    @Override
    public void showBooking(BookingBase booking1) {
        // The booking itself chooses the target screen and the extra key, so any booking subtype
        // can be routed from here.
        final Intent intentObj = new Intent(this, booking1.getTargetActivity());
        intentObj.putExtra(booking1.getBookingKey(), booking1);
        startActivity(intentObj);
        finish();
    }

    @Override
    public void showAvailable() {
        // Returns to the home screen using the intent built with flag true, then finishes.
        startActivity(MainActivity.createIntentWithFlags(this, true));
        finish();
    }

    @Override
    public void showSnackbar() {
        // Only resets the swipe button so it can be swiped again. No snackbar is shown.
        dropoffButton.reset();
    }

    public void showErrorDialog(BookingInfo bookingInfo) {
        // Shows the message carried in the booking info. OK restarts the presenter through
        // onStart.
        showAlertDialog(getString(R.string.error), bookingInfo.message,
                getString(R.string.ok), null, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dropOffPresenter.onStart();
                    }
                }, null, R.style.AlertDialogStyleSingle);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) when granted. Either fine or coarse
        // location is enough to enable the my-location layer and set up the destination.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == 0
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == 0) {
            this.googleMap.setMyLocationEnabled(true);
            showDestinationOnMap();
        } else {
            // Without permission the map stays empty until onRequestPermissionsResult calls
            // showDestinationOnMap.
            requestLocationPermission();
        }
    }

    private void showDestinationOnMap() {
        LatLng destinationLatLng = dropOffDetails.toLatLng();
        // The map's own location button is turned off. The layout's myLocationButton goes through
        // onClickMyLocation instead.
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        // Zoom 10 is only the starting view. setupCardLayout later fits the camera to the driver
        // and the destination.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(destinationLatLng, 10));
        googleMap.addMarker(new MarkerOptions()
                .position(destinationLatLng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_destination_location_marker)));
        // Asks the presenter for this booking's route before the card is measured.
        dropOffPresenter.showRoute(booking);
        setupCardLayout();
    }

    @OnClick
    @Optional
    public void onClickShoppingDetails() {
        // @Optional lets ButterKnife skip this handler when the layout lacks the view, as the
        // JobData layout may.
        Intent intent = new Intent(DropOffActivity.this, ShoppingDetailsActivity.class);
        intent.putExtra("com.obvaria.driver.NEW_BOOKING_KEY", booking);
        startActivity(intent);
    }

    @OnClick
    public void onClickCall() {
        // Current time in whole seconds, cut to int. For example, 1,700,000,000,123 ms becomes
        // 1,700,000,000, which the analytics service turns into seconds elapsed.
        Integer startTime = new Integer((int) (System.currentTimeMillis() / 1000));
        Integer singal = analyticsPreferencesService.secondsFromStartTime(startTime);
        DriverProfileEntity driver = driverProfileService.getProfile();
        // Payload: stage label, driver id and vehicle type, elapsed seconds, last latitude and
        // longitude, service name, GPS state, customer name, fare, and an empty optional.
        CallClickEvent callClickEvent = new CallClickEvent("OTW to Destination", driver.getId(),
                driver.getVehicleType(), singal, this.driver.getLastLocation().latitude,
                this.driver.getLastLocation().longitude, booking.getServiceName(), androidUtils.isGpsEnabled(),
                booking.customerName, booking.getFare(), NullableValue.empty());
        eventBus.post(callClickEvent);
        // Dials the title field of the booking's driver info.
        dial(booking.getDriverInfo().title);
    }

    @OnClick
    @Optional
    public void onClickShopCall() {
        Integer startTime = new Integer((int) (System.currentTimeMillis() / 1000));
        Integer singal = analyticsPreferencesService.secondsFromStartTime(startTime);
        DriverProfileEntity driver = driverProfileService.getProfile();
        // Same payload as onClickCall but posted as a DriverCallEvent. The number dialed is the
        // view model's note text, so orderViewModel must be set.
        DriverCallEvent callClickEvent = new DriverCallEvent("OTW to Destination", driver.getId(),
                driver.getVehicleType(), singal, this.driver.getLastLocation().latitude,
                this.driver.getLastLocation().longitude, booking.getServiceName(), androidUtils.isGpsEnabled(),
                booking.customerName, booking.getFare(), NullableValue.empty());
        eventBus.post(callClickEvent);
        dial(orderViewModel.getNoteText());
    }

    private void dial(String passengerPhoneNumber) {
        // The value goes after tel: as it is. ACTION_DIAL only opens the dialer with the number
        // filled in; it does not place the call.
        String phoneNumber = "tel:" + passengerPhoneNumber;
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(phoneNumber));
        // When no app handles ACTION_DIAL nothing happens, which avoids an
        // ActivityNotFoundException.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        optionsMenu = menu;
        getMenuInflater().inflate(R.menu.menu_drop_off, optionsMenu);
        // The presenter is told only after inflation, so any callback that shows menu items finds
        // them in optionsMenu.
        dropOffPresenter.onBookingSelected(booking);
        return true;
    }

    @Override
    public void showDriverOffline() {
        // Throws if this runs before onCreateOptionsMenu, because optionsMenu is still null then.
        optionsMenu.findItem(R.id.go_offline).setVisible(true);
    }

    @Override
    public void showExitDialog() {
        optionsMenu.findItem(R.id.exit).setVisible(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item id goes to the presenter and is reported as handled, so the base class never
        // sees menu selections.
        dropOffPresenter.onItemAction(item.getItemId(), booking);
        return true;
    }

    @OnClick
    public void onClickMyLocation() {
        // The my-location button only forwards to the presenter's onResume4.
        dropOffPresenter.onResume4();
    }

    @OnClick
    public void onClickNavigate() {
        // Elapsed seconds are taken before navigation opens, so they reflect the moment of the
        // tap.
        Integer singal = analyticsPreferencesService.secondsFromStartTime(new Integer((int) (System.currentTimeMillis() / 1000)));
        intentHelper.openNavigation(dropOffDetails, getString(R.string.waze_dialog_to));
        DriverProfileEntity driver = driverProfileService.getProfile();
        NavigateClickEvent navigateClickEvent = new NavigateClickEvent("OTW to Destination", driver.getId(),
                driver.getVehicleType(), singal, this.driver.getLastLocation().latitude,
                this.driver.getLastLocation().longitude, booking.getServiceName(), androidUtils.isGpsEnabled(),
                booking.customerName, booking.getFare());
        eventBus.post(navigateClickEvent);
    }

    @Override
    public void hideNote() {
        // Opens the dialer with a fixed number, guarded by the same resolve check as dial.
        String phoneNumber = String.format("tel:%s", new Object[]{"0215550100"});
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(phoneNumber));
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    @Override
    public void showWaitingForDriver() {
        // Same as hideNote with a different fixed number.
        String phoneNumber = String.format("tel:%s", new Object[]{"0215550111"});
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(phoneNumber));
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    @Override
    public void setButtonState(int amount) {
        // Opens the top-up screen with the booking and the amount as MAXIMUM_AMOUNT. This screen
        // stays open underneath.
        final Intent intentObj = new Intent(this, GoPayTopUpActivity.class);
        intentObj.putExtra("com.obvaria.driver.NEW_BOOKING_KEY", booking);
        intentObj.putExtra("MAXIMUM_AMOUNT", amount);
        startActivity(intentObj);
    }

    @Override
    public void launchIntent(Intent intent) {
        startActivity(intent);
    }

    public void showGenericError() {
        showSnackbar(getString(R.string.generic_error));
    }

    @Override
    public void drawRoute(List<LatLng> response) {
        // 10 px wide and geodesic, so long segments follow the earth's curve. Each call adds
        // another polyline and keeps earlier ones.
        PolylineOptions options = new PolylineOptions()
                .width(10.0F)
                .color(ContextCompat.getColor(this, R.color.map_polyline_color))
                .geodesic(true);
        options.addAll(response);
        googleMap.addPolyline(options);
    }

    @Override
    public void showPolyline(List<LatLng> response) {
        // Builds bounds that cover every route point. LatLngBounds.Builder.build throws
        // IllegalStateException when the list is empty.
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        for (LatLng key : response) {
            boundsBuilder.include(key);
        }
        LatLngBounds cameraBounds = boundsBuilder.build();
        // The fit waits for the map-loaded callback. The map holds only one such callback, so this
        // replaces any callback set by animateCameraOnLoad.
        googleMap.setOnMapLoadedCallback(new CameraBoundsCallback(cameraBounds, googleMap));
    }

    @Override
    public void moveCamera(LatLng key) {
        animateCameraOnLoad(CameraUpdateFactory.newLatLng(key));
    }

    @Override
    public void onDestroy() {
        // The subscription and the presenter are released before super, so no callback reaches a
        // destroyed view. disposable is always set in onCreate.
        disposable.dispose();
        dropOffPresenter.detachView();
        firebaseStorageRepository.cancel();
        firebaseStorageRepositoryV2.cancelUpload();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void requestLocationPermission() {
        // If the user refused before, an indefinite snackbar (-2 is LENGTH_INDEFINITE) gives the
        // reason and requests only fine location on OK. Otherwise both permissions are requested.
        // Request code 0 is matched in onRequestPermissionsResult.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            Snackbar.make(layoutCardView, R.string.map_permission_rationale, -2)
                    .setAction(R.string.ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActivityCompat.requestPermissions(DropOffActivity.this,
                                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 0);
                        }
                    }).show();
            return;
        }
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Other request codes go to the base class.
        if (requestCode != 0) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } else if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != 0
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != 0) {
            // The result arrays are not read; the current permission state decides. -1 is
            // LENGTH_SHORT.
            Snackbar.make(layoutCardView, R.string.map_permission_denied, -1).show();
        } else {
            // Reached when either permission is now granted, which completes the setup that
            // onMapReady skipped.
            showDestinationOnMap();
        }
    }

    private void setupCardLayout() {
        // Posted so it runs after layout, when getHeight returns measured sizes rather than 0.
        layoutCardView.post(new Runnable() {
            @Override
            public void run() {
                // A card taller than 40% of the screen is collapsed and its order details made scrollable.
                if (((int) (getScreenHeight() * 0.4f)) < layoutCardView.getHeight()) {
                    slideCardUp();
                    moveCameraHalf();
                    // The scroll area gets what is left of the container after the drop-off
                    // section, both floating buttons and 64 dp. For example, 1500 - (300 + 120 +
                    // 120 + 168 px at density 2.625) = 792 px.
                    int scrollViewHeight = layoutDropoffContainer.getHeight() - (dropOffLayout.getHeight()
                            + navigateButton.getHeight() + myLocationButton.getHeight()
                            + (int) DimensionUtils.dpToPx(DropOffActivity.this, 64));
                    // -1 is MATCH_PARENT for the width.
                    scrollViewDropoffOrder.setLayoutParams(new RelativeLayout.LayoutParams(-1, scrollViewHeight));
                    cardToggleable = true;
                    showInfoToast();
                    return;
                }
                // A short card stays fixed, and the camera is padded by the card's whole height.
                cardToggleable = false;
                moveCameraFull();
            }
        });
    }

    private int getScreenHeight() {
        // Display.getSize gives the usable app area, which can leave out system bars.
        Display display = getWindowManager().getDefaultDisplay();
        Point outSize = new Point();
        display.getSize(outSize);
        return outSize.y;
    }

    private void slideCardUp() {
        // Moves the card and both buttons down (positive translationY) by a third of the card
        // height; a 900 px card shifts 300 px. The animator's default duration is used.
        int locationBtnUp4Card = layoutCardView.getHeight() / 3;
        ObjectAnimator.ofFloat(layoutCardView, "translationY", new float[]{0.0f, (float) locationBtnUp4Card}).start();
        ObjectAnimator.ofFloat(myLocationButton, "translationY", new float[]{0.0f, (float) locationBtnUp4Card}).start();
        ObjectAnimator.ofFloat(navigateButton, "translationY", new float[]{0.0f, (float) locationBtnUp4Card}).start();
    }

    @OnClick
    @Optional
    public void onClickCard(View view) {
        // Does nothing unless setupCardLayout collapsed the card. Each tap alternates between full
        // and half height, with the camera padding to match.
        if (cardToggleable) {
            if (!cardExpanded) {
                expandCard();
                moveCameraFull();
                cardExpanded = true;
            } else {
                slideCardHalf();
                moveCameraHalf();
                cardExpanded = false;
            }
        }
    }

    private void slideCardHalf() {
        // Shifts down by half the card height over 200 ms. Each animation starts from translation
        // 0, whatever the current offset is.
        int buttonTranslation = layoutCardView.getHeight() / 2;
        ObjectAnimator slideCardDown = ObjectAnimator.ofFloat(layoutCardView,
                "translationY", new float[]{0.0f, (float) buttonTranslation});
        slideCardDown.setDuration(200);
        slideCardDown.start();
        ObjectAnimator slideBtnDown = ObjectAnimator.ofFloat(myLocationButton,
                "translationY", new float[]{0.0f, (float) buttonTranslation});
        slideBtnDown.setDuration(200);
        slideBtnDown.start();
        ObjectAnimator slideBtnDown2 = ObjectAnimator.ofFloat(navigateButton,
                "translationY", new float[]{0.0f, (float) buttonTranslation});
        slideBtnDown2.setDuration(200);
        slideBtnDown2.start();
    }

    private int expandCard() {
        // Animates from half the card height back to 0 over 200 ms, which restores the card and
        // buttons to their laid-out position.
        int buttonTranslation = layoutCardView.getHeight() / 2;
        ObjectAnimator slideCardUp = ObjectAnimator.ofFloat(layoutCardView,
                "translationY", new float[]{(float) buttonTranslation, 0.0f});
        slideCardUp.setDuration(200);
        slideCardUp.start();
        ObjectAnimator slideBtnUp = ObjectAnimator.ofFloat(myLocationButton,
                "translationY", new float[]{(float) buttonTranslation, 0.0f});
        slideBtnUp.setDuration(200);
        slideBtnUp.start();
        ObjectAnimator slideBtnUp2 = ObjectAnimator.ofFloat(navigateButton,
                "translationY", new float[]{(float) buttonTranslation, 0.0f});
        slideBtnUp2.setDuration(200);
        slideBtnUp2.start();
        return layoutCardView.getHeight();
    }

    private void moveCameraHalf() {
        // Bottom padding of half the card keeps the fitted bounds above the visible part of the
        // card; a 900 px card gives 450 px.
        int moveCameraFactor = layoutCardView.getHeight() / 2;
        CameraUpdate map = buildCameraBounds();
        googleMap.setPadding(0, 0, 0, moveCameraFactor);
        animateCameraOnLoad(map);
    }

    private CameraUpdate buildCameraBounds() {
        // Bounds cover the destination and the driver's last location. The edge padding is 5% of
        // the screen width, for example 54 px on a 1080 px screen.
        MyLocation driverPos = driver.getLastLocation();
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        boundsBuilder.include(dropOffDetails.toLatLng());
        boundsBuilder.include(new LatLng(driverPos.latitude, driverPos.longitude));
        LatLngBounds cameraBounds = boundsBuilder.build();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // This overload takes an explicit width and height, so it does not depend on the map view
        // having been laid out yet.
        return CameraUpdateFactory.newLatLngBounds(cameraBounds, getResources().getDisplayMetrics().widthPixels,
                getResources().getDisplayMetrics().heightPixels, (int) (0.05d * ((double) metrics.widthPixels)));
    }

    private void moveCameraFull() {
        CameraUpdate map = buildCameraBounds();
        // Padding by the full card height keeps the route clear of the expanded card.
        googleMap.setPadding(0, 0, 0, layoutCardView.getHeight());
        animateCameraOnLoad(map);
    }

    private void showInfoToast() {
        CompatToast.Companion.makeText(this, getString(R.string.scroll_for_more_info), 1).show();
    }

    private void showGoSendItemNote(String itemNote) {
        // INVISIBLE rather than GONE keeps the note's space reserved. A later non-empty note sets
        // the text and makes the note and icon visible again.
        if (itemNote == null || itemNote.isEmpty()) {
            textGoSendItemNote.setVisibility(View.INVISIBLE);
            gosend_icon.setVisibility(View.INVISIBLE);
            return;
        }
        textGoSendItemNote.setText(itemNote);
        textGoSendItemNote.setVisibility(View.VISIBLE);
        gosend_icon.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideDropOffButton() {

        // Reads the receipt name and path from the launching intent. The intent must carry extras,
        // and the injected presenter must be a BookingDropOffPresenter for the cast to succeed.
        Bundle extras = getIntent().getExtras();
        String photoFileName = extras.getString("com.obvaria.driver.RECEIPT_IMAGE_NAME");
        String photoPath = extras.getString("com.obvaria.driver.RECEIPT_IMAGE_PATH");
        ((BookingDropOffPresenter) dropOffPresenter).uploadDocument(photoPath, photoFileName, environmentManager.getLabel10(), booking);
    }

    @Override
    public void showRouteError() {
        // Shows the retry panel, whose tap handler (onClick) restarts the upload.
        photoUploadRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDistance(Double progress) {
        // Progress is cut to a whole percent, so 42.7 shows as (42%...) after the uploading text.
        String distance = getString(R.string.uploading_receipt) + "(" + progress.intValue() + "%...)";
        getSupportActionBar().setTitle(distance);
    }

    @Override
    public void onGoOnline() {
        // Puts the service name back as the action bar title, replacing the progress text from
        // showDistance.
        getSupportActionBar().setTitle(booking.getServiceName());
    }

    @OnClick
    @Optional
    public void onClick() {
        // Retry: posts a TriggeredEvent2, hides the panel and runs the upload again with the same
        // intent extras.
        eventBus.post(new TriggeredEvent2());
        photoUploadRetry.setVisibility(View.GONE);
        hideDropOffButton();
    }

    @Override
    public void onPickupRequested() {
        progressBusy.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBusy.setVisibility(View.GONE);
    }

    private void animateCameraOnLoad(final CameraUpdate update) {
        // The map holds one loaded callback, so a newer camera request replaces a pending one and
        // only the last is animated.
        googleMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                googleMap.animateCamera(update);
            }
        });
    }

    private void setToolbarTitle(BookingBase booking) {
        // The presenter supplies the title text, and the booking's service icon is drawn at the
        // start of the title.
        toolbarTitle.setText(dropOffPresenter.getServiceName(booking));
        toolbarTitle.setCompoundDrawablesWithIntrinsicBounds(booking.getServiceIconRes(), 0, 0, 0);
    }

    @Override
    public void showPhotoPrompt() {
        // Posts a params event for analytics, then opens the help screen for the order page with
        // this booking's details.
        final WelrolixOrderDetailsEntity details = new WelrolixOrderDetailsEntity(booking);
        final SourceServiceParams eventParams = new SourceServiceParams("OTW to Destination", booking.getServiceName());
        eventBus.post(eventParams);
        startActivity(HelpLauncherActivity.createIntent(this, "page: Order page",
                "Order", "OTW to Destination", details));
    }

    @Override
    public void showConfirmDialog() {
        // Renames the delivery-proof menu item, so the menu must already exist.
        optionsMenu.findItem(R.id.delivery_proof).setTitle(R.string.confirm);
    }

    @Override
    public void showBookingDetails(BookingParcel pickup, DeliveryProof deliveryProof) {
        // Hands the pickup leg, the delivery proof, the instant flag true and the booking to the
        // courier customer details screen, then finishes.
        final Intent intentObj = new Intent(DropOffActivity.this, CourierCustomerDetailsActivity.class);
        intentObj.putExtra("com.obvaria.driver.courierCustomerDetails.BOOKING_LEG_KEY", pickup);
        intentObj.putExtra("com.obvaria.driver.courierCustomerDetails.GO_KILAT_COMPLETE_REQUEST_KEY", deliveryProof);
        intentObj.putExtra("com.obvaria.driver.courierCustomerDetails.IS_DELIVER_TYPE_INSTANT", true);
        intentObj.putExtra("com.obvaria.driver.courierCustomerDetails.BOOKING_KEY", booking);
        startActivity(intentObj);
        finish();
    }

    @Override
    public void showArrivedDialog() {
        // Dials a fixed number through dial, so nothing opens when no dialer is installed.
        dial("0215550111");
    }

    @Override
    public void showTrackingDisabled() {
        // Same as showArrivedDialog with a different fixed number.
        dial("0215550100");
    }

    @Override
    public void onEvent(ParcelableStringPair stringResult) {
        // Only the pair's first value is passed on.
        showConfirmationDialog(stringResult.getFirst());
    }

    private void showConfirmationDialog(String title) {
        // The dialog text comes from fixed resource strings. OK finishes the drop-off in the same
        // way a confirmed swipe does.
        showAlertDialog(getString(R.string.booking_modified),
                getString(R.string.confirm_modified),
                getString(R.string.ok),
                null,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dropOffPresenter.onDropOffFinished(booking);
                    }
                },
                null,
                R.style.AlertDialogStyleSingle);
    }

}
