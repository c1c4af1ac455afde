/*
 * Drives the pickup screen for one booking by checking the booking's service kind and priority,
 * then telling the view which panels, surge badges, menu items and dialogs to show. Network work
 * such as directions, driver-state updates, cancel reasons, config and customer rating is started
 * here. Those subscriptions go either to addSubscription or to subscriptions2, and their results
 * reach the view through getView(). Outcomes that change the driver's state push a new status
 * through setDriverStatus. Drawing a route also builds a tracking command from driver, device and
 * location values and posts it on the event bus.
 */
package dark;

import android.provider.Settings;
import android.text.TextUtils;

import com.obvaria.driver.common.MyLocation;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;

public class PickupActivityPresenter extends BookingController {
  private final DriverStatusService statusManager;
  private BookingRepository4 bookingRepository;
  private final EventBus eventBus;
  private DriverProfilePrefs locationHelper;
  private DeviceInfo3 mockLocationChecker;
  private DriverPreferencesService driverProfile;
  private AnalyticsEvents analytics;
  private FirebaseConfigService featureFlags;
  private ConfigLoader rideRepository;
  private OnBoardingPreferences sessionManager;
  /**
   * Typed as Object and read only through reflectively resolved no-argument methods in
   * sendTrackingEvent, as are serviceSource and flagSource.
   */
  private Object driverSource;
  private Object serviceSource;
  private LastKnownLocationStore mapProvider;
  private Object flagSource;
  private DataSource3 routeRepository;
  private VehicleTypeSelection trackingConfig;
  private ParkingFeeStore stringProvider;
  /**
   * Holds the customer-rating subscriptions; destroy() clears it after the base teardown.
   */
  private CompositeDisposable subscriptions2 = new CompositeDisposable();
  /**
   * Starts empty and is replaced on each successful rating fetch, so observe() returns empty until
   * one fetch succeeds.
   */
  private NullableValue<CustomerRating> cachedRoutes = NullableValue.empty();
  /**
   * Lets updateField show at most one dialog; it is public, so other code can set it back to true.
   */
  public boolean isFirstNotify = true;

  public PickupActivityPresenter(Object driverSource, Object serviceSource, LastKnownLocationStore mapProvider, Object flagSource, DriverStatusService statusManager,
                          BookingRepository4 bookingRepository,
                          EventBus eventBus, DriverProfilePrefs locationHelper, DeviceInfo3 mockLocationChecker, DriverPreferencesService driverProfile,
                          AnalyticsEvents analytics, FirebaseConfigService featureFlags,
                          ConfigLoader rideRepository, OnBoardingPreferences sessionManager, DataSource3 routeRepository,
                          VehicleTypeSelection trackingConfig, ParkingFeeStore stringProvider) {
    this.statusManager = statusManager;
    this.bookingRepository = bookingRepository;
    this.eventBus = eventBus;
    this.locationHelper = locationHelper;
    this.mockLocationChecker = mockLocationChecker;
    this.driverProfile = driverProfile;
    this.analytics = analytics;
    this.featureFlags = featureFlags;
    this.rideRepository = rideRepository;
    this.sessionManager = sessionManager;
    this.driverSource = driverSource;
    this.serviceSource = serviceSource;
    this.mapProvider = mapProvider;
    this.flagSource = flagSource;
    this.routeRepository = routeRepository;
    this.trackingConfig = trackingConfig;
    this.stringProvider = stringProvider;
  }

  /**
   * Only the first matching kind is used, so a goods/food booking never reaches the ride checks.
   * Car service shares the transport surge badge.
   */
  @Override public void select(BookingBase bookingBase) {
    if (bookingBase.isGoodsOrFood()) {
      getView().showShopping();
      // Surge shows only for a non-null priority above zero: priority 2 shows it, while 0 or null
      // does not.
      if (bookingBase.getPriority() != null && bookingBase.getPriority().intValue() > 0) {
        getView().showShoppingSurge();
      }
    } else if (bookingBase.isGoRideOrTrike()) {
      getView().showTransport();
      if (bookingBase.getPriority() != null && bookingBase.getPriority().intValue() > 0) {
        getView().showTransportSurge();
      }
    } else if (bookingBase.isCarService()) {
      getView().showPickupOnly();
      if (bookingBase.getPriority() != null && bookingBase.getPriority().intValue() > 0) {
        getView().showTransportSurge();
      }
    }

    // Rating loading is independent of which panel branch ran above.
    if (bookingBase.isCarOrRide() || bookingBase.isGoFood()) {
      loadCustomerRating(bookingBase);
    }
  }

