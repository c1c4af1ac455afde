/*
 * Drives the driver home screen's availability: it reads vehicle type, remote feature flags and
 * stored preferences to decide what the view shows, writes status strings through the status
 * service, and posts events on the event bus for other components. Async work such as the cash
 * tier fetch and save, the active booking fetch and status updates is registered through
 * addSubscription, while the sinbin ticker and the delayed banner check are also kept in fields so
 * they can be cancelled individually. loadProfile is the main entry path: when no active booking
 * exists it marks the driver Available and starts observeTripStatus, which evaluates isAvailable
 * off the main thread and calls goOffline unless the driver is heading to a pickup or dropoff.
 * Most methods call getView() directly, so the view must be attached; only goOffline checks it for
 * null.
 */
package dark;

import androidx.fragment.app.Fragment;

import com.obvaria.driver.car.R;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.getkeepsafe.taptargetview.TapTarget;

public class DriverAvailabilityPresenter extends BasePresenter6<HomeView> {

  /**
   * Whether the map is currently shown; toggleSelected flips it after acting on the old value, and
   * setSelected overwrites it without touching the view.
   */
  private boolean selected = false;
  private BookingRepository4 bookingRepository;
  private FirebaseConfigService featureConfig;
  private VehicleTypeHelper vehicleType;
  private DriverPreferencesService preferences;
  private DriverProfilePrefs profilePrefs;
  private DriverStatusService statusManager;
  private ActiveBookingRepository activeBookingRepository;
  private LastKnownLocationStore locationStore;
  private AnalyticsEvents analytics;
  private MessageDateTimeUtils apiClientFactory;
  /**
   * At most one live sinbin ticker; startSinbinTimer subscribes only when this is null or already
   * unsubscribed.
   */
  private Subscription sinbinSubscription;
  private Clock clock;
  /**
   * Pending delayed banner check; scheduleDelayedCheck cancels the previous one before replacing
   * it.
   */
  private Subscription timerSubscription;
  private BookingDetailsRepository bookingDetails;
  private EventBus eventBus;
  private OnBoardingPreferences onBoardingPreferences;
  private FcmTokenStore fcmTokenStore;
  private AgreementService driverService;
  private AuthFlowStore remoteConfig;
  private SkipPhoneUpdatePrefs skipPhonePrefs;
  private DriverProfileRepository driverProfileRepository;
  private VehicleTypeSelection vehicleTypeSelection;
  private DriverAnalyticsTracker analyticsTracker;
  private ParkingFeeStore parkingFeeStore;

  /**
   * The three untyped Object arguments are kept in reflectA, reflectB and reflectC and are used
   * only as targets for invokeHidden.
   */
  public DriverAvailabilityPresenter(BookingRepository4 bookingRepository,
      FirebaseConfigService featureConfig, VehicleTypeHelper vehicleType,
      DriverPreferencesService preferences, DriverProfilePrefs profilePrefs,
      DriverStatusService statusManager, ActiveBookingRepository activeBookingRepository,
      LastKnownLocationStore locationStore, AnalyticsEvents analytics,
      MessageDateTimeUtils apiClientFactory, BookingDetailsRepository bookingDetails, Clock clock,
      EventBus eventBus, OnBoardingPreferences onBoardingPreferences,
      FcmTokenStore fcmTokenStore, AgreementService driverService, Object authBridge,
      AuthFlowStore remoteConfig, SkipPhoneUpdatePrefs skipPhoneUpdatePrefs, Object driverApi,
      Object messageTransport, DriverProfileRepository driverProfileRepository,
      VehicleTypeSelection vehicleTypeSelection, DriverAnalyticsTracker analyticsTracker,
      ParkingFeeStore parkingFeeStore) {
    this.bookingRepository = bookingRepository;
    this.featureConfig = featureConfig;
    this.vehicleType = vehicleType;
    this.preferences = preferences;
    this.profilePrefs = profilePrefs;
    this.statusManager = statusManager;
    this.activeBookingRepository = activeBookingRepository;
    this.locationStore = locationStore;
    this.analytics = analytics;
    this.apiClientFactory = apiClientFactory;
    this.clock = clock;
    this.bookingDetails = bookingDetails;
    this.eventBus = eventBus;
    this.onBoardingPreferences = onBoardingPreferences;
    this.fcmTokenStore = fcmTokenStore;
    this.driverService = driverService;
    this.reflectA = authBridge;
    this.remoteConfig = remoteConfig;
    this.skipPhonePrefs = skipPhoneUpdatePrefs;
    this.reflectB = driverApi;
    this.reflectC = messageTransport;
    this.driverProfileRepository = driverProfileRepository;
    this.vehicleTypeSelection = vehicleTypeSelection;
    this.analyticsTracker = analyticsTracker;
    this.parkingFeeStore = parkingFeeStore;
  }

