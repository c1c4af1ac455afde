/*
 * Runs the driver home screen: a Google map with a heatmap layer drawn from presenter responses, a
 * bottom sheet holding nudge and shuffle cards, and a stats card with animated counters.
 * HomePresenter3 drives the screen through the RideView callbacks, and the fragment passes
 * lifecycle, visibility and permission events back to it. Location broadcasts update
 * currentLocation and may recentre the camera. Camera movement and remote-config readiness feed
 * checkCameraMovement, which asks the presenter for a new heatmap only when the camera has moved
 * past a threshold and pendingHeatmapLoad is armed. Fine-location permission gates map setup:
 * without it, showProgress marks the driver unavailable and requests it, and
 * onRequestPermissionsResult resumes loading.
 */
package com.obvaria.driver.home;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.R;
import com.obvaria.driver.common.BaseFragment;
import com.obvaria.driver.common.MyLocation;
import com.obvaria.driver.signin.ChooseVehicleActivity;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;

import dark.VehicleTypeHelper;
import dark.AnimatedCounterTextView;
import dark.LmsHomeBinding;
import dark.SphericalGeometry;
import com.google.maps.android.data.geojson.GeoJsonPolygon;
import dark.RoutePolylineLoader;
import dark.RouteFetcher;
import dark.RetryScheduler;
import dark.ShipmentBooking;
import dark.HomeCameraIdleListener;
import dark.HeatmapPreferences;
import dark.RideViewModel;
import dark.RideView;
import dark.HomePresenter3;
import dark.DriverAvailableEvent;
import dark.WebActivity;
import dark.NudgeMessage;
import dark.FirebaseConfigService;
import dark.ViewUtilsKt3;
import dark.OnBoardingPreferences;
import dark.AnalyticsEvents;
import dark.IntervalFunction;
import dark.StringUtils3;
import dark.SnackbarFactory;
import dark.DriverPreferencesService;
import dark.DriverProfilePrefs;
import dark.LocationSettingsHelper2;
import dark.LastKnownLocationStore;
import dark.CompatToast;
import dark.WebViewActivity3;
import dark.NudgeMessageRepository;
import dark.ShuffleCard2;
import dark.ShuffleCardApi;
import dark.PerformanceStorage;
import dark.PerformanceStats;
import dark.PerformanceService2;
import dark.LocationServiceManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import rx.Observable;
import javax.inject.Inject;
import org.greenrobot.eventbus.EventBus;
import com.google.maps.android.data.geojson.GeoJsonFeature;
import com.google.maps.android.data.geojson.GeoJsonLayer;
import rx.functions.Action1;

public class HomeFragment extends BaseFragment implements RideView {

  @Inject public LocationServiceManager locationServiceClient;
  @Inject public EventBus eventBus;
  @Inject public PerformanceStorage performancePreferences;
  @Inject public LastKnownLocationStore locationTrackerService;
  @Inject public IntervalFunction rxRepeatWithFixedDelay;
  @Inject public NudgeMessageRepository nudgeMessageRepository;
  @Inject public FirebaseConfigService firebaseConfigService;
  @Inject public AnalyticsEvents heartbeat;
  @Inject public DriverPreferencesService driverPreferencesService;
  @Inject public DriverProfilePrefs driverProfileService;
  @Inject public OnBoardingPreferences onBoardingPref;
  @Inject public VehicleTypeHelper goDriverConfig;
  @Inject public PerformanceService2 performanceService;
  @Inject public HeatmapPreferences heatmapPreferences;
  @Inject public RetryScheduler heatmapPollingService;
  @Inject public RouteFetcher heatmapRepository;
  @Inject public ShuffleCardApi shuffleNetworkInteractor;