  @Override public void add(BookingBase bookingBase) {
    // Both conditions must hold: a motor or car booking with the flag off shows no menu item.
    if ((bookingBase.isMotorService() || bookingBase.isCarService()) && featureFlags.isEnabled()) {
      getView().showMenuItem();
    }
  }

  @Override public void updateField(String title, String message) {
    // Later calls are dropped while the flag stays false.
    if (isFirstNotify) {
      getView().showDialog(title, message);
      isFirstNotify = false;
    }
  }

  @Override public String getId(BookingBase bookingBase) {
    // Driver info and its title must be non-null, since trim() is called on the title.
    return bookingBase.getDriverInfo().title.trim();
  }

  @Override public String getStatus(BookingBase bookingBase) {
    return bookingBase.getServiceName();
  }

  @Override public void attach(final GopayCustomerStore store, BookingBase bookingBase) {
    final NullableValue<OrderNotification> consumer = store.getCustomer();
    // The stored notification is used only when its order number equals this booking's
    // customerName. It is cleared before the dialog so a later attach does not show it again.
    if (consumer.hasValue() && bookingBase.customerName.equals(
        consumer.getValue().getOrderNo())) {
      store.clearCustomer();
      getView().showDialog(consumer.getValue().getTitle(), consumer.getValue().getMessage());
    }
  }

  @Override public void move(BookingBase bookingBase) {
    if (bookingBase.isGoFood()) {
      // Any booking that is not GoFood gets the mart panel.
      getView().showRestaurant();
    } else {
      getView().showMart();
    }
  }

  @Override public void setRange(int requestCode, int resultCode) {
    // Only request code 9001 is handled, and resultCode is ignored; the roaming dialog appears
    // when mobile data is off.
    if (requestCode == 9001) {
      if (!mockLocationChecker.isMobileDataEnabled()) {
        getView().showDataRoamingDialog();
      }
    }
  }

  @Override public void assign(PlaceFormatter originLocation, final BookingBase booking) {
    getView().showLoading14();
    // Origin and destination are captured so both callbacks can fall back to a straight two-point
    // line.
    final LatLng origin = mapProvider.load().createLatLng();
    final LatLng destination = originLocation.toLatLng();

    addSubscription(bookingRepository.fetchDirections(booking.customerName, originLocation,
        new RouteView() {
          @Override public void drawRoute(List<LatLng> listLatLang, Integer trackingStatus) {
            getView().hideLoading11();
            // With no route, the line becomes [origin, destination] and the tracking event is
            // still sent.
            if (listLatLang == null) {
              listLatLang = new ArrayList<>();
              listLatLang.add(origin);
              listLatLang.add(destination);
            }

            getView().showPolyline(listLatLang);
            getView().fitRouteBounds(listLatLang);
            sendTrackingEvent(trackingStatus, booking);
          }

          // The error path draws the same straight line, shows the message and resets the swipe so
          // the driver can try again. No tracking event is sent.
          @Override public void showMessage(String message) {
            getView().hideLoading11();
            List<LatLng> listLatLang = new ArrayList<>();
            listLatLang.add(origin);
            listLatLang.add(destination);
            getView().showPolyline(listLatLang);
            getView().onDriverStatus(message);
            getView().resetSwipe();
          }
        }));
  }