  /**
   * Picks one of six view calls: the vehicle helper and the truck profile flag choose one of three
   * branches, and featureA chooses between two calls inside each branch.
   */
  public void refreshState() {
    if (vehicleType.isBikeOrTruck()) {
      if (profilePrefs.isTruckVehicle()) {
        if (featureConfig.isFeatureA()) {
          getView().hideRetry();
        } else {
          getView().hideLoading10();
        }
      } else {
        if (featureConfig.isFeatureA()) {
          getView().showRefresh();
        } else {
          getView().showOffline();
        }
      }
    } else {
      if (featureConfig.isFeatureA()) {
        getView().closeDrawer();
      } else {
        getView().clearScreen();
      }
    }
  }

  public void onStart() {
    getView().hideEmptyState();
  }

  /**
   * currentSpeed is unboxed for the comparison, so it must be non-null; with a feature level of
   * 30, a speed of 20 shows the empty state and a speed of 30 does not.
   */
  public void onSpeedChanged(Integer currentSpeed) {
    if (featureConfig.getFeatureLevel() > currentSpeed) {
      getView().showEmpty2();
    }
  }

  /**
   * Uses the same three-way vehicle split as refreshState to choose which fragment list the view
   * receives.
   */
  public void loadDriverList() {
    List<Fragment> fragments;
    if (vehicleType.isBikeOrTruck()) {
      if (profilePrefs.isTruckVehicle()) {
        fragments = getView().getAllFragments();
      } else {
        fragments = getView().getVisibleFragments();
      }
    } else {
      fragments = getView().getFragments();
    }
    getView().setFragments(fragments);
    // Optimal mode 1 also shows the offline banner on top of the fragments.
    if (preferences.getOptimalMode() == 1) {
      getView().showOfflineBanner();
    }
  }

  public void toggleSelected() {
    if (selected) {
      getView().hideMap();
    } else {
      // The analytics event is posted only when the map is being opened, not when it is hidden.
      AnalyticsEvent settingEvent = new AnalyticsEvent("V2", "Setting Selected");
      eventBus.post(new ParamsHolder(settingEvent));
      getView().showMap();
    }
    selected = !selected;
  }

  public void setAutoMode(boolean checked) {
    preferences.setAutoBid(checked);
  }

  /**
   * Going online as a BlueBird vehicle without a stored vehicle number opens the drawer instead
   * and leaves availability unchanged; going offline is always applied.
   */
  public void setAvailable(boolean available) {
    boolean missingPlate = available && vehicleType.isBlueBird()
        && !profilePrefs.hasVehicleNumber();
    if (missingPlate) {
      getView().openDrawer();
    } else {
      applyAvailability(available);
    }
  }

  void applyAvailability(boolean available) {
    if (available) {
      // Going online rewrites optimal mode: 1 becomes 0, and every other value, such as 0 or -1,
      // becomes -1.
      int optimalMode = preferences.getOptimalMode() == 1 ? 1 : 0;
      preferences.setOptimalMode(optimalMode != 0 ? 0 : -1);
      preferences.setDriverStateOnline();
      getView().hideBanner();
    } else {
      // Going offline sends the Unavailable status first, then checks isAvailable synchronously on
      // the calling thread, and only when that is false may handleNoLocation change optimal mode.
      getView().showLoading12();
      showUnavailable();
      if (!isAvailable()) {
        handleNoLocation();
      }
    }
  }

  public void showUnavailable() {
    setStatus("Unavailable");
  }