  /**
   * Holds the bound stats state that the layout reads; showFare, showNotice and the counter
   * animations all go through it.
   */
  private RideViewModel statsHelper;
  BottomSheetBehavior bottomSheetBehavior;
  private HomePresenter3 presenter;
  private LmsHomeBinding binding;
  private AnimatedCounterTextView earningsCounter, percentCounter;
  private NestedScrollView bottomSheetView;
  private CoordinatorLayout coordinatorLayout;
  private SupportMapFragment mapFragment;
  private GoogleMap googleMap;
  private HostCallbacks hostCallbacks;
  /**
   * Latest fix from the location broadcast; it is read by hideContent and is null until the first
   * broadcast arrives.
   */
  private MyLocation currentLocation;
  /**
   * Recentres the map when the driver is moving or when no usable fix was held before this
   * broadcast.
   */
  private BroadcastReceiver locationReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      MyLocation location = intent.getParcelableExtra("com.obvaria.driver.LocationService.CURRENT_LOCATION");
      // Validity is judged on the previous fix, before it is overwritten, so the very first
      // broadcast always recentres. For example, with no prior fix any speed recentres; with a
      // prior non-zero fix, speed 0.1 does nothing and speed 0.5 recentres.
      boolean isValidLocation = false;
      if (currentLocation != null && currentLocation.latitude != 0 && currentLocation.longitude != 0) {
        isValidLocation = true;
      }

      currentLocation = location;