  /**
   * Runs only when the repository is ready and the booking's service type is visible; serviceType
   * must be non-null for intValue(). The segment event is posted before the fetch starts.
   */
  public void loadCustomerRating(BookingBase bookingBase) {
    if (routeRepository.isReady()) {
      if (routeRepository.isVisible(bookingBase.serviceType.intValue())) {
        eventBus.post(new PickupRatingSegmentEvent(true));
        routeRepository.fetchItem(bookingBase.customerName)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SingleObserver<CustomerRating>() {
              @Override public void onSubscribe(Disposable d) {
                // Keeping the disposable here lets destroy() cancel a fetch that is still pending.
                PickupActivityPresenter.this.subscriptions2.add(d);
              }

              @Override public void onSuccess(CustomerRating value) {
                // Caching happens before the count check, so even a zero-count rating is returned
                // by observe().
                cachedRoutes = NullableValue.of(value);
                // For example, 3 ratings show the rating panel, while 0 shows the not-enough
                // message, each in its food or non-food form.
                if (value.getRatingsCount() > 0) {
                  if (bookingBase.isGoFood()) {
                    getView().showFoodRating(value);
                  } else {
                    getView().showRating(value);
                  }
                } else {
                  if (bookingBase.isGoFood()) {
                    getView().showNotEnoughRatingsFood();
                  } else {
                    getView().showNotEnoughRatings();
                  }
                }
              }

              @Override public void onError(Throwable throwable) {
                // On failure the not-enough view is hidden and cachedRoutes keeps its previous
                // value.
                getView().hideNotEnoughRatings();
              }
            });
      }
    }
  }


  /**
   * Goods/food is checked first and opens payment. Car variants update the driver through
   * handleDropoff, and ride/trike submits through handlePickup. Any other booking does nothing.
   */
  @Override public void insert(BookingBase booking) {
    if (booking.isGoodsOrFood()) {
      getView().openShoppingPayment();
    } else if (booking.isGoBlue() || booking.isGoCarStandard() || booking.isGoCar()
        || booking.isGoCarLarge()) {
      handleDropoff(booking);
    } else if (booking.isGoRideOrTrike()) {
      handlePickup(booking);
    }
  }

  @Override public void refresh() {
    // Uses the booking repository's last location, not mapProvider.
    MyLocation myLocation = bookingRepository.getLastLocation();
    LatLng latLng = new LatLng(myLocation.latitude, myLocation.longitude);
    getView().moveCamera(latLng);
  }

  /**
   * Each outcome hides loading first. Success sets OTW_Dropoff and opens drop-off. Failure shows
   * the message and resets the swipe. onError receives another booking, takes its booking type as
   * the status and opens it. Completion sets Available and returns home.
   */
  private void handleDropoff(BookingBase booking) {
    getView().showLoading14();
    addSubscription(
        bookingRepository.updateDriver(booking, new ResultCallback4<Void>() {
          @Override
          public void onSuccess(Void v) {
            getView().hideLoading11();
            setDriverStatus("OTW_Dropoff");
            getView().navigateToDropOff();
          }

          @Override public void onFailure(String message) {
            getView().hideLoading11();
            getView().onDriverStatus(message);
            getView().resetSwipe();
          }

          @Override public void onError(BookingBase v) {
            getView().hideLoading11();
            setDriverStatus(v.getBookingType());
            getView().openTargetActivity(v);
          }

          @Override public void onComplete() {
            getView().hideLoading11();
            setDriverStatus("Available");
            getView().returnToHome();
          }
        }));
  }

  /**
   * Follows handleDropoff outcome for outcome; only the repository call differs.
   */
  private void handlePickup(BookingBase booking) {
    getView().showLoading14();
    addSubscription(bookingRepository.submitDocuments(booking,
        new ResultCallback4<Void>() {
          @Override
          public void onSuccess(Void v) {
            getView().hideLoading11();
            setDriverStatus("OTW_Dropoff");
            getView().navigateToDropOff();
          }

          @Override public void onFailure(String message) {
            getView().hideLoading11();
            getView().onDriverStatus(message);
            getView().resetSwipe();
          }

          @Override public void onError(BookingBase v) {
            getView().hideLoading11();
            setDriverStatus(v.getBookingType());
            getView().openTargetActivity(v);
          }

          @Override public void onComplete() {
            getView().hideLoading11();
            setDriverStatus("Available");
            getView().returnToHome();
          }
        }));
  }

  @Override public void unselect(BookingBase bookingBase) {
    // The surge detail needs a GoBlue booking and isSomethingEnabled() to be true.
    if (bookingBase.isGoBlue() && featureFlags.isSomethingEnabled()) {
      getView().showTransportSurgeDetail();
    }
  }

  /**
   * Fetches cancel reasons through fetchTripHistory. Unlike the swipe actions, a failure here
   * shows the message without resetting the swipe.
   */
  @Override public void remove(BookingBase v) {
    getView().showLoading14();
    addSubscription(bookingRepository.fetchTripHistory(v,
        new ResultCallback3<List<TimestampedValue>>() {
          @Override public void onSuccess(List<TimestampedValue> cancelReasons) {
            getView().hideLoading11();
            getView().showCancelReasons(cancelReasons);
          }

          @Override public void onFailure(String message) {
            getView().hideLoading11();
            getView().onDriverStatus(message);
          }
        }));
  }

  @Override public void flag(BookingBase bookingBase) {

  }

  @Override public void load() {
    getView().showLoading14();
    String driverId = bookingRepository.getSessionToken();
    // A token of "0" is only logged, and loading continues. The token must be non-null for
    // equals().
    if (driverId.equals("0")) {
      analytics.trackEvent("Sinbin Flow", "DAR:PickupPresenter:EmptyDriverId", "");
    }
    addSubscription(rideRepository.load(new ResultCallback3<ConfigResult>() {
      @Override public void onSuccess(ConfigResult configResult) {
        getView().hideLoading11();
        // The connection warning appears after a successful config load; a failure only hides
        // loading.
        getView().showConnectionWarning();
      }

      @Override public void onFailure(String message) {
        getView().hideLoading11();
      }
    }));
  }

  @Override public void setAt(int itemId, BookingBase booking) {
    // For cancel, the help center takes precedence when the flag is on for car or motor bookings.
    // Otherwise motor removes the booking and car dials the first number. Other kinds do nothing.
    if (itemId == R.id.action_cancel) {
      if ((booking.isCarService() || booking.isMotorService()) && featureFlags.isEnabled()) {
        getView().openHelpCenter();
      } else if (booking.isMotorService()) {
        getView().removeBooking();
      } else if (booking.isCarService()) {
        getView().callNumberOne();
      }
    } else if (itemId == R.id.action_help) {
      getView().openHelpCenter();
    }
  }

  @Override public void clear() {
    setDriverStatus("Available");
    getView().returnToHome();
  }

  @Override public void finish() {
    // Both calls happen only while the session manager reports no started session.
    if (!sessionManager.isSessionStarted()) {
      sessionManager.endSession();
      getView().showParkingFeeTapTarget();
    }
  }

  @Override public void reset() {
    int mode;
    try {
      // A missing setting maps to -1, which matches no case below, so no dialog appears.
      mode = mockLocationChecker.getLocationMode();
    } catch (Settings.SettingNotFoundException e) {
      mode = -1;
    }
    handleGpsState(mode);
  }

  private void handleGpsState(int mode) {
    // Off, sensors-only and battery-saving modes all show the source dialog; high-accuracy shows
    // nothing.
    switch (mode) {
      case Settings.Secure.LOCATION_MODE_OFF:
      case Settings.Secure.LOCATION_MODE_SENSORS_ONLY:
        getView().showLocationSourceDialog();
        break;
      case Settings.Secure.LOCATION_MODE_BATTERY_SAVING:
        getView().showLocationSourceDialog();
        break;
    }
  }

  private void setDriverStatus(String status) {
    // Each status change is its own subscription handed to addSubscription.
    addSubscription(statusManager.setDriverStatus(status));
  }

  @Override public void destroy() {
    super.destroy();
    // Runs after the base teardown; clearing disposes any pending rating fetch.
    subscriptions2.clear();
  }

  /**
   * Gathers values from reflective no-argument methods on the three Object sources, plus location,
   * vehicle type, network, GPS and auto-bid state. It builds an OrderRequest with the route's
   * tracking status and posts a BookingCommand carrying the merchant id and label.
   */
  private void sendTrackingEvent(Integer status, BookingBase bookingBase) {
    // The driver, service and flag sources are read through reflectively resolved accessors.
    try {
      boolean isOnlineValue;
      try {
        // A null result would fail on unboxing to boolean.
        isOnlineValue = (Boolean) ((Class) ClassLookup.lookup(144, 7, '\u9bbb')).getMethod("\u0131", null)
            .invoke(driverSource, null);
      } catch (Throwable e) {
        // invoke wraps a target method's exception, so the cause is thrown when there is one;
        // otherwise the caught throwable itself is rethrown.
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      Boolean isOnline = isOnlineValue;
      String currentBookingId;
      try {
        currentBookingId = (String) ((Class) ClassLookup.lookup(158, 7, '\ue2a2')).getMethod("\u0131", null)
            .invoke(serviceSource, null);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      String mockLocationStatus = mapProvider.load().getMockLocationStatus();
      boolean isHiddenGoodsFlagged;
      try {
        isHiddenGoodsFlagged = (Boolean) ((Class) ClassLookup.lookup(358, 7, '\ub1dd')).getMethod("\u0131", null)
            .invoke(flagSource, null);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      boolean isMultiLevelHierarchyEnabled;
      try {
        isMultiLevelHierarchyEnabled = (Boolean) ((Class) ClassLookup.lookup(144, 7, '\u9bbb')).getMethod("\u01c3", null)
            .invoke(driverSource, null);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      int driverLevelValue;
      try {
        driverLevelValue = (Integer) ((Class) ClassLookup.lookup(144, 7, '\u9bbb')).getMethod("\u03b9", null)
            .invoke(driverSource, null);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      Integer driverLevel = driverLevelValue;
      boolean isGoBlueEarningEnabled;
      try {
        isGoBlueEarningEnabled = (Boolean) ((Class) ClassLookup.lookup(144, 7, '\u9bbb')).getMethod("\u0279", null)
            .invoke(driverSource, null);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      boolean isRatingDisplayEnabled;
      try {
        isRatingDisplayEnabled = (Boolean) ((Class) ClassLookup.lookup(144, 7, '\u9bbb')).getMethod("\u04c0", null)
            .invoke(driverSource, null);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      boolean isCoinwebEnabled;
      try {
        isCoinwebEnabled = (Boolean) ((Class) ClassLookup.lookup(144, 7, '\u9bbb')).getMethod("\u0406", null)
            .invoke(driverSource, null);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      MyLocation myLocation = bookingRepository.getLastLocation();
      String vehicleType = trackingConfig.getActiveVehicleType();
      String networkType = mockLocationChecker.getNetworkType();
      boolean isGpsEnabled = mockLocationChecker.isGpsEnabled();
      Boolean hasAutoBid = driverProfile.getAutoBid();
      Set<String> tagSet;
      try {
        tagSet = (Set<String>) ((Class) ClassLookup.lookup(144, 7, '\u9bbb')).getMethod("\u0399", null)
            .invoke(driverSource, null);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      Iterable tags;
      try {
        tags = (Iterable) ((Class) ClassLookup.lookup(144, 7, '\u9bbb')).getMethod("\u0269", null)
            .invoke(driverSource, null);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      // Joins the tags with commas, so tags a and b become "a,b".
      String tagsAsString = TextUtils.join(",", tags);
      Set<String> bookingTypes;
      try {
        // The element count of this set is what the request receives as its last argument.
        bookingTypes = (Set<String>) ((Class) ClassLookup.lookup(144, 7, '\u9bbb')).getMethod("\u0269", null)
            .invoke(driverSource, null);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      // Arguments are positional and must stay in createOrderRequest's parameter order.
      OrderRequest details = bookingBase
          .createOrderRequest(isOnline, currentBookingId, mockLocationStatus, isHiddenGoodsFlagged,
              isMultiLevelHierarchyEnabled, driverLevel, isGoBlueEarningEnabled,
              isRatingDisplayEnabled, isCoinwebEnabled, myLocation, vehicleType, status, networkType,
              isGpsEnabled, hasAutoBid, tagSet, tagsAsString,
              Integer.valueOf(bookingTypes.size()));
      // The merchant id is looked up by customerName, and the label is non-empty only for GoFood
      // bookings.
      eventBus
          .post(new BookingCommand(details, stringProvider.getMerchantId(
              bookingBase.customerName), getLabel(bookingBase)));
    } catch (Throwable throwable) {
      // Passes any caught throwable on unchanged, without wrapping it.
      throw rethrow(throwable);
    }
  }

  @Override public void postServiceType(BookingBase bookingBase) {
    // Nothing is posted when serviceType is null.
    if (bookingBase.serviceType != null) {
      eventBus.post(new BookingServiceTypeEvent(bookingBase.notes, bookingBase.serviceType));
    }
  }

  @Override public void apply(BookingBase booking) {
  }

  @Override public NullableValue<CustomerRating> observe() {
    return cachedRoutes;
  }

  /**
   * GoFood bookings get the string stored for their customerName; every other booking gets an
   * empty label.
   */
  @Override public String getLabel(BookingBase bookingBase) {
    if (bookingBase.isGoFood()) {
      return stringProvider.getString(bookingBase.customerName);
    }
    return "";
  }

  /**
   * The cast to T is erased, so any throwable, checked or not, is thrown as is. The return type
   * only lets callers write throw rethrow(...); the method never returns normally.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