  /**
   * Every status write is registered with addSubscription; the argument is the status text itself,
   * such as Available, Unavailable or a booking type.
   */
  private void setStatus(String success) {
    addSubscription(statusManager.setDriverStatus(success));
  }

  /**
   * Does nothing unless canGoOnline holds; otherwise it shows the cached tier group if one exists,
   * or fetches it once, caching and showing it only when its tier list is non-null. Fetch errors
   * are ignored, so the view gets no list.
   */
  public void fetchCurrentLocation() {
    if (!canGoOnline()) {
      return;
    }
    if (profilePrefs.getCashPreference() != null) {
      useCachedVehicleList();
    } else {
      addSubscription(
          bookingRepository.fetchCashTiers(new ResultCallback3<TierGroup>() {
            @Override
            public void onSuccess(TierGroup cashPreference) {
              if (cashPreference.getCashTiers() != null) {
                profilePrefs.saveCashPreference(cashPreference);
                showVehicleList(cashPreference);
              }
            }

            @Override
            public void onError(String message) {
            }
          })
      );
    }
  }

  /**
   * Callers must have checked that a cached preference exists, because a null one is dereferenced
   * here.
   */
  void useCachedVehicleList() {
    TierGroup cashPreference = profilePrefs.getCashPreference();
    if (cashPreference.getCashTiers() != null) {
      showVehicleList(cashPreference);
    }
  }

  /**
   * Saves the chosen tier remotely; on error it re-selects the tab at index so the view goes back
   * to the earlier position.
   */
  public void selectVehicle(final int index, int selectedCashTierId) {
    addSubscription(bookingRepository.saveCashPreference(selectedCashTierId,
        new ResultCallback3<CashTierPreferenceRequest>() {
          @Override
          public void onSuccess(CashTierPreferenceRequest request) {
            applyPreference(request);
          }

          // Rebuilds the cached tier group with the confirmed tier id and the existing tier list,
          // so a cached preference must already exist.
          private void applyPreference(CashTierPreferenceRequest request) {
            List<CashTier2> cashTiers = profilePrefs.getCashPreference().
                getCashTiers();
            profilePrefs.saveCashPreference(
                new TierGroup(request.getCashTierId(), cashTiers));
            request.getCashTierId();
          }

          @Override
          public void onError(String error) {
            getView().showTab(index);
          }
        })
    );
  }

  /**
   * Sets the profile subtitle, then fetches the active booking; the loading, empty and error
   * callbacks all leave the availability toggle off, while the no-booking callback marks the
   * driver Available.
   */
  public void loadProfile() {
    getView().showSubtitle(getView().getTabTitle(R.string.profile));
    addSubscription(activeBookingRepository.fetchActiveBookingFromService(
        new ConversationView<BookingBase>() {

          @Override
          public void showLoading() {
            getView().hideSplash();
            getView().showSplash();
            getView().updateAvailabilityState(false);
            showOfflineMessage();
          }

          @Override
          public void showEmpty() {
            getView().hideSplash();
            getView().showSplash();
            getView().updateAvailabilityState(false);
            showOfflineMessage();
          }

          @Override
          public void showItems(BookingBase bookingBase) {
            handleBooking(bookingBase);
          }

          private void handleBooking(BookingBase bookingBase) {
            getView().hideSplash();
            // The status is set to the booking's type string, so status checks elsewhere, such as
            // observeTripStatus, see that value.
            setStatus(bookingBase.getBookingType());
            if (bookingBase.isUnknownStatus()) {
              // The cast assumes that every booking reporting an unknown status is a
              // ShipmentBooking; any other type would throw ClassCastException.
              getView().showRideDetails((ShipmentBooking) bookingBase);
            } else {
              getView().showTrip(bookingBase);
            }
          }

          @Override
          public void hideLoading() {
            getView().hideSplash();
            // Marks Available before observeTripStatus, so the availability check that follows can
            // take the driver back offline.
            markAvailable();
            getView().showEmptyState2();
            showOfflineMessage();
            observeTripStatus();
          }

          @Override
          public void showError(String error) {
            getView().hideSplash();
            getView().showHeader(error);
            getView().updateAvailabilityState(false);
            showOfflineMessage();
          }
        }, bookingDetails)
    );
  }

