/*
 * Runs the driver home screen: a ViewPager of page fragments kept in step with a bottom navigation
 * bar, a collapsible panel, and the online and sinbin controls, all driven by the injected
 * DriverAvailabilityPresenter through the HomeView callbacks. onCreate injects dependencies, binds
 * the layout, attaches the presenter and asks it to load state. The presenter then calls back to
 * pick a menu, supply a page list through setFragments, and show dialogs, snackbars and timers.
 * Page selection flows both ways: a tapped menu item moves the pager, and onPageSelected marks the
 * matching item, so both mappings must agree for each menu layout. Receivers and Rx subscriptions
 * are tied to the lifecycle, and request codes 100 and 101 link the location permission and
 * settings requests to their result callbacks.
 */
package com.obvaria.driver.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.agreement.AgreementActivity;
import com.obvaria.driver.earning.EarningFragment;
import com.obvaria.driver.welrolix.WelrolixFragment;
import com.obvaria.driver.pendingShipment.PendingShipmentsFragment;
import com.obvaria.driver.ulysses.home.menuItem.KilatPerformanceFragment;
import com.obvaria.driver.ulysses.home.menuItem.PerformanceFragment;
import com.obvaria.driver.services.CashPrefServiceClient;
import com.obvaria.driver.services.LocationService;
import com.obvaria.driver.ulysses.comms.comprehension.component.ComprehensionComponent;
import com.obvaria.driver.ulysses.helpCenter.HelpFragmentChooser;
import com.obvaria.driver.ulysses.location.LocationTrackingService;
import com.obvaria.driver.ulysses.root.RootActivity;
import com.obvaria.driver.update.UpdateActivity;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.Status;

import dark.AlertDialogHelper;
import dark.AnalyticsEvent;
import dark.AnalyticsUserPropertiesReporter;
import dark.CountBadgeView;
import dark.BaseDriverActivity;
import dark.BookingBase;
import dark.BookingRepository4;
import dark.CarXtraEligibilityBase;
import androidx.appcompat.widget.SwitchCompat;
import dark.CashTier2;
import dark.Clock;
import dark.CompatToast;
import dark.ComprehensionPresenter;
import dark.DeviceInfo;
import dark.DriverAvailabilityPresenter;
import dark.DriverFormBinding;
import dark.DriverOnlineViewModel;
import dark.DriverPreferencesService;
import dark.DriverProfilePrefs;
import dark.DriverStatusService;
import dark.FcmTokenJobScheduler;
import dark.FeatureToggles;
import dark.FirebaseConfigService;
import dark.FragmentListPagerAdapter;
import dark.HelpFragment;
import dark.HelpLayoutBinding;
import dark.HomeView;
import dark.IntentFlows;
import dark.LifecycleEventSource;
import dark.LocationPingScheduler;
import dark.LocationServiceManager;
import dark.LocationSettingsHelper2;
import dark.OnBoardingPreferences;
import dark.ParamsHolder;
import dark.PopupFactory;
import dark.ProfileActivity;
import dark.PromptResultEvent;
import dark.PubnubChannelManager;
import dark.ShipmentBooking;
import dark.SinbinJobScheduler;
import com.bumptech.glide.Glide;
import dark.SnackbarFactory;
import dark.SourceServiceParams;
import dark.TouchDisableView;
import dark.UlyssesEnabledEvent;
import dark.VehicleTypeHelper;
import dark.ViewAnimations;

import id.idi.ekyc.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import javax.inject.Inject;
import org.greenrobot.eventbus.EventBus;
import rx.Observable;
import rx.schedulers.Schedulers;
import androidx.viewpager.widget.ViewPager;
import dagger.android.AndroidInjection;
import de.hdodenhof.circleimageview.CircleImageView;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.google.android.libraries.navigation.NavigationApi;

/**
 * Implements HomeView for the presenter, HomeFragment.HostCallbacks and
 * PendingShipmentsFragment.PendingShipmentsListener for page fragments, and LifecycleEventSource
 * for scope-bound subscriptions. Most HomeView methods here either swap the bottom menu or forward
 * to the home page fragment when it exists.
 */
public class MainActivity extends BaseDriverActivity implements HomeView, HomeFragment.HostCallbacks, PendingShipmentsFragment.PendingShipmentsListener, LifecycleEventSource {