      if (currentLocation.speed > 0.3f || !isValidLocation) {
        hideContent();
      }
    }
  };
  /**
   * Built in onViewCreated and attached to the map only in onMapReady when permission is granted.
   */
  private GoogleMap.OnCameraIdleListener cameraIdleListener;
  /**
   * Baseline for checkCameraMovement; it is set in onMapReady and moves only after a move past the
   * threshold.
   */
  private LatLng lastCameraTarget;
  /**
   * Configures the map once it is ready and, if location permission is held, starts loading;
   * otherwise it asks for permission.
   */
  private OnMapReadyCallback mapReadyCallback = new OnMapReadyCallback() {
    @Override
    public void onMapReady(GoogleMap map) {
      googleMap = map;
      // Zoom is clamped to 11–21, so the hideContent branch for zoom below 11 covers the camera
      // state before these limits apply.
      googleMap.setMinZoomPreference(11.0F);
      googleMap.setMaxZoomPreference(21.0F);
      // Starts at the stored last location so the map opens near the driver before a live fix
      // arrives.
      MyLocation location = locationTrackerService.load();
      googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location.createLatLng(), 11.0F));

      if (isEnabled()) {
        map.setMyLocationEnabled(true);
        map.getUiSettings().setMyLocationButtonEnabled(false);
        presenter.checkAndLoad();
        presenter.subscribeHeatmap(true);
        // Records the starting target so later camera moves are measured against it.
        lastCameraTarget = googleMap.getCameraPosition().target;
        googleMap.setOnCameraIdleListener(cameraIdleListener);
      } else {
        // Without permission, heatmap loading and the idle listener are skipped here; the
        // permission result path calls checkAndLoad instead.
        showProgress();
      }
    }
  };
  /**
   * Cleared after the first fit so later heatmap responses keep the user's camera.
   */
  private boolean shouldFitBounds = true;
  /**
   * Set by onFirebaseConfigReady and cleared by hideContent; clearItems requests a heatmap only
   * while it is true.
   */
  private boolean pendingHeatmapLoad = false;

  public static HomeFragment newInstance() {
    return new HomeFragment();
  }

  /**
   * Injection must run before any injected field is used; the presenter and stats helper are built
   * from those fields here.
   */
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((GoDriverApp) getActivity().getApplication()).getAppComponent().inject(this);
    // The host activity must implement HostCallbacks, or this cast throws.
    hostCallbacks = (HostCallbacks) getActivity();
    statsHelper = new RideViewModel(getActivity(), goDriverConfig, getResources(), performancePreferences);
    presenter = new HomePresenter3(firebaseConfigService, heartbeat, heatmapRepository, onBoardingPref, goDriverConfig, heatmapPollingService,
        heatmapPreferences, performanceService, eventBus, nudgeMessageRepository, performancePreferences, driverPreferencesService, driverProfileService);
    presenter.attachView(this);
    // Starts each fragment instance with a zero heatmap error count.
    heatmapPreferences.setErrorCounter(0);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = LmsHomeBinding.inflate(inflater, container, false);
    binding.setViewModel(presenter);
    binding.setState(statsHelper);
    return binding.getRoot();
  }

  /**
   * Pulls views out of the binding made in onCreateView and wires the map, bottom sheet and
   * location receiver.
   */
  @Override public void onViewCreated(View view, Bundle savedInstanceState) {

    super.onViewCreated(view, savedInstanceState);
    mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_container);
    coordinatorLayout = binding.rootLayout;
    bottomSheetView = binding.emptyState;
    earningsCounter = binding.toolbar.titleView;
    percentCounter = binding.toolbar.subtitleView;
    mapFragment.getMapAsync(mapReadyCallback);
    // cameraIdleListener must be assigned before onMapReady runs, because that callback installs
    // it.
    initCameraIdleListener();
    bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView);
    setupBottomSheetClick();
    // Registered here and unregistered in onDestroy, not in the view lifecycle.
    getActivity().registerReceiver(locationReceiver, new IntentFilter("com.obvaria.driver.services.LocationService.LOCATION_CHANGED"));
    presenter.requestLogout();
  }

  /**
   * A tap on the sheet content only expands a collapsed sheet and lets the presenter process
   * messages; taps in other states are ignored.
   */
  private void setupBottomSheetClick() {
    binding.contentLayout.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        int state = bottomSheetBehavior.getState();
        switch (state) {
          case BottomSheetBehavior.STATE_COLLAPSED:
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            presenter.processMessages();
            break;
          default:
            break;
        }
      }
    });
  }

  @Override public void onResume() {
    super.onResume();
    presenter.refreshMessages();

    if (this.getUserVisibleHint()) {
      presenter.subscribeHeatmap(true);
    }

    presenter.fetchMessages(shuffleNetworkInteractor, rxRepeatWithFixedDelay);
  }

  @Override public void onStart() {
    super.onStart();
    presenter.onPause();
  }

  /**
   * When the screen was visible, the heatmap flags are reset and the subscription is dropped, so
   * the next visible start begins with a zero error count.
   */
  @Override public void onStop() {
    boolean userVisibleHint = this.getUserVisibleHint();
    presenter.onResume();
    if (userVisibleHint) {
      resetHeatmapPreferences();
      presenter.subscribeHeatmap(false);
    }
    super.onStop();
  }

  @Override public void onPause() {
    super.onPause();
    presenter.unsubscribeData();
  }

  @Override public void onDestroy() {
    presenter.destroy();
    presenter.detachView();
    getActivity().unregisterReceiver(locationReceiver);
    super.onDestroy();
  }

  /**
   * Handles the request made by showProgress with code 100; an empty permissions array, as on a
   * cancelled request, is ignored.
   */
  @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (requestCode == 100 && permissions.length > 0) {
      // When a rationale should be shown, the permission was denied but can be asked again, so the
      // request is repeated.
      if (shouldShowRequestPermissionRationale(permissions[0])) {
        showProgress();
      } else {
        // Without a rationale the result is either granted or permanently denied; only the granted
        // case starts the location service and loads data.
        if (LocationSettingsHelper2.isPermissionGranted(getActivity(),  permissions[0])) {
          getMainActivity().updateAvailabilityState(true);
          showLocationToast();
          locationServiceClient.startLocationService();
          presenter.checkAndLoad();
        } else {
          // A permanent denial leaves the driver unavailable and offers the app settings screen
          // through the snackbar.
          getMainActivity().updateAvailabilityState(false);
          showPermissionDeniedSnackbar();
        }
      }
    }
  }

  /**
   * Despite the name, this shows the my-location layer and animates the camera to currentLocation
   * when both the map and a fix exist.
   */
  @Override public void hideContent() {
    if (googleMap != null) {
      googleMap.setMyLocationEnabled(true);
      googleMap.getUiSettings().setMyLocationButtonEnabled(false);

      if (currentLocation != null) {
        LatLng latLng = currentLocation.createLatLng();
        // Disarms heatmap requests, so camera moves caused by recentring do not fetch a heatmap
        // until onFirebaseConfigReady arms them again.
        pendingHeatmapLoad = false;
        // Below zoom 11 it zooms in to 11, for example 9.5 becomes 11; at 14 it only pans and
        // keeps the zoom.
        if (googleMap.getCameraPosition().zoom < 11.0F) {
          googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 11.0F));
        } else {
          googleMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
        }
      }
    }
  }

  /**
   * Reports whether fine location permission is granted; map setup and loading depend on it.
   */
  @Override public boolean isEnabled() {
    return LocationSettingsHelper2.isPermissionGranted(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION);
  }

  /**
   * Marks the driver unavailable before asking, so availability stays off unless the permission
   * result turns it back on.
   */
  @Override public void showProgress() {
    getMainActivity().updateAvailabilityState(false);
    requestPermissions(new String[]{ Manifest.permission.ACCESS_FINE_LOCATION }, 100);
  }

  public boolean isDriverOnline() {
    return hostCallbacks.isOnline();
  }
  @Override public void onRetry() {
    hostCallbacks.onGoOnlineRequested();
  }

  /**
   * Guards against calls before onCreate or after the fragment is detached.
   */
  public void refreshData() {
    if (presenter != null && isAdded()) {
      presenter.checkAndLoad();
    }
  }

  /**
   * SnackbarFactory may return null, so the action and show are applied only to a real snackbar;
   * the action opens this app's settings page.
   */
  private void showPermissionDeniedSnackbar() {
    Snackbar snackbar = SnackbarFactory.make(coordinatorLayout,
        getString(R.string.offline_message),
        Snackbar.LENGTH_INDEFINITE,
        Integer.valueOf(ContextCompat.getColor(getActivity(), R.color.tab_title)),
        Integer.valueOf(ContextCompat.getColor(getActivity(), R.color.white))
    );
    if (snackbar != null) {
      snackbar.setActionTextColor(ContextCompat.getColor(getActivity(), R.color.text_color)).setAction(getString(R.string
          .settings), new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          startActivity(LocationSettingsHelper2.createAppSettingsIntent(getActivity()));
        }
      }).show();
    }
  }

  /**
   * Only shows when the fragment is attached, since getString and getActivity need a host.
   */
  public void showRetrySnackbar() {

    if (isAdded()) {
      Snackbar snackbar = SnackbarFactory.make(
          coordinatorLayout,
          getString(R.string.retry_message),
          Snackbar.LENGTH_INDEFINITE,
          Integer.valueOf(ContextCompat.getColor(getActivity(), R.color.tab_title)),
          Integer.valueOf(ContextCompat.getColor(getActivity(), R.color.white))
      );

      if (snackbar != null) {
        // The action runs onRetry, which asks the host to go online.
        snackbar.setActionTextColor(ContextCompat.getColor(getActivity(), R.color.text_color)).setAction(getString(R.string.settings), new View.OnClickListener() {
          @Override public void onClick(View view) {
            onRetry();
          }
        }).show();
      }
    }
  }

    public void setOnlineState(boolean isReady) {
      statsHelper.setFareVisible(isReady);
    }

  public void showMessage(String message) {
    statsHelper.setPlaceholder(message);
  }

  private void showLocationToast() {
    CompatToast.Companion.makeTextFromResource(getActivity(), R.string.auto_calculating_location,
        Toast.LENGTH_SHORT).show();
  }

  private MainActivity getMainActivity() {
    return (MainActivity) getActivity();
  }

  /** The ride notice is the binding's booking-info text. */
  public void showNotice(ShipmentBooking booking) {
    // The booking is bound before the view is shown, so its text is in place when it becomes
    // visible.
    statsHelper.bindRide(booking);
    binding.titleText.setVisibility(View.VISIBLE);
  }

  public void hideNotice() {
    binding.titleText.setVisibility(View.GONE);
  }

  public void resetStats() {
    statsHelper.markUnavailable();
  }

  private void initCameraIdleListener() {
    cameraIdleListener = new HomeCameraIdleListener(this);
  }

  /**
   * Arms heatmap loading and then checks movement with the remote-config threshold; it is reached
   * from outside through triggerFirebaseReady.
   */
  private void onFirebaseConfigReady() {
    pendingHeatmapLoad = true;
    double distanceThreshold = firebaseConfigService.getCameraMoveThreshold();
    checkCameraMovement(distanceThreshold);
  }

  /**
   * Requests a heatmap only when the camera target is farther from lastCameraTarget than the
   * threshold, in the units computeDistance returns.
   */
  private void checkCameraMovement(double distanceThreshold) {
    LatLng target = googleMap.getCameraPosition().target;
    double distance = SphericalGeometry.computeDistance(target, lastCameraTarget);
    // Smaller moves leave the baseline in place, so they add up: with threshold 500, a 320 move
    // does nothing, and a later position 620 from the baseline triggers a request and resets the
    // baseline.
    if (distance > distanceThreshold) {
      clearItems();
      lastCameraTarget = target;
    }
  }

  /**
   * Replaces the map overlays with the polylines parsed from the response.
   */
  @Override
  public void showResponse(ResponseBody responseBody) {
    RoutePolylineLoader processor = new RoutePolylineLoader(googleMap, responseBody);
    try {
      // The map is cleared before parsing, so a response that fails to parse leaves the map with
      // no overlays.
      onViewStarted();
      GeoJsonLayer response = processor.drawPolylines();
      response.addLayerToMap();

      // Fits the camera only once, and only when the floored zoom is 11 or less: zoom 11.8 floors
      // to 11 and fits, while 12.0 does not.
      if (!(Math.floor(googleMap.getCameraPosition().zoom) > 11.0) && shouldFitBounds) {
        shouldFitBounds = false;
        zoomToBounds(response);
      }
    } catch (Exception exception) {
      // Any exception from parsing, drawing or fitting is logged and not rethrown.
      heartbeat.logError(
          "HeatmapJsonException",
          "DAR:HomeFragment:InvalidJson",
          exception.getMessage());
    }
  }

    /**
     * Includes the outer ring, index 0, of every feature and moves the camera to the bounds with 5
     * px padding.
     */
    private void zoomToBounds(GeoJsonLayer response) {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for(GeoJsonFeature feature: response.getFeatures()) {
            // Every feature is cast to a polygon, so any other geometry throws; showResponse's
            // catch logs it.
            for (LatLng latLng : ((GeoJsonPolygon) feature.getGeometry()).getCoordinates().get(0)) {
                builder.include(latLng);
            }
        }
        // With no points included the builder cannot build bounds and throws, which showResponse
        // also catches.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 5));
    }

  /**
   * May run before onCreate, so the presenter and preferences are null-checked.
   */
  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // Follows visibility: the heatmap subscription is turned on when shown and off when hidden,
    // and hiding also resets the heatmap flags.
    if (presenter != null) presenter.subscribeHeatmap(isVisibleToUser);
    if (!isVisibleToUser && heatmapPreferences != null) {
      resetHeatmapPreferences();
    }
  }

  /**
   * Asks the presenter for a heatmap at the camera target only when the map exists, remote config
   * enables heatmaps and pendingHeatmapLoad is armed.
   */
  @Override public void clearItems() {
    if (googleMap != null && firebaseConfigService.isHeatmapEnabled() && pendingHeatmapLoad) {
      presenter.onMapLocation(googleMap.getCameraPosition().target);
    }
  }

  /**
   * Opens the booking's target activity with its legs stored under the booking's key.
   */
  @Override
  public void showRide(ShipmentBooking booking) {
    Intent targetIntent = new Intent(getActivity(), booking.getTargetActivity());
    // Clearing the task makes the new activity the task's only activity, replacing the current
    // screen.
    targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    targetIntent.putExtra(booking.getBookingKey(), booking.getLegs());
    startActivity(targetIntent);
  }

  /**
   * Opens vehicle selection.
   */
  @Override
  public void hideProgress() {
    startActivity(new Intent(getActivity(), ChooseVehicleActivity.class));
  }

  @Override
  public void dismiss() {
    binding.card.setVisibility(View.GONE);
  }

  @Override
  public void showError() {
    binding.card.setVisibility(View.VISIBLE);
  }

  /**
   * Shows an indefinite snackbar whose action only dismisses it; the snackbar is final so the
   * listener can reach it.
   */
  @Override
  public void navigateBack() {
    final Snackbar snackbar = SnackbarFactory.make(coordinatorLayout,
        getString(R.string.error_touch_move),
        Snackbar.LENGTH_INDEFINITE,
        Integer.valueOf(ContextCompat.getColor(getActivity(), R.color.tab_title)),
        Integer.valueOf(ContextCompat.getColor(getActivity(), R.color.white))
    );
    if (snackbar != null) {
      snackbar.setActionTextColor(ContextCompat.getColor(getActivity(), R.color.text_color))
          .setAction(getString(R.string.retry), new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Dismisses only when the snackbar is still shown.
          if (snackbar.isShown()) {
            snackbar.dismiss();
          }
        }
      }).show();
    }
  }

  /**
   * Shows the not-available dialog; the one listener passed only dismisses it.
   */
  @Override public void refresh() {
    DialogInterface.OnClickListener negativeAction = new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
      }
    };
    showDialog(getString(R.string.not_available_title),
        getString(R.string.not_available_message),
        getString(R.string.retry),
        null,
        negativeAction,
        null);
  }

  @Override public void onViewStarted() {
    if (googleMap != null) googleMap.clear();
  }

  /**
   * Clears the shown flag and the error count together, so the next subscription starts fresh.
   */
  private void resetHeatmapPreferences() {
    heatmapPreferences.setHeatmapShown(false);
    heatmapPreferences.setErrorCounter(0);
  }

  /**
   * Shows the stats card, so isReady returns true after this until showEmpty hides the card.
   */
  @Override public void showFare(PerformanceStats stats) {
    binding.bottomBar.setVisibility(View.VISIBLE);
    statsHelper.setFare(stats);
    binding.toolbar.cardView.setVisibility(View.VISIBLE);
    // Expanding and animating happen in showSummary, after the card becomes visible; logging the
    // stats comes last.
    showSummary();
    presenter.logPerformance(stats);
  }

  @Override public void showEmpty() {
    binding.toolbar.cardView.setVisibility(View.GONE);
  }

  /**
   * The sticky event is removed so EventBus does not deliver it again on the next registration.
   */
  public void onEvent(DriverAvailableEvent searchDriver) {
    // Sticky removal must come before scheduling, so a repeat delivery cannot queue a second
    // refresh.
    eventBus.removeStickyEvent(searchDriver);
    presenter.scheduleRefresh(2000, 1000);
  }

  /**
   * Nudge cards are appended after existing cards, unlike shuffle cards, which go first.
   */
  public void addNudgeCard(final NudgeMessage message) {
    CardView item = createCard("NudgeMessage");
    bindNudgeCard(message, item);
    binding.contentLayout.addView(item);

  }

  /**
   * Tags each card so removeCardsByTag can later remove all cards of one kind.
   */
  private CardView createCard(String cardTag) {
    // Inflated with no parent, so layout params are not taken from the layout and are set
    // explicitly next.
    CardView item = (CardView) LayoutInflater.from(getContext()).inflate(R.layout.message_item_layout, null, false);
    item.setTag(cardTag);
    setCardLayoutParams(item);
    return item;
  }

  /**
   * Replaces all nudge cards with the given list and can expand the sheet briefly.
   */
  @Override public void showItemsWithFlag(List<NudgeMessage> messageList, boolean showMessageList) {
    // An empty list leaves the existing cards and sheet as they are.
    if (!messageList.isEmpty()) {
      removeCardsByTag("NudgeMessage");
      binding.bottomBar.setVisibility(View.VISIBLE);
      for (final NudgeMessage message : messageList) {
        addNudgeCard(message);
      }

      // When asked to show, the sheet expands and collapses again after the timer in
      // scheduleSheetCollapse.
      if (showMessageList) {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        scheduleSheetCollapse();
      }

    }
  }

  /**
   * Full width, with large side margins, a regular bottom margin and no top margin.
   */
  private void setCardLayoutParams(CardView item) {
    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
    lp.setMargins(getResources().getDimensionPixelSize(R.dimen.margin_large),
        0,
        getResources().getDimensionPixelSize(R.dimen.margin_large),
        getResources().getDimensionPixelSize(R.dimen.margin_regular));
    item.setLayoutParams(lp);
  }

  /**
   * Fills the card from the message; an empty title or body hides that view.
   */
  private void bindNudgeCard(final NudgeMessage message, CardView item) {
    String title = message.getTitle();
    String text = message.getMessage();
    String url = message.getActionUrl();
    String type = message.getType();

    TextView titleTV = item.findViewById(R.id.title);
    // isEmpty is called on the title and message directly, so these getters must not return null.
    if (!title.isEmpty()) {
      titleTV.setText(title);
    } else {
      titleTV.setVisibility(View.GONE);
    }

    TextView messageTV = item.findViewById(R.id.message);
    if (!text.isEmpty()) {
      messageTV.setText(text);
    } else {
      messageTV.setVisibility(View.GONE);
    }

    TextView actionTV = item.findViewById(R.id.action_text);
    actionTV.setText(url);

    final TextView messageTypeTV = item.findViewById(R.id.message_type);
    // With no type, the type view keeps its layout visibility and gets no click handler.
    if (!StringUtils3.isNullOrEmpty(type)) {
      messageTypeTV.setText(type);
      messageTypeTV.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          presenter.handleMessage(message);
        }
      });
      messageTypeTV.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Collects the matching cards first and removes them afterwards, because removing while indexing
   * would shift later children and skip some.
   */
  private void removeCardsByTag(String tag) {
    int cardItemTotal = binding.contentLayout.getChildCount();
    ArrayList<View> indexes = new ArrayList<>();
    for (int i = 0; i < cardItemTotal; i++) {
      // Tags are compared by reference; this works because they are set from the same string
      // literals passed here, which Java interns.
      if (binding.contentLayout.getChildAt(i).getTag() == tag) {
        indexes.add(binding.contentLayout.getChildAt(i));
      }
    }

    for (View itemToDelete : indexes) {
      binding.contentLayout.removeView(itemToDelete);
    }
    indexes.clear();
  }

  /**
   * Posted to the card view, so it runs on a later pass of the main thread after the visibility
   * change has been queued.
   */
  private void showSummary() {
    // Scrolls the sheet to its end, expands it, starts both counters and schedules the collapse.
    binding.toolbar.cardView.post(new Runnable() {
      @Override public void run() {
        bottomSheetView.fullScroll(View.FOCUS_DOWN);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        animateEarnings();
        animatePercentage();
        scheduleSheetCollapse();
      }
    });
  }

  /**
   * Sends the start value to the presenter as the map radius and animates the earnings counter
   * over 3000 between the two stats values.
   */
  private void animateEarnings() {
    float startCounter = (float) statsHelper.getFareBase();
    float endCounter = (float) statsHelper.getLatitude();
    presenter.setMapRadius(startCounter);
    earningsCounter.animateFloat(endCounter, startCounter, "",
        3000);
  }

  /**
   * Like animateEarnings, but with integer values, a percent suffix, and the start value sent to
   * the presenter as map zoom.
   */
  private void animatePercentage() {
    int startCounter = (int) statsHelper.getFareRate();
    int endCounter = (int) statsHelper.getLongitude();
    presenter.setMapZoom(startCounter);
    percentCounter.animateInt(endCounter, startCounter, "%",
        3000);
  }

  /**
   * After 6000 ms, scrolls the sheet back to the top and collapses it; each call starts its own
   * timer, and none is kept or cancelled.
   */
  private void scheduleSheetCollapse() {
    Observable.timer(6000L, TimeUnit.MILLISECONDS)
        .subscribe(new Action1<Long>() {

          @Override public void call(Long aLong) {
            bottomSheetView.scrollTo(0, 0);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

          }
        });
  }

  /**
   * Readiness is taken from the stats card's visibility, which showFare sets and showEmpty clears.
   */
  @Override public boolean isReady() {
    return binding.toolbar.cardView.getVisibility() == View.VISIBLE;
  }

  /**
   * Opens the URL with whatever app handles a view intent.
   */
  @Override
  public void showTextMessage(String messageUrl) {
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(messageUrl));
    getContext().startActivity(intent);
  }

  /**
   * Opens the URL inside WebViewActivity3 under the web_url extra.
   */
  @Override public void showTitle(String messageUrl) {
    Intent scheduleIntent = new Intent(getContext(), WebViewActivity3.class);
    scheduleIntent.putExtra("web_url", messageUrl);
    getContext().startActivity(scheduleIntent);
  }

  private void prepareMapLock() {
    dismiss();
    presenter.subscribeHeatmap(false);
  }

  /**
   * Does nothing without a view; otherwise it hides the card, stops the heatmap and disables the
   * map and the find-rides button.
   */
  public void lockMapInteraction() {
    if (getView() == null) return;
    prepareMapLock();
    ViewUtilsKt3.disable(getView().findViewById(R.id.map_container));
    ViewUtilsKt3.disable(getView().findViewById(R.id.fab_find_rides));

    // Map gestures are turned off in a posted runnable, and only if the map is ready by then.
    postRunnable(new Runnable() {
      @Override
      public void run() {
        if (googleMap != null) {
          googleMap.getUiSettings().setAllGesturesEnabled(false);
        }
      }
    });
  }

  /**
   * Reverses lockMapInteraction's enabling steps but does not show the card again.
   */
  public void unlockMapInteraction() {
    if (getView() == null) return;
    ViewUtilsKt3.enable(getView().findViewById(R.id.map_container));
    ViewUtilsKt3.enable(getView().findViewById(R.id.fab_find_rides));

    postRunnable(new Runnable() {
      @Override
      public void run() {
        if (googleMap != null) {
          googleMap.getUiSettings().setAllGesturesEnabled(true);
        }
      }
    });
    // Resubscribes last, after the gestures are queued to return.
    presenter.subscribeHeatmap(true);
  }

  /**
   * Replaces all shuffle cards; each card's id is also passed to the presenter's openUrl.
   */
  @Override public void showItems(List<ShuffleCard2> messageList) {
    removeCardsByTag("ShuffleCard");
    for (final ShuffleCard2 message : messageList) {
      addShuffleCard(message);
      presenter.openUrl(message.getCardId());
    }
  }

  /**
   * Opens WebActivity with the URL and a title text.
   */
  @Override public void showMessage(String url, String text) {
    Intent scheduleIntent = new Intent(getContext(), WebActivity.class);
    scheduleIntent.putExtra("web_url", url);
    scheduleIntent.putExtra("web_title", text);
    getContext().startActivity(scheduleIntent);
  }

  /**
   * Shows the bottom bar and builds a card with the title and description; the message view is
   * hidden.
   */
  private void addShuffleCard(ShuffleCard2 shuffleCard) {
    binding.bottomBar.setVisibility(View.VISIBLE);
    CardView item = createCard("ShuffleCard");
    String title = shuffleCard.getContent().getTitle();
    String subtitle = shuffleCard.getContent().getDescription();

    TextView titleTV = item.findViewById(R.id.title);
    titleTV.setText(title);

    TextView messageTV = item.findViewById(R.id.message);
    messageTV.setVisibility(View.GONE);

    TextView actionTV = item.findViewById(R.id.action_text);
    actionTV.setText(subtitle);

    // Only the first action is used, for the button label, deep link and click handling; without
    // actions no button is shown.
    if (shuffleCard.getContent().getActions() != null) {
      final String actionButton = shuffleCard.getContent().getActions().get(0).getLinkDescription();
      final String actionUrl = shuffleCard.getContent().getActions().get(0).getDeepLink();
      final String contentId = shuffleCard.getCardId();
      final TextView messageTypeTV = item.findViewById(R.id.message_type);
      messageTypeTV.setVisibility(View.VISIBLE);
      messageTypeTV.setText(actionButton);
      messageTypeTV.setClickable(true);
      messageTypeTV.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          presenter.handleUrl(actionUrl, actionButton, contentId);
        }

      });
    }
    // Inserted at the top, so in showItems the list order is reversed: cards A then B display as B
    // above A.
    binding.contentLayout.addView(item, 0);
  }

  /**
   * Gives outside callers access to the private onFirebaseConfigReady.
   */
  public static void triggerFirebaseReady(HomeFragment homeFragment) {
    homeFragment.onFirebaseConfigReady();
  }

  /**
   * Contract the host activity must meet; onCreate casts the activity to it.
   */
  interface HostCallbacks {

    boolean isOnline();

    void onGoOnlineRequested();
  }
}