  /**
   * The stored location must be non-null. Its age is compared with the configured threshold, and
   * the logged value is the age divided by 60 with integer truncation, so an age of 150 logs "2".
   * The dialog is hidden whether or not the event is logged.
   */
  public void checkLocationAge() {
    com.obvaria.driver.common.MyLocation location = locationStore.load();
    long age = apiClientFactory.computeAge(location.timestamp);
    if (age > featureConfig.getLocationStaleMinutes()) {
      analytics
          .logEvent("LocationAge", "DAR:MainActivity:StaleLocation",
              String.valueOf(age / 60));
    }
    getView().hideDialog();
  }

  void markAvailable() {
    setStatus("Available");
  }

  public void showDriverAvatar() {
    String photoUrl = profilePrefs.getProfile().getPhotograph();
    // Car and BlueBird get the car avatar, bike and bike-or-truck get the ride avatar, and any
    // other type gets no badge.
    if (vehicleType.isCar() || vehicleType.isBlueBird()) {
      getView().showBadge(photoUrl, R.drawable.ic_gocar_default_driver_avatar);
    } else if (vehicleType.isBike() || vehicleType.isBikeOrTruck()) {
      getView().showBadge(photoUrl, R.drawable.ic_goride_default_driver_avatar);
    }
  }

  /**
   * Each tick recomputes the remaining time from the stored timeout and the clock rather than
   * counting ticks, so the observable's rate only sets how often the view refreshes. When time
   * runs out the timer stops and the availability toggle turns on; if sinbin is already inactive,
   * the stop path runs at once.
   */
  public void startSinbinTimer(Observable<Long> observable) {
    boolean sinbinActive = isSinbinActive();
    if (sinbinActive) {
      if (sinbinSubscription == null || sinbinSubscription.isUnsubscribed()) {
        sinbinSubscription = observable.subscribe(new Subscriber<Long>() {

              @Override
              public void onError(Throwable e) {
                analytics.logEvent("Sinbin Flow", "DAR:Sinbin:TimerError",
                    "Error in sinbin timer");

              }

              @Override
              public void onNext(Long value) {
                handleTick(value);
              }

              public void handleTick(Long value) {
                long timer = sinbinRemainingMillis();
                if (timer > 0) {
                  getView().showTimer(timer);
                } else {
                  stopSinbinTimer();
                  getView().updateAvailabilityState(true);
                }
              }

              @Override
              public void onCompleted() {
              }
            }
        );
      }
    } else {
      stopSinbinTimer();
    }
  }

  public boolean isSinbinActive() {
    return sinbinRemainingMillis() > 0L;
  }

  /**
   * Subtracts clock.now() divided by 1000 from the stored timeout, so both must share that unit; a
   * timeout of 1000 with now at 995000 leaves 5, and a cleared timeout of 0 gives a negative
   * value, which isSinbinActive treats as inactive.
   */
  public long sinbinRemainingMillis() {
    return profilePrefs.getSinbinTimeout() - (clock.now() / 1000);
  }

  private void stopSinbinTimer() {
    // Zeroing the stored timeout first makes isSinbinActive false for every later call.
    profilePrefs.saveSinbinTimeout((long) 0);
    getView().showEmptyState();
    SubscriptionUtils.unsubscribeSafely(sinbinSubscription);
  }

  public void setSelected(boolean isSelected) {
    this.selected = isSelected;
  }

  public void onActionClicked(TapTarget tooltipBuilder) {
    // Only tap targets 101 to 104 store a prompt step, each storing its own id; any other id is
    // ignored.
    switch (tooltipBuilder.id()) {
      case 101:
        onBoardingPreferences.setPromptStep(101);
        break;
      case 102:
        onBoardingPreferences.setPromptStep(102);
        break;
      case 103:
        onBoardingPreferences.setPromptStep(103);
        break;
      case 104:
        onBoardingPreferences.setPromptStep(104);
        break;
    }
  }