    /**
     * Argument keys for the help page. WELROLIX_SOURCE_VAL is also the source passed to setSource
     * and to SourceServiceParams.
     */
    private static final String INTENT_WELROLIX_SOURCE_KEY = "intent_source";
    private static final String INTENT_WELROLIX_LABEL_KEY = "intent_label_mode";
    private static final String WELROLIX_SOURCE_VAL = "Home page";
    /**
     * Set by adjustBottomSheetOffset to the container height minus the toolbar height, once the
     * layout has been measured.
     */
    private int scrollOffset;
    private ConstraintLayout expandableContainer;
    private TouchDisableView viewPager;
    private ImageButton floatingButton;
    private BottomNavigationView bottomNavigation;
    /**
     * Created and registered only in release builds, and unregistered in onDestroy under the same
     * check, so the two calls stay paired.
     */
    private BroadcastReceiver locationProvidersReceiver;
    /**
     * Count badge attached to the second bottom navigation item; showBadgeCount and onEmpty set
     * its number.
     */
    private CountBadgeView showcaseHelper;
    /**
     * One progress dialog shared by showSubtitle and hideSplash; null whenever no dialog is
     * showing.
     */
    private ProgressDialog progressDialog2;
    /**
     * Registered in onResume for the invalid ping action and unregistered in onPause, so it reacts
     * only while the screen is in the foreground.
     */
    private BroadcastReceiver invalidPingReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showSnackbar(getString(R.string.error_invalid_ping_request));
        }
    };
    /**
     * Created in onCreate; isOnline and checkLocationEnabled read it for the device location
     * state.
     */
    private LocationSettingsHelper2 locationPermissionHelper;
    /**
     * Refreshes the sinbin display each time a local DRIVER_SINBIN_INTENT broadcast arrives while
     * the screen is resumed.
     */
    private BroadcastReceiver sinbinReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshDriverStatus();
        }
    };

    /**
     * Receives this activity as its view in onCreate and is detached and destroyed in onDestroy;
     * most screen state arrives through its callbacks.
     */
    @Inject
    public DriverAvailabilityPresenter presenter;
    @Inject
    public BookingRepository4 driver;
    @Inject
    public OnBoardingPreferences onBoardingPref;
    @Inject
    public Clock time;
    @Inject
    public FcmTokenJobScheduler fcmKeyUpdateJobScheduler;
    @Inject
    public LocationServiceManager locationServiceClient;
    @Inject
    public LocationPingScheduler locationPingServiceClient;
    @Inject
    public PubnubChannelManager pubnubManager;
    @Inject
    public SinbinJobScheduler sinbinJobScheduler;
    @Inject
    public CarXtraEligibilityBase carXtraFeatureToggle;
    @Inject
    public DeviceInfo appConfig;
    @Inject
    public EventBus eventBus;
    @Inject
    public VehicleTypeHelper goDriverConfig;
    @Inject
    public FirebaseConfigService firebaseConfigService;
    @Inject
    public DriverPreferencesService driverPreferencesService;
    @Inject
    public DriverStatusService driverStatusService;
    @Inject
    public ComprehensionPresenter comprehensionPresenter;
    @Inject
    public AnalyticsUserPropertiesReporter firebaseAnalyticsEvents;
    @Inject
    public PopupFactory tapTargetWrapper;
    @Inject
    public DriverProfilePrefs driverProfileService;

    private ConstraintLayout toolbarView;
    /**
     * Tracking-status subscription made in onStart; it survives stop and start cycles and is
     * disposed only in onDestroy.
     */
    private Disposable locationDisposable;
    /**
     * Subscription from subscribeToProfileRefresh, set in onCreate and disposed in onDestroy.
     */
    private Disposable profileRefreshDisposable;
    /**
     * Built in onCreate and bound as the layout's listener; the ride, sinbin and availability
     * callbacks set its available and muted flags.
     */
    private DriverOnlineViewModel onlineStatusHelper;
    /**
     * Image view looked up by frag_home_parent; showBadge loads images into it.
     */
    private CircleImageView snackbarParent;
    private DriverFormBinding binding;
    /**
     * Created in initViews; getHomeFragment and getCurrentFragment read pages from it by index
     * once setFragments has handed it a list.
     */
    private FragmentListPagerAdapter pagerAdapter;
    /**
     * Handed to checkLocationSettings. When the location settings need user action, it launches
     * the resolution, whose result returns to onActivityResult with code 101.
     */
    private LocationSettingsHelper2.ResolutionCallback locationSettingsListener = new LocationSettingsHelper2.ResolutionCallback() {
        @Override
        public void onResolutionRequired(Status status) {
            startLocationResolution(status);
        }
    };

    /**
     * Four-page mapping: Home 0, Wallet 1, Orders 2, Profile 3. selectTab2 and selectTabForProfile
     * map pages back with the same numbers. Unlisted items leave the page unchanged, and returning
     * true marks the tapped item as selected.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener driverNavListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.navigation_wallet:
                    viewPager.setCurrentItem(1);
                    break;
                case R.id.navigation_home:
                    viewPager.setCurrentItem(0);
                    break;
                case R.id.navigation_orders:
                    viewPager.setCurrentItem(2);
                    break;
                case R.id.navigation_profile:
                    viewPager.setCurrentItem(3);
                    break;
            }
            return true;
        }
    };
    /**
     * Five-page mapping used with the wallet menus that showOffline and showRefresh set: Home 0,
     * Offers 1, Wallet 2, Orders 3, Profile 4. selectTabForLegacy mirrors it.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener walletNavListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.navigation_wallet:
                    viewPager.setCurrentItem(2);
                    break;
                case R.id.navigation_offers:
                    viewPager.setCurrentItem(1);
                    break;
                case R.id.navigation_home:
                    viewPager.setCurrentItem(0);
                    break;
                case R.id.navigation_orders:
                    viewPager.setCurrentItem(3);
                    break;
                case R.id.navigation_profile:
                    viewPager.setCurrentItem(4);
                    break;
            }
            return true;
        }
    };
    /**
     * Uses the same page numbers as driverNavListener, for the no-wallet menus that hideLoading10
     * and hideRetry set.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener reducedNavListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.navigation_wallet:
                    viewPager.setCurrentItem(1);
                    break;
                case R.id.navigation_home:
                    viewPager.setCurrentItem(0);
                    break;
                case R.id.navigation_orders:
                    viewPager.setCurrentItem(2);
                    break;
                case R.id.navigation_profile:
                    viewPager.setCurrentItem(3);
                    break;
            }
            return true;
        }
    };
    /**
     * Bike or truck setups use selectTabForProfile for truck vehicles and the five-position
     * selectTabForLegacy otherwise; every other setup uses selectTab2. setSelectedItemId also runs
     * the menu listener, so when the two mappings agree the round trip asks for the page already
     * shown.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            if(goDriverConfig.isBikeOrTruck()) {
                if (driverProfileService.isTruckVehicle())
                    selectTabForProfile(position);
                else
                    selectTabForLegacy(position);
            }
            else {
                selectTab2(position);
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * Marks the menu item for a page in the four-page layout. Pages 1 and 2 also post an analytics
     * event on the event bus, and page 3 first runs notifyHomePageVisible; other positions change
     * nothing.
     */
    private void selectTab2(int position) {
        switch (position) {
            case 0:
                bottomNavigation.setSelectedItemId(R.id.navigation_home);
                break;
            case 1:
                AnalyticsEvent analyticsEvent = new AnalyticsEvent(
                        "V2",
                        "Wallet Selected"
                );
                eventBus.post(new ParamsHolder(analyticsEvent));
                bottomNavigation.setSelectedItemId(R.id.navigation_wallet);
                break;
            case 2:
                AnalyticsEvent analyticsEvent2 = new AnalyticsEvent(
                        "V2",
                        "Performance Details Selected"
                );
                eventBus.post(new ParamsHolder(analyticsEvent2));
                bottomNavigation.setSelectedItemId(R.id.navigation_orders);
                break;
            case 3:
                notifyHomePageVisible();
                bottomNavigation.setSelectedItemId(R.id.navigation_profile);
                break;
        }
    }

    /**
     * Intent without extra flags, whose target class comes from getHomeActivityClass.
     */
    public static Intent createIntent(Context context) {
        return createIntentWithFlags(context, false);
    }

    /**
     * With clearTask true, the target starts as a new task that replaces the existing one,
     * dropping the back stack.
     */
    public static Intent createIntentWithFlags(Context context, boolean clearTask) {
        Intent homeIntent = new Intent(context, getHomeActivityClass());
        if (clearTask) {
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return homeIntent;
    }

    /**
     * Returns RootActivity when the ulysses toggle is on for the app instance and this class
     * otherwise; each call also posts an event through checkUlyssesEnabled.
     */
    public static Class<?> getHomeActivityClass() {
        Class<?> homeActivityClass;
        if (checkUlyssesEnabled(GoDriverApp.getInstance())) {
            homeActivityClass = RootActivity.class;
        } else {
            homeActivityClass = MainActivity.class;
        }

        return homeActivityClass;
    }

    /**
     * A null context counts as disabled. The result is posted on the default EventBus on every
     * call, not only when it changes.
     */
    private static boolean checkUlyssesEnabled(Context context) {
        boolean enabled =
            context != null && FeatureToggles.getInstance(context).isEnabled("ulysses");
        EventBus.getDefault().post(new UlyssesEnabledEvent(enabled));
        return enabled;
    }

    /**
     * Same mapping as selectTab2; used for truck vehicles in bike or truck setups.
     */
    private void selectTabForProfile(int position) {
        switch (position) {
            case 0:
                bottomNavigation.setSelectedItemId(R.id.navigation_home);
                break;
            case 1:
                AnalyticsEvent analyticsEvent = new AnalyticsEvent(
                    "V2",
                    "Wallet Selected"
                );
                eventBus.post(new ParamsHolder(analyticsEvent));
                bottomNavigation.setSelectedItemId(R.id.navigation_wallet);
                break;
            case 2:
                AnalyticsEvent analyticsEvent2 = new AnalyticsEvent(
                    "V2",
                    "Performance Details Selected"
                );
                eventBus.post(new ParamsHolder(analyticsEvent2));
                bottomNavigation.setSelectedItemId(R.id.navigation_orders);
                break;
            case 3:
                notifyHomePageVisible();
                bottomNavigation.setSelectedItemId(R.id.navigation_profile);
                break;
        }
    }

    /**
     * Five-position mapping with an Offers page at 1, so Wallet, Orders and Profile each sit one
     * place later than in selectTab2.
     */
    private void selectTabForLegacy(int position) {
        switch (position) {
            case 0:
                bottomNavigation.setSelectedItemId(R.id.navigation_home);
                break;
            case 1:
                bottomNavigation.setSelectedItemId(R.id.navigation_offers);
                break;
            case 2:
                AnalyticsEvent analyticsEvent3 = new AnalyticsEvent(
                    "V2",
                    "Wallet Selected"
                );
                eventBus.post(new ParamsHolder(analyticsEvent3));
                bottomNavigation.setSelectedItemId(R.id.navigation_wallet);
                break;
            case 3:
                AnalyticsEvent analyticsEvent4 = new AnalyticsEvent(
                    "V2",
                    "Performance Details Selected"
                );
                eventBus.post(new ParamsHolder(analyticsEvent4));
                bottomNavigation.setSelectedItemId(R.id.navigation_orders);
                break;
            case 4:
                notifyHomePageVisible();
                bottomNavigation.setSelectedItemId(R.id.navigation_profile);
                break;
        }
    }

    /**
     * Runs when the last page of a layout is selected. If that page is a WelrolixFragment, it
     * passes the home page source to it, then posts the source event.
     */
    private void notifyHomePageVisible() {
        // When the page is not a WelrolixFragment, or is null, only the event is posted.
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof WelrolixFragment) {
            ((WelrolixFragment) fragment).setSearchQuery(WELROLIX_SOURCE_VAL);
        }

        postHomePageEvent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so the injected fields are set before the base
        // class or any restored fragment uses them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // Built before binding.setListener below, which needs it.
        onlineStatusHelper = new DriverOnlineViewModel(this, driverPreferencesService, driverProfileService, goDriverConfig, time, firebaseConfigService);
        // Runs before presenter.attachView and reads only presenter.canGoOnline.
        scheduleCashPrefSync();
        presenter.attachView(this);
        binding.setViewState(presenter);
        binding.setListener(onlineStatusHelper);
        // initViews binds the view fields and creates pagerAdapter, so it must run before any
        // callback that touches bottomNavigation, viewPager or pages.
        initViews();
        locationPermissionHelper = new LocationSettingsHelper2(this);
        locationPermissionHelper.initLocation();
        // Only release builds listen for location provider changes; onDestroy unregisters under
        // the same check.
        if (appConfig.isRelease()) {
            registerLocationProvidersReceiver();
        }
        // Without fine location permission the request is made at once; the answer arrives in
        // onRequestPermissionsResult with code 100.
        if (!LocationSettingsHelper2.isPermissionGranted(this, Manifest
                .permission.ACCESS_FINE_LOCATION)) {
            requestLocationPermission();
        }
        presenter.release();
        presenter.showDriverAvatar();
        presenter.checkPrerequisites();
        // Analytics user properties are keyed by the stored profile's id and by the truck flag.
        firebaseAnalyticsEvents.syncUserProperties(driverProfileService.getProfile().getId());
        firebaseAnalyticsEvents.setDeviceClass();
        firebaseAnalyticsEvents.setGoBoxDriver(driverProfileService.isTruckVehicle());
        presenter.openProfile();
        setupCarXtraToggle();
        subscribeToProfileRefresh();
        // The extra defaults to -1 when the launching intent doesn't carry it, and the presenter
        // receives that value.
        presenter.showBadgeCount(getIntent().getIntExtra("fragment_name", -1));
        // The availability toggle is refreshed only when the status service does not report the
        // driver as unavailable.
        if (!driverStatusService.isUnavailable()) {
            presenter.updateAvailabilityToggle();
        }
        presenter.observeTripStatus();
    }

    @Override
    public void selectTab(int position) {
        // Posting to the navigation bar's message queue delays the page change until queued view
        // work has run, and keeps it on the main thread when a fragment calls in.
        bottomNavigation.post(new Runnable() {
            @Override
            public void run() {
                viewPager.setCurrentItem(position);
            }
        });
    }

    private void subscribeToProfileRefresh(){
        // Each intent matching the driver_profile_refreshed action makes the presenter reload the
        // profile; the subscription lasts until onDestroy.
        profileRefreshDisposable = IntentFlows.observeIntents(this, new IntentFilter("driver_profile_refreshed"))
            .subscribe(new Consumer<Intent>() {
                @Override
                public void accept(Intent intent) throws Exception {
                    presenter.loadProfile();
                }
            });
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new subscription is made only when none is live, so repeated onStart calls don't stack
        // subscriptions; nothing disposes it on stop.
        if (locationDisposable == null || locationDisposable.isDisposed()) {
            // Statuses are observed on the main thread because both branches show UI. An
            // Unavailable status leads to the navigation terms dialog, and an ErrorCode status to
            // the Play services error notification for that code.
            locationDisposable = LocationService.getTrackerHandle().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer<LocationTrackingService.TrackingStatus>() {
                @Override
                public void accept(LocationTrackingService.TrackingStatus trackingStatus) {
                    if (trackingStatus instanceof LocationTrackingService.TrackingStatus.Unavailable) {
                        showTermsAndConditions();
                    } else if (trackingStatus instanceof LocationTrackingService.TrackingStatus.ErrorCode) {
                        int errorCode = ((LocationTrackingService.TrackingStatus.ErrorCode) trackingStatus).getCode();
                        GoogleApiAvailability.getInstance().showErrorNotification(MainActivity.this, errorCode);
                    }
                }
            });
        }
    }

    /**
     * Shows the dialog only while the activity is resumed. A declined answer calls this method
     * again, so the dialog returns until the driver accepts or the activity leaves the resumed
     * state.
     */
    private void showTermsAndConditions() {
        if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
            NavigationApi.showTermsAndConditionsDialog(MainActivity.this, getString(R.string
                            .terms_and_conditions_title),
                    new NavigationApi.OnTermsResponseListener() {
                        @Override
                        public void onTermsResponse(boolean termsAccepted) {
                            if (!termsAccepted) {
                                showTermsAndConditions();
                            }
                        }
                    });
        }
    }

    /**
     * Shows the car switch and container only for eligible drivers. previousVisibility holds the
     * container state before the change, so the panel is reset only when the visibility actually
     * flipped.
     */
    private void setupCarXtraToggle() {
        final SwitchCompat carXtraSwitch = findViewById(R.id.car_xtra_switch);
        final View carXtraContainer = findViewById(R.id.car_xtra_container);
        int previousVisibility = carXtraContainer.getVisibility();
        boolean carXtraEnabled = carXtraFeatureToggle.isCarXtraEligible();
        if (carXtraEnabled) {
            presenter.openVehicleForm();
            carXtraSwitch.setVisibility(View.VISIBLE);
            carXtraContainer.setVisibility(View.VISIBLE);
            // The listener is attached before setChecked, so a value that differs from the
            // switch's current state also calls setNotificationsEnabled with that same value.
            carXtraSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    presenter.setNotificationsEnabled(isChecked);
                }
            });
            carXtraSwitch.setChecked(presenter.isNotificationsEnabled());
        } else {
            carXtraSwitch.setVisibility(View.GONE);
            carXtraContainer.setVisibility(View.GONE);
        }
        // The one-shot layout listener waits for the next layout pass, when heights reflect the
        // new visibility, before hideMap reads them. It removes itself so later layouts don't
        // collapse the panel again.
        if (previousVisibility != carXtraContainer.getVisibility()) {
            carXtraContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver
                    .OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    hideMap();
                    presenter.setSelected(false);
                    carXtraContainer.getViewTreeObserver()
                            .removeOnGlobalLayoutListener(this);
                }
            });
        }
    }

    /**
     * Schedules the cash preference job through a Firebase job dispatcher backed by Google Play;
     * nothing is scheduled while presenter.canGoOnline is false.
     */
    private void scheduleCashPrefSync() {
        if (!presenter.canGoOnline()) {
            return;
        }
        CashPrefServiceClient cashPrefServiceClient
                = new CashPrefServiceClient(new FirebaseJobDispatcher(new GooglePlayDriver(this))
                , firebaseConfigService);
        cashPrefServiceClient.schedule();
    }

    @Override
    public void onResume() {
        super.onResume();
        initViewsOnResume();
        presenter.loadProfile();
        presenter.checkAppSession();
        presenter.checkLocationAge();
        // getDriverStatus is read only after hasDriverStatus confirms there is one. Any status other than
        // "Available" triggers a fresh check.
        if (driverStatusService.hasDriverStatus()) {
            if (!driverStatusService.getDriverStatus().equals("Available")) {
                presenter.checkLiveStatus();
            }
        }
        // Both receivers go to the local broadcast manager here and are removed in onPause, so
        // each resume adds one registration of each.
        LocalBroadcastManager localBroadcast = LocalBroadcastManager.getInstance(this);
        localBroadcast.registerReceiver(sinbinReceiver, new IntentFilter("DRIVER_SINBIN_INTENT"));
        localBroadcast.registerReceiver(invalidPingReceiver, new IntentFilter("com.obvaria.driver.common.invalidPingRequest"));
        postRunnable(new Runnable() {
            @Override
            public void run() {
                refreshDriverStatus();
            }
        });
    }

    @Override
    public void updateAvailabilityState(boolean loading) {
        onlineStatusHelper.updateAvailability(loading, isOnline(), hasLocationPermission());
    }

    @Override
    public void onPause() {
        // The receivers are removed before super.onPause, mirroring their registration in
        // onResume.
        LocalBroadcastManager localBroadcast = LocalBroadcastManager.getInstance(this);
        localBroadcast.unregisterReceiver(sinbinReceiver);
        localBroadcast.unregisterReceiver(invalidPingReceiver);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The providers receiver exists only in release builds, so it is unregistered only then.
        // The presenter is detached before it is destroyed.
        if (appConfig.isRelease()) {
            unregisterReceiver(locationProvidersReceiver);
        }
        presenter.detachView();
        presenter.destroy();
        profileRefreshDisposable.dispose();
        // The location subscription may already be gone, so it is disposed only when still live.
        if (locationDisposable != null && !locationDisposable.isDisposed()) {
            locationDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 101:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        showLocationEnabledMessage();
                        updateAvailabilityState(true);
                        if (getHomeFragment() != null) {
                            getHomeFragment().refreshData();
                        }
                        break;
                    case Activity.RESULT_CANCELED:
                        updateAvailabilityState(false);
                        if (getHomeFragment() != null) {
                            getHomeFragment().showRetrySnackbar();
                        }
                        break;
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[]
            grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            if (permissions.length > 0) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                    requestLocationPermission();
                } else if (LocationSettingsHelper2.isPermissionGranted(this, permissions[0])) {
                    updateAvailabilityState(true);
                    if (getHomeFragment() != null) {
                        getHomeFragment().refreshData();
                    }
                    showLocationPermissionGrantedMessage();
                } else {
                    updateAvailabilityState(false);
                    showLocationPermissionRationale();
                }
            }
        }
    }

    /**
     * Starts the online services: the location service, the Pubnub subscription, the FCM token
     * update, the status reports, and the sinbin job when remote config enables it. Home stats are
     * reset afterwards through postRunnable. showLoading12 undoes the Pubnub and sinbin parts.
     */
    @Override
    public void hideBanner() {
        locationServiceClient.startLocationService();
        pubnubManager.subscribe();
        fcmKeyUpdateJobScheduler.scheduleLatestTokenUpdate();
        presenter.reportStatusOnline();
        presenter.reportStatus();
        if (firebaseConfigService.isSinbinEnabled()) {
            sinbinJobScheduler.scheduleJob();
        }
        postRunnable(new Runnable() {
            @Override
            public void run() {
                HomeFragment homeFragment = getHomeFragment();
                if (homeFragment != null) {
                    homeFragment.resetStats();
                }
            }
        });
    }

    /**
     * Marks the driver offline and reverses hideBanner's Pubnub subscription and sinbin job; the
     * location service is left running here.
     */
    @Override
    public void showLoading12() {
        driverPreferencesService.setDriverStateOffline();
        pubnubManager.unsubscribe();
        sinbinJobScheduler.cancelJob();
    }

    /**
     * Shows the optimal mode dialog with a checkbox. On either button, a ticked box dismisses the
     * prompt in preferences, and a PromptResultEvent carries the button choice and the checkbox
     * state. The cancel path also sets optimal mode to -1; the confirm path calls
     * onGoOnlineRequested.
     */
    @Override
    public void onResume2() {
        HelpLayoutBinding layoutBinding = HelpLayoutBinding.inflate(getLayoutInflater());
        layoutBinding.titleText.setText(R.string.dialog_optimal_mode_title);
        layoutBinding.checkBox.setText(R.string.dialog_optimal_mode_label);
        DialogInterface.OnClickListener noClickListener = new DialogInterface
                .OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The checkbox is read at click time, so it reflects what the driver ticked before
                // pressing.
                final boolean deferred = layoutBinding.checkBox.isChecked();
                if (deferred) {
                    driverPreferencesService.dismissOptimalModePrompt();
                }
                driverPreferencesService.setOptimalMode(-1);
                eventBus.post(new PromptResultEvent(false, deferred));
                dialog.dismiss();
            }
        };
        DialogInterface.OnClickListener yesListener = new DialogInterface
                .OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                final boolean deferred = layoutBinding.checkBox.isChecked();
                if (deferred) {
                    driverPreferencesService.dismissOptimalModePrompt();
                }
                onGoOnlineRequested();
                eventBus.post(new PromptResultEvent(true, deferred));
            }
        };
        AlertDialogHelper alertDialogHelper = new AlertDialogHelper();
        alertDialogHelper.showDialog(this, layoutBinding.getRoot(), new AlertDialogHelper.DialogText
                (getString(R.string.dialog_optimal_mode_message), getString(R.string.dialog_optimal_mode_confirm)
                        , getString(R.string.dialog_optimal_mode_cancel)), yesListener,
            noClickListener, R.style.Theme_AppCompat_Light_Dialog_Alert);
    }

    /**
     * The home page's map interaction is unlocked only if that page exists, but the location
     * service starts either way.
     */
    @Override
    public void onGoOnlineRequested() {
        postRunnable(new Runnable() {
            @Override
            public void run() {
                HomeFragment homeFragment = getHomeFragment();
                if (homeFragment != null) {
                    homeFragment.unlockMapInteraction();
                }
                locationServiceClient.startLocationService();
            }
        });
    }

    /**
     * Each menu method pairs a menu resource with the listener whose page numbers match that
     * menu's item order. Changing a menu's items means changing its listener and the
     * onPageSelected mapping as well.
     */
    @Override
    public void closeDrawer() {
        bottomNavigation.inflateMenu(R.menu.navigation_menu_driver);
        bottomNavigation.setOnNavigationItemSelectedListener(driverNavListener);
    }

    @Override
    public void clearScreen() {
        bottomNavigation.inflateMenu(R.menu.navigation_menu_wallet);
        bottomNavigation.setOnNavigationItemSelectedListener(driverNavListener);
    }

    /**
     * Starts the onboarding tour from the saved step; see buildOnboardingTargets.
     */
    @Override
    public void showBanner() {
        showOnboardingTargets();
    }

    @Override
    public void showOffline() {
        bottomNavigation.inflateMenu(R.menu.navigation_menu_wallet_disabled);
        bottomNavigation.setOnNavigationItemSelectedListener(walletNavListener);
    }

    @Override
    public void showRefresh() {
        bottomNavigation.inflateMenu(R.menu.navigation_menu_wallet_error);
        bottomNavigation.setOnNavigationItemSelectedListener(walletNavListener);
    }

    @Override
    public void hideLoading10() {
        bottomNavigation.inflateMenu(R.menu.navigation_menu_no_wallet);
        bottomNavigation.setOnNavigationItemSelectedListener(reducedNavListener);
    }

    @Override
    public void hideRetry() {
        bottomNavigation.inflateMenu(R.menu.navigation_menu_no_wallet_disabled);
        bottomNavigation.setOnNavigationItemSelectedListener(reducedNavListener);
    }

    /**
     * Replaces this screen with the agreement screen; finish keeps it out of the back stack.
     */
    @Override
    public void onPause2() {
        startActivity(AgreementActivity.createIntent((Context) this));
        finish();
    }

    /**
     * Replaces this screen with the update screen; finish keeps it out of the back stack.
     */
    @Override
    public void showEmpty2() {
        startActivity(UpdateActivity.createIntent(this));
        finish();
    }

    /**
     * Page order is Home, PendingShipments, Earning, KilatPerformance, then the help page at index
     * 4 when either help toggle is on; getCurrentFragment reads index 4 in bike or truck setups.
     * Each call builds new fragment instances.
     */
    @Override
    public List<Fragment> getVisibleFragments() {
            List<Fragment> fragments = new ArrayList<>();
            fragments.add(HomeFragment.newInstance());
            fragments.add(PendingShipmentsFragment.newInstance());
            fragments.add(EarningFragment.newInstance());
            fragments.add(new KilatPerformanceFragment());
            if (isWelrolixEnabled()) {
                Bundle args = new Bundle();
                args.putString(INTENT_WELROLIX_SOURCE_KEY, WELROLIX_SOURCE_VAL);
                args.putBoolean(INTENT_WELROLIX_LABEL_KEY, true);
                fragments.add(WelrolixFragment.newInstance(args));
            }
            return fragments;
    }

    /**
     * When the performance tab is off, the Orders item is dropped from the menu, so
     * bottomNavigation must be bound and hold its menu first. Without the performance page, the
     * help page moves from index 3 to 2.
     */
    @Override
    public List<Fragment> getAllFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(HomeFragment.newInstance());
        fragments.add(EarningFragment.newInstance());
        if (firebaseConfigService.isPerformanceTabEnabled()) {
            fragments.add(new KilatPerformanceFragment());
        } else {
            bottomNavigation.getMenu().removeItem(R.id.navigation_orders);
        }
        if (isWelrolixEnabled()) {
            Bundle args = new Bundle();
            args.putString(INTENT_WELROLIX_SOURCE_KEY, WELROLIX_SOURCE_VAL);
            args.putBoolean(INTENT_WELROLIX_LABEL_KEY, true);
            fragments.add(createHelpFragment(args));
        }
        return fragments;
    }

    /**
     * Fixed order Home, Earning, Performance, with the help page at index 3 when it is enabled.
     */
    @Override
    public List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(HomeFragment.newInstance());
        fragments.add(EarningFragment.newInstance());
        fragments.add(new PerformanceFragment());
        if (isWelrolixEnabled()) {
            Bundle args = new Bundle();
            args.putString(INTENT_WELROLIX_SOURCE_KEY, WELROLIX_SOURCE_VAL);
            args.putBoolean(INTENT_WELROLIX_LABEL_KEY, true);
            fragments.add(createHelpFragment(args));
        }
        return fragments;
    }

    /**
     * The offset is the container height minus the toolbar height, so only the part below the
     * toolbar slides. For example, a 600 px container and a 120 px toolbar give 480 px over 300
     * ms. When the slide ends, eligible car drivers get the tooltip.
     */
    @Override
    public void showMap() {
        int containerHeight = expandableContainer.getHeight();
        int toolbarHeight = toolbarView.getHeight();
        int offset = containerHeight - toolbarHeight;
        ViewAnimations.slideIn(expandableContainer, 300L, offset, new ViewAnimations.AnimationEndListener() {
            @Override
            public void onFinished() {
                boolean shouldShow = carXtraFeatureToggle.isCarXtraEligible();
                if (shouldShow) {
                    showOnboardingTapTarget();
                }
            }
        });
        ViewAnimations.fadeIn(expandableContainer, 300L);
        ViewAnimations.rotateForward(floatingButton, 300L);
    }

    private void showOnboardingTapTarget() {
        // Shown until a sequence finishes once. A cancelled sequence leaves the flag unset, so the
        // tooltip can appear again on the next showMap.
        if(!onBoardingPref.isCarXtraTourShown()) {
            // The 32dp dimension is read in pixels and converted back, because targetRadius takes
            // its radius in dp.
            int padding = getResources().getDimensionPixelSize(R.dimen.dimen_32dp);
            TapTarget builder = tapTargetWrapper.createViewTooltip(
                    binding.tertiaryButton,
                    getResources().getString(R.string.permission_message_OnTop_apps),
                    getResources().getString(R.string.enable_oppo_permission),
                    106)
                    .targetRadius(convertPxToDp(padding));
            new TapTargetSequence(this)
                    .target(builder)
                    .listener(new TapTargetSequence.Listener() {
                        @Override
                        public void onSequenceFinish() {
                            onBoardingPref.setCarXtraTourShown(true);
                        }

                        @Override
                        public void onSequenceStep(TapTarget tooltipBuilder, boolean shown) {

                        }

                        @Override
                        public void onSequenceCanceled(TapTarget lastTarget) {
                        }

                    })
                    .start();
        }
    }

    private int convertPxToDp(int px) {
        // Division by the display density scale. Example: at 480 dpi the divisor is 480 / 160 =
        // 3, so 96 px becomes 32.
        return (int) (px / getResources().getDisplayMetrics().density);
    }

    /**
     * Reverses showMap with the same offset and duration, and has no end callback.
     */
    @Override
    public void hideMap() {
        int containerHeight = expandableContainer.getHeight();
        int toolbarHeight = toolbarView.getHeight();
        int offset = containerHeight - toolbarHeight;
        ViewAnimations.slideOut(expandableContainer, 300L, offset);
        ViewAnimations.fadeOut(expandableContainer, 300L);
        ViewAnimations.rotateBackward(floatingButton, 300L);
    }

    @Override
    public void hideDialog() {
        locationPingServiceClient.startPinging();
    }

    /**
     * Checks fine location only; coarse permission alone counts as not granted.
     */
    public boolean hasLocationPermission() {
        return LocationSettingsHelper2.isPermissionGranted(MainActivity.this, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Reports whether device location is enabled, through locationPermissionHelper, not the
     * network state.
     */
    @Override
    public boolean isOnline() {
        return locationPermissionHelper.isLocationEnabled();
    }

    public void requestLocationPermission() {
        // Availability is marked not loading before the system dialog opens;
        // onRequestPermissionsResult sets it again.
        updateAvailabilityState(false);
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 100);
    }

    @Override
    public void checkLocationEnabled() {
        updateAvailabilityState(false);
        if (!locationPermissionHelper.isLocationEnabled()) {
            locationPermissionHelper.checkLocationSettings(locationSettingsListener);
        }
    }

    @Override
    public void setFragments(List<Fragment> items) {
        pagerAdapter.setFragments(items);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(4);
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    @Override
    public void showList(int selectedPosition, List<CashTier2> cashTiers) {
        RadioGroup radioGroup = binding.radioGroup;
        radioGroup.removeAllViews();
        radioGroup.setWeightSum(cashTiers.size());
        for (int i = 0; i < cashTiers.size(); i++) {
            RadioButton radioButton = createPriceRadioButton(cashTiers, i);
            radioGroup.addView(radioButton);
            if (i == selectedPosition) {
                radioButton.setChecked(true);
            }
            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag();
                    presenter.selectVehicle(selectedPosition, position);
                }
            });
        }
    }

    @Override
    public void showTab(int index) {
        RadioGroup group = binding.radioGroup;
        RadioButton cashButton = (RadioButton) group.getChildAt(index);
        cashButton.setChecked(true);
    }

    @Override
    public void showSubtitle(String message) {
        if (progressDialog2 == null) {
            progressDialog2 = new ProgressDialog(MainActivity.this);
        }
        progressDialog2.setMessage(message);
        progressDialog2.setIndeterminate(true);
        progressDialog2.setCancelable(false);
        progressDialog2.show();
    }

    @Override
    public void hideSplash() {
        if (progressDialog2 != null) {
            progressDialog2.dismiss();
            progressDialog2 = null;
        }
    }

    @Override
    public void showHeader(String message) {
        final Snackbar snackbar = SnackbarFactory.create(this
                , message, -2);
        if (snackbar != null) {
            int typeFaceId = ContextCompat.getColor(this, R.color.colorNeutral_1);
            snackbar.setActionTextColor(typeFaceId);
            snackbar.setAction(getString(R.string.ok), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (snackbar.isShown()) {
                        snackbar.dismiss();
                    }
                }
            });
            snackbar.show();
        }
    }

    @Override
    public void showSplash() {
        Snackbar snackbar = SnackbarFactory.createColored(this
            , getString(R.string.message_payment_unavailable)
            , -2
            , ContextCompat.getColor(this, R.color.warning_500)
            , ContextCompat.getColor(this, R.color.colorNeutral_30));
        if (snackbar != null) {
            int typefaceId = ContextCompat.getColor(this, R.color.colorNeutral_10);
            snackbar.setActionTextColor(typefaceId);
            snackbar.setAction(getString(R.string.ok), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (snackbar.isShown()) {
                        snackbar.dismiss();
                    }
                }
            });
            snackbar.show();
        }
    }

    @Override
    public String getTabTitle(int index) {
        return getString(index);
    }

    @Override
    public void showTrip(BookingBase data) {
        Intent intent = new Intent(this, data.getTargetActivity());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(data.getBookingKey(), data);
        startActivity(intent);
    }

    @Override
    public void showRideDetails(ShipmentBooking ride) {
        onlineStatusHelper.setAvailable(false);
        HomeFragment homeFragment = getHomeFragment();
        if (homeFragment != null) {
            homeFragment.showNotice(ride);
        }
    }

    @Override
    public void showEmptyState() {
        onlineStatusHelper.setAvailable(true);
        HomeFragment homeFragment = getHomeFragment();
        if (homeFragment != null) {
            homeFragment.hideNotice();
        }
    }

    @Override
    public void openDrawer() {
        viewPager.setCurrentItem(0);
        HomeFragment homeFragment = getHomeFragment();
        if (homeFragment != null) {
            onlineStatusHelper.setAvailable(false);
            homeFragment.lockMapInteraction();
        }
    }

    @Override
    public void hideEmptyState() {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(
                "V2",
                "Profile Selected"
        );
        eventBus.post(new ParamsHolder(analyticsEvent));
        Intent profileIntent = ProfileActivity.createIntent((Context) this);
        startActivity(profileIntent);
    }

    @Override
    public void showEmptyState2() {
        onlineStatusHelper.setAvailable(true);
        onlineStatusHelper.setMuted(false);
        HomeFragment homeFragment = getHomeFragment();
        if (homeFragment != null) {
            homeFragment.setOnlineState(false);
        }
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void showTimer(long seconds) {
        HomeFragment homeFragment = getHomeFragment();
        if (homeFragment != null) {
            homeFragment.showMessage(String.format("%02d:%02d", TimeUnit
                            .SECONDS.toMinutes(seconds), TimeUnit.SECONDS.toSeconds(seconds) -
                    TimeUnit.MINUTES.toSeconds(TimeUnit
                            .SECONDS.toMinutes(seconds))));
        }
    }

    @Override
    public void showBadge(final String message, final int badgeType) {
        Glide.with(this)
                .load(message)
                .dontAnimate()
                .placeholder(badgeType)
                .into(snackbarParent);
    }

    /**
     * Order matters: bindViews fills the view fields before the adapter, the panel offset and the
     * badge use them, and the adapter exists before the presenter's loads can call back with
     * pages.
     */
    private void initViews() {
        snackbarParent = findViewById(R.id.frag_home_parent);
        bindViews();
        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager());
        presenter.loadDriverList();
        presenter.refreshState();
        presenter.loadProfile();
        presenter.fetchCurrentLocation();
        presenter.scheduleDelayedCheck(1000);
        adjustBottomSheetOffset();
        setupShowcaseHelper();
    }

    /**
     * Maps the binding's views to the fields that the rest of this class reads.
     */
    private void bindViews() {
        viewPager = binding.footer;
        bottomNavigation = binding.statusSwitch;
        expandableContainer = binding.container;
        toolbarView = binding.avatarBinding;
        floatingButton = binding.backButton;
    }

    private void adjustBottomSheetOffset() {
        // Posted so the heights are measured before use. Zero durations collapse the panel at once
        // to the same offset that showMap later slides back.
        expandableContainer.post(new Runnable() {
            @Override
            public void run() {
                int containerHeight = expandableContainer.getHeight();
                int toolbarHeight = toolbarView.getHeight();
                scrollOffset = containerHeight - toolbarHeight;
                ViewAnimations.slideOut(expandableContainer, 0L, scrollOffset);
                ViewAnimations.fadeOut(expandableContainer, 0L);
            }
        });
    }

    private void initViewsOnResume() {
        presenter.onSpeedChanged(113);
    }

    private void registerLocationProvidersReceiver() {
        // Every providers-changed broadcast rechecks location, and the action check also filters
        // out a null action. It is registered on the context rather than the local manager because
        // the system sends this broadcast.
        locationProvidersReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction() != null && intent.getAction().equals(LocationManager.
                        PROVIDERS_CHANGED_ACTION)) {
                    checkLocationEnabled();
                }
            }
        };
        registerReceiver(locationProvidersReceiver, new IntentFilter(LocationManager
                .PROVIDERS_CHANGED_ACTION));
    }

    @SuppressLint("RestrictedApi")
    private void startLocationResolution(Status status) {
        try {
            startIntentSenderForResult(status.getResolution().getIntentSender(), 101, null, 0, 0, 0, null);
        } catch (IntentSender.SendIntentException e) {
        }
    }

    private void showLocationEnabledMessage() {
        CompatToast.makeTextFromResource(this, R.string.message_location_turned_on, Toast.LENGTH_SHORT)
                .show();
    }

    private void showLocationPermissionGrantedMessage() {
        CompatToast.makeTextFromResource(this, R.string.message_location_permissions_granted, Toast.LENGTH_SHORT)
                .show();
    }

    /**
     * Used after a final denial, when the system permission dialog no longer appears; the action
     * opens this app's settings page.
     */
    public void showLocationPermissionRationale() {
        final Snackbar snackbar = SnackbarFactory.createColored(this
                , getString(R.string.message_location_permissions_rationale)
                , -2
                , ContextCompat.getColor(this, R.color.warning_500)
                , ContextCompat.getColor(this, R.color.colorNeutral_30));
        if (snackbar != null) {
            int typefaceId = ContextCompat.getColor(this, R.color.colorNeutral_10);
            snackbar.setActionTextColor(typefaceId);
            snackbar.setAction(getString(R.string.label_snack_action)
                    , new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent settings = LocationSettingsHelper2.createAppSettingsIntent(MainActivity.this);
                    startActivity(settings);
                }
            });
            snackbar.show();
        }
    }

    /**
     * Weight 1 against showList's weight sum spreads the buttons evenly. The theme-aware
     * getDrawable exists from API 21, so older devices use the one-argument form. The transparent
     * button drawable hides the radio circle, leaving the background and centred 12sp text. The
     * tag holds the tier value for the click handler.
     */
    private RadioButton createPriceRadioButton(List<CashTier2> cashTiers, int i) {
        RadioButton radioButton = new RadioButton(this);
        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams
                .MATCH_PARENT);
        layoutParams.weight = 1;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            radioButton.setBackground(getResources().getDrawable(com.obvaria.driver.car.R.drawable
                    .background_price_preference_radio, getTheme()));
        } else {
            radioButton.setBackground(getResources().getDrawable(com.obvaria.driver.car.R.drawable
                    .background_price_preference_radio));
        }
        radioButton.setText(cashTiers.get(i).getText());
        radioButton.setTag(cashTiers.get(i).getValue());
        radioButton.setButtonDrawable(android.R.color.transparent);
        radioButton.setGravity(Gravity.CENTER);
        radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0F);
        radioButton.setTextColor(ContextCompat.getColorStateList(this, R.color.colorNeutral_80));
        radioButton.setLayoutParams(layoutParams);
        return radioButton;
    }

    /**
     * A sinbin makes the driver unavailable and muted, and its flag becomes the home page's online
     * state. The presenter gets a fresh one-second ticker on each call, which comes from
     * sinbinReceiver and from onResume.
     */
    private void refreshDriverStatus() {
        boolean isSinbined = presenter.isSinbinActive();
        onlineStatusHelper.setAvailable(!isSinbined);
        onlineStatusHelper.setMuted(isSinbined);
        presenter.startSinbinTimer(createSecondTicker());
        HomeFragment homeFragment = getHomeFragment();
        if (homeFragment != null) {
            homeFragment.setOnlineState(isSinbined);
        }
    }

    /**
     * Emits 0, 1, 2 and so on once a second, delivered on the main thread, until the subscriber
     * unsubscribes.
     */
    private Observable<Long> createSecondTicker() {
        return Observable
                .interval(1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    private void postHomePageEvent() {
        // Posts the home page source with a null second argument.
        SourceServiceParams params = new SourceServiceParams(WELROLIX_SOURCE_VAL, null);
        eventBus.post(params);
    }

    private Fragment getCurrentFragment() {
        // Index 4 is the help page slot in getVisibleFragments and index 3 the slot in
        // getFragments. The result can be any page type, so callers test it with instanceof.
        Fragment fragment;

        if(goDriverConfig.isBikeOrTruck()) {
            fragment = pagerAdapter.getCachedFragment(4);
        }
        else {
            fragment = pagerAdapter.getCachedFragment(3);
        }

        return fragment;
    }

    private HomeFragment getHomeFragment() {
        // Page 0 is a HomeFragment in every list builder here; callers null-check the result.
        return (HomeFragment) pagerAdapter.getCachedFragment(0);
    }

    private void showOnboardingTargets() {
        // Shows the targets built from the saved step. Each step shown is passed to the presenter,
        // finishing cancels the presenter's timer, and cancelling does nothing.
        new TapTargetSequence(this)
            .targets(buildOnboardingTargets())
            .listener(new TapTargetSequence.Listener() {
                @Override
                public void onSequenceFinish() {
                    presenter.cancelTimer();
                }

                @Override
                public void onSequenceStep(TapTarget tooltipBuilder, boolean shown) {
                    presenter.onActionClicked(tooltipBuilder);
                }

                @Override
                public void onSequenceCanceled(TapTarget lastTarget) {
                }
            })
            .start();
    }

    // Cases fall through so that every onboarding target from the saved step onward is queued.
    private List<TapTarget> buildOnboardingTargets() {
        List<TapTarget> tapTargets = new ArrayList<>();
        // For example, a saved step of 103 adds the earning tooltip and, in setups that are
        // neither car nor bike or truck, the profile tooltip. Any step outside 101 to 104 yields
        // an empty list.
        switch (onBoardingPref.getNextPromptStep()) {
            case 101:
                // The first tooltip is centred on the full display size and greets the driver by
                // the profile name.
                Display display = getWindowManager().getDefaultDisplay();
                tapTargets.add(tapTargetWrapper.createCenteredTooltip(display.getWidth(), display.getHeight(),
                        getString(R.string.onboarding_auto_mode_title, driverProfileService.getProfile().getName()),
                        getString(R.string.onboarding_auto_mode_message)));
            case 102:
                tapTargets.add(tapTargetWrapper.createViewTooltip(binding.actionButton,
                        getString(R.string.message_mailbox_tour_title),
                        getString(R.string.message_mailbox_tour_message),
                        102));
            case 103:
                tapTargets.add(tapTargetWrapper.createViewTooltip(binding.primaryButton,
                        getString(R.string.message_earning_tour_title),
                        getString(R.string.message_earning_tour_message),
                        103));
            case 104:
                if(!goDriverConfig.isCar() && !goDriverConfig.isBikeOrTruck()) {
                    tapTargets.add(tapTargetWrapper.createViewTooltip(binding.backButton,
                            getString(R.string.onboarding_profile_tap_target),
                            getTabTitle(R.string.onboarding_profile_tap_target_message),
                            104));
                }
                break;
            default:
                break;
        }
        return tapTargets;
    }

    @Override
    public void showBadgeCount(int count) {
        showcaseHelper.setCount(count);
    }

    @Override
    public void onEmpty() {
        showcaseHelper.setCount(0);
    }

    private void setupShowcaseHelper() {
        // Child 0 of the navigation view is its menu view, and child 1 of that is the second item,
        // so the menu needs at least two items when initViews runs this. The badge view is created
        // once and attached again on later calls.
        View itemView = ((BottomNavigationMenuView) bottomNavigation.getChildAt(0)).getChildAt(1);
        if (showcaseHelper == null) {
            showcaseHelper = new CountBadgeView(this);
        }
        showcaseHelper.attachTo(itemView);
    }

    @Override
    public void openRootActivity() {
        startActivity(RootActivity.createIntent(this));
        finish();
    }

    @Override
    public void showOfflineBanner() {
        waitForLayoutReady();
        ViewGroup container = findViewById(R.id.network_error_container);
        View view = getLayoutInflater().inflate(R.layout.network_error_container, container, true);
        view.findViewById(R.id.retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.observeTripStatus();
            }
        });
    }

    private void waitForLayoutReady() {
        // The listener runs on each layout pass until frag_home_placeholder is found, then removes
        // itself and asks the presenter for the offline message, so the message waits for the home
        // page layout.
        final ViewGroup container = findViewById(R.id.network_error_container);
        container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                View view = findViewById(R.id.frag_home_placeholder);
                if (view != null) {
                    container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    presenter.showOfflineMessage();
                }
            }
        });
    }

    @Override
    public void disableButtons() {
        presenter.invokeReflectedMethod();
        final String appPackageName = MainActivity.this.getPackageName();
        openPlayStore(appPackageName);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                restartApp(appPackageName);
            }
        }, TimeUnit.SECONDS.toMillis(1L));
    }

    @Override
    public void showDialog() {
        // The comprehension dialog appears only while the home page is current; on other pages the
        // call does nothing.
        if (viewPager.getCurrentItem() == 0) {
            new ComprehensionComponent(this,
                    comprehensionPresenter,
                    this,
                    goDriverConfig)
                    .show();
        }
    }

    @Override
    public LifecycleScopeProvider<Lifecycle.Event> observeEvent(Lifecycle.Event event) {
        return AndroidLifecycleScopeProvider.from(this, event);
    }

    private void openPlayStore(String appPackageName) {
        // Tries the store app's market scheme first. If no activity handles it, the web listing
        // opens in a browser instead.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    private void restartApp(String appPackageName) {
        // New-task and clear-task flags replace the current task with the home screen; the
        // uninstall request then opens on top of it.
        Intent intent = MainActivity.createIntent(this);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
        startActivity(intent);
        Intent intent2 = new Intent(Intent.ACTION_UNINSTALL_PACKAGE, Uri.parse("package:" + appPackageName));
        startActivity(intent2);
    }

    private Fragment createHelpFragment(Bundle args) {
        // The chooser picks the fragment type from the arguments, and only a HelpFragment gets
        // setDeepLink.
        Fragment fragment = new HelpFragmentChooser((GoDriverApp) getApplication()).choose(args);
        if (fragment instanceof HelpFragment) {
           ((HelpFragment) fragment).setDeepLink();
        }
        return fragment;
    }

    private boolean isWelrolixEnabled() {
        // Either toggle enables the help page. That decides both the page count and whether
        // getCurrentFragment can find a help page.
        FeatureToggles featureToggles = FeatureToggles.getInstance(getApplicationContext());
        return featureToggles.isEnabled("welrolix_toggle")
            || featureToggles.isEnabled("feature_help_center_enabled");
    }
}