  /**
   * Runs only when isAvailable is false. mode is used as the delay in milliseconds, and cancelling
   * first leaves only the latest request pending. After the delay the banner is shown only if the
   * onboarding prompt has not been shown yet.
   */
  public void scheduleDelayedCheck(int mode) {
    if (!isAvailable()) {
      cancelTimer();
      timerSubscription = Observable.just(true)
          .delay(mode, TimeUnit.MILLISECONDS)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Subscriber<Boolean>() {
            @Override
            public void onNext(Boolean value) {
              handleDelayed(value);
            }

            public void handleDelayed(Boolean value) {
              if (!onBoardingPreferences.isPromptShown()) {
                getView().showBanner();
              }
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }
          });
      addSubscription(timerSubscription);
    }
  }

  public void cancelTimer() {
    if (timerSubscription != null && !timerSubscription.isUnsubscribed()) {
      timerSubscription.unsubscribe();
    }
  }

  public void updateAvailabilityToggle() {
    boolean available;
    // Bike-or-truck drivers count as available for any status other than Unavailable, which needs
    // a non-null status; other drivers use the stored driver state.
    if (vehicleType.isBikeOrTruck()) {
      String status = this.statusManager.getDriverStatus();
      available = !status.equals("Unavailable");
    } else {
      available = preferences.getDriverState();
    }
    getView().updateAvailabilityState(available);
  }

  public void openSettings() {
    eventBus.post(new StatusEvent());
  }

  /**
   * Forces a new contract check when the last one is older than the configured TTL, recording the
   * new check time before the request. A true result marks it checked; a false result marks it
   * unchecked and pauses the view; an error only marks it unchecked.
   */
  public void checkLiveStatus() {
    boolean isTokenFetched = fcmTokenStore.isTokenFetched();
    if (isStale()) {
      isTokenFetched = false;
      fcmTokenStore.setLastCheck(System.currentTimeMillis());
    }
    if (!isTokenFetched) {
      driverService.fetchContractStatus(
          new ResultCallback3<ContractStatus>() {
            @Override
            public void onSuccess(ContractStatus result) {
              handleContract(result);
            }

            public void handleContract(ContractStatus result) {
              if (result.isStatus()) {
                fcmTokenStore.markChecked();
              } else {
                fcmTokenStore.markUnchecked();
                getView().onPause2();
              }
            }

            @Override
            public void onError(String error) {
              fcmTokenStore.markUnchecked();
            }
          }
      );
    }
  }

  private Object reflectA;

  public void invokeReflectedMethod() {
    invokeHidden(reflectA, 121, 7, '\0', "\u0131");
  }

  /**
   * availabilityObservable runs isAvailable on the computation scheduler; when it returns true and
   * the status is neither OTW_Pickup nor OTW_Dropoff, goOffline runs on the main thread, and a
   * false result changes nothing.
   */
  public void observeTripStatus() {
    addSubscription(availabilityObservable()
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<Boolean>() {
          @Override
          public void onNext(Boolean value) {
            onAvailability(value);
          }

          public void onAvailability(Boolean available) {
            if (!available) {
              return;
            }
            if (!statusManager.getDriverStatus().equals("OTW_Pickup")
                && !statusManager.getDriverStatus()
                .equals("OTW_Dropoff")) {
              goOffline();
            }
          }

          @Override
          public void onCompleted() {
          }

          @Override
          public void onError(Throwable e) {
          }
        }));
  }

  /**
   * Applies offline availability, posts the status payload, then updates the view only if one is
   * still attached.
   */
  private void goOffline() {
    setAvailable(false);
    reportStatus();
    if (getView() != null) {
      getView().updateAvailabilityState(false);
      getView().checkLocationEnabled();
    }
  }

  public void showSuccess() {
    getView().disableButtons();
  }

  /**
   * With 6 feature hours the TTL is 21,600,000 ms, and the check counts as stale once the last
   * check time plus that TTL is before now; a last check time of 0 is stale at once.
   */
  private boolean isStale() {
    long ttl = TimeUnit.HOURS.toMillis(featureConfig.getFeatureHours());
    long lastCheckTime = fcmTokenStore.getLastCheckTime();
    return lastCheckTime + ttl < System.currentTimeMillis();
  }

  /**
   * Finds the list position of the selected tier, keeping the last match and falling back to 0
   * when none matches; ids [5, 7, 9] with selected id 7 give index 1.
   */
  private void showVehicleList(TierGroup cashPreference) {
    int selectedId = cashPreference.getTierId();
    int index = 0;
    for (int i = 0; i < cashPreference.getCashTiers().size(); i++) {
      int cashTierId = cashPreference.getCashTiers().get(i).getItemId();
      if (selectedId == cashTierId) {
        index = i;
      }
    }
    getView().showList(index, cashPreference.getCashTiers());
  }

  /**
   * Opens the root activity only when feature D is on, the vehicle is not BlueBird, the remote
   * config store is disabled and the phone update has not been skipped.
   */
  public void checkPrerequisites() {
    if (featureConfig.isFeatureD() && !vehicleType.isBlueBird()
        && !remoteConfig.isEnabled() && !skipPhonePrefs.isSkipPhoneUpdate()) {
      getView().openRootActivity();
    }
  }

  /**
   * With flags C and B both on, both checks must pass; with only one on, just its check is used;
   * with neither on, the result is always false.
   */
  boolean isAvailable() {
    if (featureConfig.isFeatureC() && featureConfig.isFeatureB()) {
      return checkFlagB() && checkFlagA();
    } else if (featureConfig.isFeatureC()) {
      return checkFlagB();
    } else if (featureConfig.isFeatureB()) {
      return checkFlagA();
    }
    return false;
  }

  private Object reflectC;

  boolean checkFlagA() {
    // True when the first hidden call returns true or the second returns false; each result is
    // unboxed, so a null result would throw.
    return (Boolean) invokeHidden(reflectC, 144, 7, '\u9bbb', "\u0279")
        || !(Boolean) invokeHidden(reflectC, 144, 7, '\u9bbb', "\u0406");
  }

  private Object reflectB;

  boolean checkFlagB() {
    // True only when both hidden calls return false.
    return !(Boolean) invokeHidden(reflectB, 41, 7, '\u54bc', "\u0131")
        && !(Boolean) invokeHidden(reflectC, 144, 7, '\u9bbb', "\u0456");
  }


  private Observable<Boolean> availabilityObservable() {
    // fromCallable defers the check, so isAvailable runs once per subscription on whichever
    // scheduler the subscriber picks.
    return Observable.fromCallable(new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        return availability();
      }

      public Boolean availability() throws Exception {
        return isAvailable();
      }
    });
  }

  /**
   * Shows the optimal-mode prompt when preferences ask for it; otherwise it shows the offline
   * banner unless optimal mode is -1. Either branch sets the mode to 1, and a mode of -1 with no
   * prompt is left unchanged.
   */
  private void handleNoLocation() {
    if (preferences.shouldShowOptimalModePrompt()) {
      getView().onResume2();
      preferences.setOptimalMode(1);
    } else if (preferences.getOptimalMode() != -1) {
      getView().showOfflineBanner();
      preferences.setOptimalMode(1);
    }
  }

  /**
   * reportStatus, reportStatusOnline and reportStatusOffline build the same five hidden-call
   * values plus the session token and differ only in the payload and event types they post.
   */
  public void reportStatus() {
    StatusPayload payload = new StatusPayload(
        (String) invokeHidden(reflectB, 41, 7, '\u54bc', "\u01c3"),
        (Boolean) invokeHidden(reflectB, 41, 7, '\u54bc', "\u0269"),
        (String) invokeHidden(reflectB, 41, 7, '\u54bc', "\u03b9"),
        (Boolean) invokeHidden(reflectB, 41, 7, '\u54bc', "\u0399"),
        (Boolean) invokeHidden(reflectB, 41, 7, '\u54bc', "\u0131"),
        bookingRepository.getSessionToken());
    eventBus.post(new MapSupplier(payload));
  }

  public void reportStatusOnline() {
    SettingsPayload payload = new SettingsPayload(
        (String) invokeHidden(reflectB, 41, 7, '\u54bc', "\u01c3"),
        (Boolean) invokeHidden(reflectB, 41, 7, '\u54bc', "\u0269"),
        (String) invokeHidden(reflectB, 41, 7, '\u54bc', "\u03b9"),
        (Boolean) invokeHidden(reflectB, 41, 7, '\u54bc', "\u0399"),
        (Boolean) invokeHidden(reflectB, 41, 7, '\u54bc', "\u0131"),
        bookingRepository.getSessionToken());
    eventBus.post(new DataMapProvider(payload));
  }

  public void reportStatusOffline() {
    OfflinePayload payload = new OfflinePayload(
        (String) invokeHidden(reflectB, 41, 7, '\u54bc', "\u01c3"),
        (Boolean) invokeHidden(reflectB, 41, 7, '\u54bc', "\u0269"),
        (String) invokeHidden(reflectB, 41, 7, '\u54bc', "\u03b9"),
        (Boolean) invokeHidden(reflectB, 41, 7, '\u54bc', "\u0399"),
        (Boolean) invokeHidden(reflectB, 41, 7, '\u54bc', "\u0131"),
        bookingRepository.getSessionToken());
    eventBus.post(new OfflinePayloadProvider(payload));
  }

  public void openProfile() {
    DriverProfileEntity profile = profilePrefs.getProfile();
    // Posts the profile id and email together with the stored FCM token; the profile must be
    // non-null.
    eventBus.post(new AnalyticsDriverInfo(profile.getId(),
        profile.getEmail(), profilePrefs.getFcmToken()));
  }

  public void openHistory() {
    eventBus.post(new IncomeSummaryParams(featureConfig.isIncomeSummaryEnabled()));
  }

  /**
   * Refreshes the profile only when the repository reports it as needed; the outcome is only
   * tracked under the Home label, and no subscription handle is kept.
   */
  public void checkAppSession() {
    if (driverProfileRepository.isRefreshNeeded()) {
      driverProfileRepository.refreshProfile().subscribe(new CompletableObserver() {
        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onComplete() {
          analyticsTracker.trackProfileRefreshSuccess("Home");
        }

        @Override
        public void onError(Throwable e) {
          analyticsTracker.trackProfileRefreshFailure("Home");
        }
      });
    }
  }

  /**
   * The flag is stored before the event is built, so the posted event carries the updated active
   * vehicle type.
   */
  public void setNotificationsEnabled(boolean enabled) {
    vehicleTypeSelection.setCarXtraEnabled(enabled);
    openVehicleDetails();
  }

  public boolean isNotificationsEnabled() {
    return vehicleTypeSelection.isCarXtra();
  }

  public void openVehicleForm() {
    // Carries the same three fields as openVehicleDetails but posts a different event type.
    ShownVehicleChangeEvent event = new ShownVehicleChangeEvent(
        profilePrefs.getProfile().getId(),
        profilePrefs.getProfile().getVehicleType(),
        vehicleTypeSelection.getActiveVehicleType());
    eventBus.post(event);
  }

  private void openVehicleDetails() {
    VehicleTypeChangedEvent event = new VehicleTypeChangedEvent(
        profilePrefs.getProfile().getId(),
        profilePrefs.getProfile().getVehicleType(),
        vehicleTypeSelection.getActiveVehicleType());
    eventBus.post(event);
  }

  public boolean canGoOnline() {
    // Both feature F and a bike vehicle are required.
    return featureConfig.isFeatureF() && vehicleType.isBike();
  }

  public void showBadgeCount(int unreadCount) {
    // Counts of zero or below leave the view unchanged.
    if (unreadCount > 0) {
      getView().selectTab(unreadCount);
    }
  }

  public void showOfflineMessage() {
    if (featureConfig.isFeatureE()) {
      getView().showDialog();
    }
  }

  public void release() {
    parkingFeeStore.clear();
  }

  // Resolves the target's class at runtime and calls the named no-arg method on it,
  // rethrowing the underlying cause of any failure.
  private static Object invokeHidden(Object target, int classIndex, int classLength,
      char classKey, String methodName) {
    try {
      try {
        return ((Class) ClassLookup.lookup(classIndex, classLength, classKey))
            .getMethod(methodName, null).invoke(target, null);
      } catch (Throwable e) {
        // Reflection wraps exceptions thrown by the target method, so the cause is rethrown to
        // show callers the original exception.
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable thrown) {
      // The RuntimeException return type lets callers write throw, even though sneakyThrow itself
      // always throws.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so checked throwables pass through without being
    // wrapped.
    throw (T) thrown;
  }
}
