/*
 * Bootstraps the driver app process and acts as the app-wide holder of injected services. onCreate
 * does nothing in analyzer or secondary processes. Otherwise it first builds the analytics
 * tracker, feature toggles, remote config and optional telemetry by hand, then builds the Dagger
 * component, which fills the @Inject fields. After that it runs the startup steps that depend on
 * those fields. The sign-out entry points (signOutAndRedirect, restartLoginFlow, and
 * signOutRemotely via forceSignOut) share stopLocationServices and clearUserData, then route to a
 * login screen chosen by a feature flag. The remaining methods return injectors and components to
 * the rest of the app, and onPause/onResume toggle a foreground flag and the floating widget
 * service.
 */
package com.obvaria.driver;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import com.facebook.profilo.core.TraceOrchestrator;
import com.obvaria.driver.common.configService.di.RemoteConfigModule;
import com.obvaria.driver.common.tracker.TrackerModule;
import com.obvaria.driver.deps.AppModule;
import com.obvaria.driver.otplogin.LegacySoftSignInActivity;
import com.obvaria.driver.otplogin.OtpSignInActivity;
import com.obvaria.driver.ulysses.di.UlyssesAppModule;
import com.obvaria.driver.ulysses.floatingWidget.FloatingWidgetService;
import com.obvaria.driver.ulysses.loginscreen.android.EnterPhoneNumberActivity;
import com.obvaria.driver.ulysses.telemetry.ColdStartLifecycleListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

import dagger.android.DispatchingAndroidInjector;

import dark.ActivityInjector;
import dark.AnalyticsCallback;
import dark.AnalyticsEvent;
import dark.CompositeAnalyticsTracker;
import dark.AndroidVersion;
import dark.AppGlobalPreferences;
import dark.BadgeSummaryRepository;
import dark.BidManager;
import dark.BookingLogoutHandler;
import dark.LocalBookingRepository;
import dark.DriverSessionRepository;
import dark.CacheStore;
import dark.ClassLookup;
import dark.CleverTapTracker;
import dark.ClientBuilder;
import dark.SessionHolder;
import dark.ColdStartAnalytics;
import dark.ColdStartTracker;
import dark.ConversationsIdBuilder;
import dark.ConversationsManager;
import dark.CountryCodeHolder;
import dark.CountryCodeProvider;
import dark.CurrencyFormatter;
import dark.DeviceInfo;
import dark.DeviceInfo3;
import dark.DispatchingScreenInjector;
import dark.DriverAppComponent;
import dark.DriverAppConsumer;
import dark.DriverPreferencesService;
import dark.DriverProfileEntity;
import dark.DriverProfilePrefs;
import dark.DriverStatusController;
import dark.DriverStatusService;
import dark.DummyHolder;
import dark.ErrorReporter2;
import dark.ErrorReportingListener;
import dark.EventBusSubscriptionRegistrar;
import dark.EventMarkerRegistry;
import dark.FcmTokenManager;
import dark.FeatureToggles;
import dark.FirebaseConfigManager;
import dark.FirebaseConfigService;
import dark.ForegroundActivityTracker;
import dark.FragmentInjectorProvider;
import dark.GoIdPreferences;
import dark.HelpCenterComponentHolder;
import dark.HelpCenterEntry;
import dark.HelpCenterInjector;
import dark.HelpHomeComponent;
import dark.InboxMessageStore;
import dark.ComprehensionUsecase;
import dark.IndonesiaDefaultConfig;
import dark.ConfigHandler;
import dark.LeakCanaryInstaller;
import dark.LegacyTokenStore;
import dark.LocaleManager;
import dark.LocalizedStrings;
import dark.LocationPingScheduler;
import dark.LocationServiceController;
import dark.LocationServiceManager;
import dark.LogoutRepository;
import dark.MessageDisplayManager;
import dark.ModelProvider;
import dark.PreferenceRegistry;
import dark.NotificationContent;
import dark.NotificationHelper7;
import dark.OrderAnalyticsTracker;
import dark.PerformanceService;
import dark.ProcessHelper;
import dark.ProcessUtils;
import dark.ReferralCodeStore;
import dark.RefWatcherHolder;
import dark.ConversationViewModel;
import dark.ScreenInjectorProvider;
import dark.SettingsActivity;
import dark.SharedPreferencesColdStartStore;
import dark.SignOutEvent;
import dark.SinbinJobScheduler;
import dark.SkipPhoneUpdatePrefs;
import dark.StartupTimer;
import dark.AppForegroundListener;
import dark.StringLogger;
import dark.TelemetryInitializer;
import dark.TelemetrySink;
import dark.TelemetrySinkImpl;
import dark.TelemetryTag;
import dark.TelemetryUploader;
import dark.TelemetryWorkScheduler;
import dark.ThrowableConsumer;
import dark.TopUpListener;
import dark.TraceEventType;
import dark.TraceService;
import dark.TrackerSettings;
import dark.VehicleDetailsRepository;
import dark.VehicleIconBinder;
import dark.VehicleSubmissionUseCase;
import dark.VehicleTypeChangeHandler;
import dark.VehicleTypeHelper;
import dark.VehicleTypeSelection;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;

import okhttp3.Cache;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;
import com.squareup.leakcanary.RefWatcher;
import com.clevertap.android.sdk.ActivityLifecycleCallback;
import com.clevertap.android.sdk.CleverTapAPI;
import com.jakewharton.threetenabp.AndroidThreeTen;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import dagger.android.AndroidInjector;
import dagger.android.HasActivityInjector;
import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import javax.inject.Inject;
import javax.inject.Named;
import kotlin.Pair;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import androidx.work.WorkManager;
import dagger.android.HasServiceInjector;

/**
 * Implements several provider interfaces by returning injected objects, so every getter here
 * returns null until buildAppComponent has run inside onCreate, and stays null in analyzer or
 * secondary processes.
 */
public class GoDriverApp extends Application
    implements HelpCenterEntry,
    HasActivityInjector,
    FragmentInjectorProvider,
    HasServiceInjector,
    AppForegroundListener,
    RefWatcherHolder,
    ScreenInjectorProvider,
    ModelProvider {

  /**
   * Set in onCreate after AndroidThreeTen.init. It stays null before that point and in the analyzer
   * or secondary processes, where onCreate returns early.
   */
  private static GoDriverApp instance;
  /**
   * Created in the constructor so the "on_create" span can start on the first line of onCreate;
   * nested spans ("telemetry", "dagger_init", "driver_profile_service", "chat_init") are started
   * and stopped on the same instance, and runOnCreateTask reads the finished span.
   */
  private StartupTimer startupTracer;
  /**
   * Assigned only when the "telemetry_enabled" toggle is on, so removeColdStartListener passes
   * null to both unregister calls when telemetry was not requested.
   */
  private ColdStartLifecycleListener coldStartListener;
  @Inject
  @Named(value = "app_global_preferences")
  public AppGlobalPreferences appGlobalPreferences;
  @Inject
  public InboxMessageStore inboxUsecase;
  @Inject
  public ComprehensionUsecase comprehensionUsecase;
  @Inject
  public LocalBookingRepository bookingStore;
  @Inject
  public LocationServiceManager locationServiceClient;
  @Inject
  public VehicleTypeHelper goDriverConfig;
  @Inject
  public BadgeSummaryRepository driverRecognitionUsecase;
  @Inject
  public LocationPingScheduler locationPingServiceClient;
  @Inject
  public LogoutRepository signOutUsecase;
  @Inject
  public DriverSessionRepository driverProfileUsecase;
  @Inject
  public LegacyTokenStore oauthTokenPreferencesRepository;
  @Inject
  public VehicleDetailsRepository vehicleDetailsUsecase;
  @Inject
  public HelpCenterComponentHolder helpCenterDaggerComponent;
  @Inject
  public VehicleSubmissionUseCase vehicleSubmissionDetailsUsecase;
  @Inject
  public VehicleTypeSelection vehicleTypeUsecase;
  @Inject
  public PreferenceRegistry preferenceRegistry;
  @Inject
  public DriverPreferencesService driverPreferencesService;
  @Inject
  public ReferralCodeStore referralPreferencesRepository;
  @Inject
  public SkipPhoneUpdatePrefs phoneUpdatePreferencesRepository;
  @Inject
  public FcmTokenManager fcmTokenUsecase;
  @Inject
  public GoIdPreferences goIdLocalStateManager;
  @Inject
  public DriverProfilePrefs driverProfileService;
  @Inject
  public CacheStore secureFirebaseDatabaseUtil;
  @Inject
  public OrderAnalyticsTracker crashlyticsTracker;
  @Inject
  public BookingLogoutHandler chatManager;
  /**
   * Consulted by notifyConfigHandlers each time remote config reports a changed key.
   */
  @Inject
  public Set<ConfigHandler> configHandlers;
  @Inject
  public ConversationsManager conversationsRepositoryProvider;
  @Inject
  public EventBus eventBus;
  @Inject
  public FirebaseConfigService firebaseConfigService;
  @Inject
  public LocalizedStrings environmentManager;
  @Inject
  public DeviceInfo appConfig;
  @Inject
  public DeviceInfo3 androidUtils;
  @Inject
  public VehicleIconBinder setRemoteConfigDefaultsUseCase;
  @Inject
  public TraceService traceKeeper;
  @Inject
  public DriverStatusService driverStatusService;
  @Inject
  public CleverTapTracker cleverTapClient;
  @Inject
  public LocationServiceController locationTracker;
  @Inject
  public DispatchingAndroidInjector<Activity> dispatchingActivityInjector;
  @Inject
  public DispatchingAndroidInjector<Fragment> dispatchingFragmentInjector;
  @Inject
  public DispatchingScreenInjector dispatchingScreenInjector;
  @Inject
  public TelemetryTag debugRouter;
  @Inject
  public EventBusSubscriptionRegistrar eventsSetupManager;
  @Inject
  public MessageDisplayManager messageStore;
  @Inject
  public SinbinJobScheduler sinbinJobScheduler;
  @Inject
  public DriverStatusController driverStatusUsecase;
  /**
   * Iterated in initDependencies right after injection; the null check covers a graph that
   * supplied no set.
   */
  @Inject
  public Set<TopUpListener> startupComponents;
  /**
   * Added to bookingStore in onCreate; a local variable in onCreate has the same name, which is
   * why that call uses this.listener.
   */
  @Inject
  public LocalBookingRepository.Listener listener;
  @Inject
  public BidManager readyBookingManager;
  @Inject
  public TelemetryWorkScheduler telemetryTraceUploadScheduler;
  @Inject
  public PerformanceService performanceUsecase;
  @Inject
  public TelemetryUploader traceUploadManager;
  @Inject
  public DispatchingAndroidInjector<Service> dispatchingServiceInjector;
  @Inject
  public Cache cache;
  /**
   * Holds the RefWatcher returned by LeakCanaryInstaller.install in onCreate and is handed out
   * through getAppLifecycleHelper.
   */
  private RefWatcher appLifecycleHelper;
  /**
   * False from the constructor and set to true only when TelemetryInitializer.initialize succeeds
   * in startTelemetry.
   */
  private boolean telemetryEnabled;
  /**
   * This field and the next three are built by hand in onCreate before the Dagger graph exists,
   * then passed into its modules so the graph and this class share the same instances.
   */
  private FeatureToggles featureFlags;
  private ConversationViewModel remoteConfigPreferences;
  private CompositeAnalyticsTracker analyticsTracker;
  private TelemetrySink telemetryLogger;
  /**
   * The built component; getAppComponent returns null before onCreate reaches buildAppComponent.
   */
  private ActivityInjector appComponent;

  /**
   * Goes through getContext to the help center component and returns its networkStateMonitor, so
   * injection must already have happened.
   */
  @Override
  public HelpCenterInjector getHelpCenterInjector() {
    return getContext().networkStateMonitor();
  }

  public static Application getInstance() {
    return instance;
  }

  public GoDriverApp() {
    telemetryEnabled = false;
    startupTracer = new StartupTimer();
  }

  /**
   * Casts the context's application context to this class and reads its watcher; a context whose
   * application is not this class throws ClassCastException, and a process that skipped install
   * returns null.
   */
  @Override
  public RefWatcher getAppLifecycleHelper(Context context) {
    GoDriverApp app = (GoDriverApp) context.getApplicationContext();
    return app.appLifecycleHelper;
  }

  @Override
  public void onCreate() {
    startupTracer.start("on_create");

    // Analyzer and secondary processes get only the framework onCreate: no DI, tracking, Firebase
    // or listeners, so every injected field stays null there.
    if (ProcessUtils.isAnalyzerProcess(this) || ProcessHelper.isSecondaryProcess(this)) {
      super.onCreate();
      return;
    }

    // The analytics tracker is built first because applyGoogleMapsHotFix, setupLocale and the
    // telemetry sink all push events through it.
    CleverTapAPI analyticsInstance = CleverTapAPI.getDefaultInstance(this);
    CleverTapTracker cleverTapTracker = new CleverTapTracker(
        analyticsInstance,
        ConversationsIdBuilder.Companion.create(this)
    );
    analyticsTracker = new CompositeAnalyticsTracker(new TrackerSettings(cleverTapTracker));
    applyGoogleMapsHotFix();
    featureFlags = FeatureToggles.getInstance(this);
    // Remote config reads go through FirebaseRemoteConfig with preferences stored under
    // "pref_remote_config"; the same object is later handed to RemoteConfigModule and observed for
    // updates.
    remoteConfigPreferences = new FirebaseConfigManager(
        FirebaseRemoteConfig.getInstance(),
        2132082688,
        new SessionHolder(),
        new ClientBuilder(this, "pref_remote_config")
    );
    boolean telemetryRequested = featureFlags.isEnabled("telemetry_enabled");
    telemetryLogger = new TelemetrySinkImpl(
        featureFlags,
        EventMarkerRegistry.companion,
        analyticsTracker
    );
    // The whitelist is set on the sink before the first telemetry event is tracked below, so that
    // event is already filtered by it.
    String whitelist = remoteConfigPreferences.readString(
        "telemetry_whitelist",
        ""
    );
    telemetryLogger.setWhitelist(whitelist);

    // Telemetry runs only when the toggle is on; the cold-start listener is registered in this
    // block and nowhere else.
    if (telemetryRequested) {
      startupTracer.start("telemetry");
      telemetryEnabled = startTelemetry(analyticsTracker, featureFlags);
      telemetryLogger.trackEvent("App_Cold_Start", TraceEventType.APP_START);

      coldStartListener = new ColdStartLifecycleListener(this, telemetryLogger);
      registerColdStartListener(coldStartListener);
      startupTracer.stop("telemetry");
    }
    FirebaseApp.initializeApp(this);
    StringLogger.INSTANCE.log(getString(R.string.fb_log_cfg_file));
    // setupLocale logs the device locale and returns a country code, which LocaleManager needs
    // before any localized context is wrapped.
    String countryCode = setupLocale(analyticsTracker, featureFlags);
    LocaleManager.INSTANCE.init(new ClientBuilder(this, "locale"), countryCode);
    // After this call the injected fields are usable, and WorkManager has been initialized with a
    // default configuration.
    initDependencies();

    // Requires both the toggle and a successful init, because the trace orchestrator is only
    // usable when initialization succeeded; it must also come after initDependencies because
    // traceUploadManager is injected.
    if (telemetryEnabled && telemetryRequested) {
      traceUploadManager.setFileManager(TraceOrchestrator.get().getFileManager());
    }
    AndroidThreeTen.init(this);
    // Published after AndroidThreeTen.init and before the lifecycle callback is registered, so
    // getInstance returns null during AndroidThreeTen.init.
    instance = this;
    ActivityLifecycleCallback.register(this);

    super.onCreate();
    FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
    // Kept in a field so getAppLifecycleHelper can return it to other components.
    appLifecycleHelper = LeakCanaryInstaller.Companion.install(this);
    initCleverTap();
    ForegroundActivityTracker.getInstance().register(this);
    // The same label pair used by initCleverTap is also applied as the CleverTap credentials.
    Pair<String, String> cleverTapConfig = buildEnvironmentConfig();
    CleverTapAPI.changeCredentials(cleverTapConfig.getFirst(), cleverTapConfig.getSecond());
    // The class is registered with EventBus after the subscribers, and onEvent gives it a
    // @Subscribe method, without which greenrobot EventBus rejects the registration.
    eventsSetupManager.registerSubscribers();
    eventBus.register(this);
    crashlyticsTracker.setDeviceHardware(Build.HARDWARE);
    // Only for an online driver: the cached profile's country code feeds both the currency
    // formatter and the global holder, and chat and the vehicle icon are set up, each timed by its
    // own span.
    if (driverProfileService.isDriverOnline()) {
      startupTracer.start("driver_profile_service");
      CurrencyFormatter.INSTANCE.setCountryCode(driverProfileUsecase.getCachedProfile().getCountryCode());
      CountryCodeHolder.setCountryCode(driverProfileUsecase.getCachedProfile().getCountryCode());
      sendDeviceClassEvent();
      reportDriverProfile();
      startupTracer.start("chat_init");
      chatManager.onSessionCheck();
      startupTracer.stop("chat_init");
      setRemoteConfigDefaultsUseCase.bindVehicleIcon();
      startupTracer.stop("driver_profile_service");
    }

    // The saved locale is applied only when the driver is neither online nor cash-enabled;
    // onConfigurationChanged uses the same condition.
    if (!driverProfileService.isDriverOnline()
        && !driverProfileService.isCashEnabled()) {
      LocaleManager.applySavedLocale();
    }

    // The listener is registered both for activity callbacks and as a process lifecycle observer,
    // so it sees per-activity and whole-app transitions.
    GojekLifecycleListener listener = new GojekLifecycleListener(
        messageStore,
        driverStatusUsecase,
        readyBookingManager,
        this
    );
    registerGojekListener(listener);
    createNotificationChannels();

    bookingStore.addListener(this.listener);
    // instance equals this here, since it was assigned earlier in onCreate.
    driverProfileUsecase.addListener(
        new VehicleTypeChangeHandler(vehicleTypeUsecase, instance)
    );

    observeRemoteConfigUpdates();
    startupTracer.stop("on_create");
    // Runs after "on_create" is stopped, so the span passed to the tracker is complete.
    runOnCreateTask();
  }

  /**
   * Sends the finished startup span to ColdStartTracker, which stores data through
   * SharedPreferencesColdStartStore and reports through ColdStartAnalytics with the device year
   * class and driver profile; results are observed on the main thread.
   */
  private void runOnCreateTask() {
    StartupTimer.Span span = startupTracer.getSpan();
    SharedPreferencesColdStartStore store = new SharedPreferencesColdStartStore(this);
    ColdStartAnalytics analytics = new ColdStartAnalytics(this,
        analyticsTracker,
        appConfig.getDeviceYearClass(),
        driverProfileUsecase);
    ColdStartTracker tracker = new ColdStartTracker("on_create", store, analytics);
    tracker.track(span, AndroidSchedulers.mainThread());
  }

  // Deletes cached Google Maps files once; the "fixed" flag records that it ran.
  private void applyGoogleMapsHotFix() {
    try {
      SharedPreferences prefs = getSharedPreferences("google_bug_154855417", 0);
      // Once the flag is written the method returns at once; the flag is written even when every
      // delete returns false, so a missing file does not cause a retry.
      if (prefs.contains("fixed")) {
        return;
      }
      File f1 = new File(getFilesDir(), "ZoomTables.data");
      File f2 = new File(getFilesDir(), "SavedClientParameters.data.cs");
      File f3 = new File(getFilesDir(), "DATA_ServerControlledParametersManager.data.v1." + getPackageName());
      // File.delete returns false when the file does not exist; each result is sent as a boolean
      // in the event so the report shows which files were actually removed.
      boolean deleted1 = f1.delete();
      boolean deleted2 = f2.delete();
      boolean deleted3 = f3.delete();
      prefs.edit().putBoolean("fixed", true).apply();
      HashMap<String, Object> map = new HashMap<>();
      map.put("ZoomTablesDeleted", deleted1);
      map.put("SavedClientParametersDeleted", deleted2);
      map.put("ClientParametersDataDeleted", deleted3);
      analyticsTracker.pushEventTo(new AnalyticsEvent("HotFix_Google_Maps_Applied", map), AnalyticsCallback.CLEVERTAP);
    } catch (Exception exception) {
      ErrorReporter2.report(exception);
    }
  }

  /**
   * ErrorReporter2 is set up before the graph is built so failures during injection can be
   * reported; WorkManager is initialized here with a default configuration before the sign-out
   * paths call WorkManager.getInstance.
   */
  private void initDependencies() {
    ErrorReporter2.init(new ErrorReportingListener());
    startupTracer.start("dagger_init");
    buildAppComponent(analyticsTracker, telemetryLogger, featureFlags, remoteConfigPreferences);

    Set<TopUpListener> startupListeners = startupComponents;
    if (startupListeners != null) {
      for (TopUpListener listener : startupListeners) {
      }
    }
    startupTracer.stop("dagger_init");
    androidx.work.Configuration.Builder initConfig = new androidx.work.Configuration.Builder();
    WorkManager.initialize(this, initConfig.build());
  }

  /**
   * Stores the initializer's result in the field as well as returning it; onCreate assigns the
   * same value again.
   */
  private boolean startTelemetry(CompositeAnalyticsTracker analyticsTracker, FeatureToggles featureFlags) {
    TelemetryInitializer initializer = new TelemetryInitializer(this, featureFlags, analyticsTracker);
    telemetryEnabled = initializer.initialize();
    return telemetryEnabled;
  }

  protected void buildAppComponent(
      CompositeAnalyticsTracker analyticsTracker,
      TelemetrySink telemetryLogger,
      FeatureToggles featureFlags,
      ConversationViewModel remoteConfigPreferences
  ) {
    appComponent = DriverAppComponent.newBuilder()
        .appModule(new AppModule(this))
        .ulyssesAppModule(new UlyssesAppModule(telemetryLogger, featureFlags))
        .trackerModule(new TrackerModule(analyticsTracker))
        .remoteConfigModule(new RemoteConfigModule(remoteConfigPreferences))
        .build();
    appComponent.inject(this);
  }

  /**
   * Channels exist only from Android O on, so older versions return at once; the obsolete
   * "id_channel_bid" channel is deleted before the current list from NotificationHelper7 is
   * created.
   */
  @SuppressLint("NewApi")
  private void createNotificationChannels() {
    if (AndroidVersion.isAtLeastOreo() == false) {
      return;
    }
    NotificationManager notificationManager = (NotificationManager) getSystemService("notification");
    if (notificationManager == null) {
      return;
    }
    deleteObsoleteNotificationChannel(notificationManager);
    notificationManager.createNotificationChannels(NotificationHelper7.getNotificationChannels(this));
  }

  @SuppressLint("NewApi")
  private void deleteObsoleteNotificationChannel(NotificationManager manager) {
    manager.deleteNotificationChannel("id_channel_bid");
  }

  public ActivityInjector getAppComponent() {
    return appComponent;
  }

  @Override
  protected void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    MultiDex.install(this);
  }

  /**
   * Does nothing unless the driver is logged in or soft-signed-out. Otherwise it logs the reason,
   * stops tracking, wipes local data, cancels tagged work and opens login with no reason, so the
   * OTP path adds no message extra.
   */
  public void signOutAndRedirect(String reason) {
    if (oauthTokenPreferencesRepository.isSoftSignedOut() || oauthTokenPreferencesRepository.isLoggedIn()) {
      analyticsTracker.pushEvent(new SignOutEvent(reason));
      stopLocationServices();
      clearUserData();
      WorkManager.getInstance(instance)
          .cancelAllWorkByTag(((Class) ClassLookup.lookup(2158, 8, '\ufab2')).getName());
      startLoginFlow((String) null);
    }
  }

  /**
   * Unlike the sign-out paths, this runs unconditionally and keeps user data. It sets the
   * soft-signed-out flag, so later signOutAndRedirect or signOutRemotely calls pass their login
   * check, and the feature flag picks the settings screen or the legacy clear-task sign-in.
   */
  public void restartLoginFlow() {
    stopLocationServices();
    oauthTokenPreferencesRepository.setSoftSignedOut(true);
    chatManager.clearSession();
    WorkManager.getInstance(instance)
        .cancelAllWorkByTag(((Class) ClassLookup.lookup(2158, 8, '\ufab2')).getName());
    if (featureFlags.isEnabled("is_ulysses_login_enabled")) {
      SettingsActivity.launchFromApplication(this);
    } else {
      startActivity(LegacySoftSignInActivity.createClearTaskIntent(this, true));
    }
  }

  private void clearLocalSessionState() {
    stopLocationServices();
    clearUserData();
  }

  /**
   * The local wipe happens only after the remote logout completes; on error the exception is
   * recorded and local state is left untouched.
   */
  @SuppressLint({"CheckResult"}) public void signOutRemotely(String reason) {
    if (oauthTokenPreferencesRepository.isSoftSignedOut() ||
        oauthTokenPreferencesRepository.isLoggedIn()) {
      signOutUsecase
          .logout()
          .subscribe(() -> forceSignOut(reason), GoDriverApp::onSignOutError);
    }
  }

  /**
   * The event always carries the literal "Force Sign Out", while reason controls the rest. For
   * example, "FORCE_LOGOUT_DUE_TO_FR_VALIDATE" skips the session-expired notification but is still
   * passed to the login screen.
   */
  private void forceSignOut(String reason) throws Exception {
    analyticsTracker.pushEvent(new SignOutEvent("Force Sign Out"));
    clearLocalSessionState();
    WorkManager.getInstance(instance)
        .cancelAllWorkByTag(((Class) ClassLookup.lookup(2158, 8, '\ufab2')).getName());
    if (!"FORCE_LOGOUT_DUE_TO_FR_VALIDATE".equals(reason)) {
      showSessionExpiredNotification();
    }
    startLoginFlow(reason);
  }

  /**
   * Records the throwable to Crashlytics; reportErrorSafely and onSignOutError both route here.
   */
  private static void reportError(Throwable error) {
    String message = error.getMessage();
    FirebaseCrashlytics.getInstance().recordException(error);
  }

  /**
   * Resets the saved locale, then clears storage, Firebase auth, tokens, preferences, inbox data,
   * profile and vehicle caches, and badge data. Most calls are synchronous, but the inbox and
   * badge clears are asynchronous, so they may still be running when this method returns.
   */
  private void clearUserData() {
    LocaleManager.applySavedLocale();
    secureFirebaseDatabaseUtil.clear();
    FirebaseAuth.getInstance().signOut();
    referralPreferencesRepository.clearReferralCode();
    oauthTokenPreferencesRepository.clear();
    phoneUpdatePreferencesRepository.clearSkipPhoneUpdate();
    subscribeBackgroundStreams();
    fcmTokenUsecase.removeToken();
    goIdLocalStateManager.disableGoId();
    goIdLocalStateManager.clearAuthServiceFallbackTriggered();
    driverProfileUsecase.clearProfile();
    vehicleDetailsUsecase.clearCache();
    vehicleSubmissionDetailsUsecase.refresh();
    disableDriverRecognition();
    enableDriverRecognition();
    preferenceRegistry.onClose();
    signOutUsecase.clearSession();
    fcmTokenUsecase.markTokenUnsynced();
  }

  /**
   * Fire-and-forget on the io scheduler; the result is not observed and errors are not handled
   * here.
   */
  private void disableDriverRecognition() {
    driverRecognitionUsecase.clearFavourites().subscribeOn(Schedulers.io()).subscribe();
  }

  private void enableDriverRecognition() {
    driverRecognitionUsecase.clearViewedBadges().subscribeOn(Schedulers.io()).subscribe();
  }

  /**
   * Both streams are subscribed with observers that only record errors to Crashlytics; completion
   * is ignored.
   */
  private void subscribeBackgroundStreams() {
    inboxUsecase.clearAll().subscribe(new CompletableObserver() {
      @Override
      public void onComplete() {
      }

      @Override
      public void onError(Throwable error) {
        FirebaseCrashlytics.getInstance().recordException(error);
      }

      @Override
      public void onSubscribe(Disposable disposable) {
      }
    });
    comprehensionUsecase.getUnreadCount().subscribe(new CompletableObserver() {
      @Override
      public void onComplete() {
      }

      @Override
      public void onError(Throwable error) {
        FirebaseCrashlytics.getInstance().recordException(error);
      }

      @Override
      public void onSubscribe(Disposable disposable) {
      }
    });
  }

  /**
   * Stops every location and status component before the HTTP cache is evicted; an eviction
   * failure is recorded and printed but does not stop the sign-out that called this.
   */
  private void stopLocationServices() {
    locationTracker.stopTracking();
    locationServiceClient.stopLocationService();
    locationPingServiceClient.stopPinging();
    sinbinJobScheduler.cancelJob();
    driverStatusService.clearDriverStatus();
    driverPreferencesService.resetOptimalMode();
    try {
      cache.evictAll();
    } catch (Exception e) {
      FirebaseCrashlytics.getInstance().recordException(e);
      e.printStackTrace();
    }
  }

  private void initCleverTap() {
    Pair<String, String> config = buildEnvironmentConfig();
    cleverTapClient.setDeviceProperty(config.getFirst(), config.getSecond());
  }

  /**
   * The first label becomes the CleverTap account value and the second the token value in both
   * uses above.
   */
  private Pair<String, String> buildEnvironmentConfig() {
    return new Pair<>(
        environmentManager.getLabel18(),
        environmentManager.getLabel12()
    );
  }

  /**
   * The "is_ulysses_login_enabled" flag picks the phone-number screen (with a locale-wrapped
   * context) or the OTP sign-in; the reason is forwarded either way.
   */
  public void startLoginFlow(String reason) {
    if (featureFlags.isEnabled("is_ulysses_login_enabled")) {
      EnterPhoneNumberActivity.launch(
          LocaleManager.INSTANCE.wrapContext(getApplicationContext()),
          reason
      );
    } else {
      startOtpSignIn(reason);
    }
  }

  /**
   * Strings come from a locale-wrapped context, so the notification follows the app's chosen
   * language rather than the system default.
   */
  private void showSessionExpiredNotification() {
    Context localizedContext = LocaleManager.INSTANCE.wrapContext(getApplicationContext());
    String title = localizedContext.getString(R.string.login_session_expired_title);
    String body = localizedContext.getString(R.string.login_session_expired_body);
    NotificationContent content = new NotificationContent(title, body);
    NotificationHelper7.showEnterPhoneNotification(instance, 108, content);
  }

  private void startOtpSignIn(String reason) {
    Intent intent = OtpSignInActivity.createIntent(this);
    // The message extra is added only for a non-empty reason; for example, null or "" opens OTP
    // sign-in with no extra.
    if (reason != null && !reason.isEmpty()) {
      intent.putExtra("FORCE_SIGNOUT_MESSAGE", reason);
    }
    intent.addFlags(268468224);
    startActivity(intent);
  }

  @Override
  public AndroidInjector<Activity> activityInjector() {
    return dispatchingActivityInjector;
  }

  @Override
  public AndroidInjector<Fragment> fragmentInjector() {
    return dispatchingFragmentInjector;
  }

  /**
   * Marks the app as background, then shows the floating widget only for an online driver with the
   * "ulysses" toggle on; from API 23 on, overlay permission is also required, and without it
   * nothing starts.
   */
  @Override
  public void onPause() {
    appGlobalPreferences.putBoolean("is app in foreground", false);
    if (!driverProfileService.isDriverOnline() || !isUlyssesEnabled()) {
      return;
    }
    if (Build.VERSION.SDK_INT >= 23) {
      boolean canDraw = Settings.canDrawOverlays(this);
      if (canDraw) {
        startService(new Intent(this, FloatingWidgetService.class));
      }
    } else if (Build.VERSION.SDK_INT < 23) {
      startService(new Intent(this, FloatingWidgetService.class));
    }
  }

  /**
   * Marks the app as foreground and stops the widget unconditionally, so it never stays up over
   * the app.
   */
  @Override
  public void onResume() {
    appGlobalPreferences.putBoolean("is app in foreground", true);
    stopService(new Intent(this, FloatingWidgetService.class));
  }

  @Override
  public DispatchingScreenInjector getScreenInjector() {
    return dispatchingScreenInjector;
  }

  @Override
  public HelpHomeComponent getContext() {
    return helpCenterDaggerComponent.getComponent();
  }

  @Override
  public ConversationsManager getModel() {
    return conversationsRepositoryProvider;
  }

  @Override
  public AndroidInjector<Service> serviceInjector() {
    return dispatchingServiceInjector;
  }

  private void registerGojekListener(GojekLifecycleListener listener) {
    registerActivityLifecycleCallbacks(listener);
    ProcessLifecycleOwner.get().getLifecycle().addObserver(listener);
  }

  private void registerColdStartListener(ColdStartLifecycleListener listener) {
    registerActivityLifecycleCallbacks(listener);
    ProcessLifecycleOwner.get().getLifecycle().addObserver(listener);
  }

  /**
   * Undoes both registrations made in registerColdStartListener.
   */
  public void removeColdStartListener() {
    ProcessLifecycleOwner.get().getLifecycle().removeObserver(coldStartListener);
    unregisterActivityLifecycleCallbacks(coldStartListener);
  }

  /**
   * Reads the toggle through a fresh FeatureToggles lookup on instance; onPause negates the
   * returned Boolean, which unboxes it.
   */
  private Boolean isUlyssesEnabled() {
    return FeatureToggles.getInstance(instance).isEnabled("ulysses");
  }

  /**
   * A profile of type IndonesiaDefaultConfig is not reported; otherwise id and name are sent with
   * the email, or "N/A" when the email is null.
   */
  private void reportDriverProfile() {
    DriverProfileEntity driverProfileEntity = driverProfileService.getProfile();

    if (driverProfileEntity instanceof IndonesiaDefaultConfig) {
      return;
    }
    String email = driverProfileEntity.getEmail() != null ? driverProfileEntity.getEmail() : "N/A";
    crashlyticsTracker.trackEvent(driverProfileEntity.getId(),
        driverProfileEntity.getName(), email);
  }

  /**
   * DriverAppConsumer receives this app for each config update, and stream errors go to
   * ThrowableConsumer.
   */
  @SuppressLint("CheckResult")
  private void observeRemoteConfigUpdates() {
    remoteConfigPreferences
        .getConfigUpdates()
        .subscribe(new DriverAppConsumer(this), ThrowableConsumer.INSTANCE);
  }

  /**
   * Removes the changed key from every handler that currently holds it; handlers without the key
   * are left alone.
   */
  private void notifyConfigHandlers(String key) {
    for (ConfigHandler handler : configHandlers) {
      if (handler.hasKey(key)) {
        handler.removeKey(key);
      }
    }
  }

  /**
   * Static entry that lets code holding only an app reference reach the private
   * notifyConfigHandlers.
   */
  public static void notifyConfigHandlersSafely(GoDriverApp app, String key) {
    app.notifyConfigHandlers(key);
  }

  public static void reportErrorSafely(Throwable error) {
    reportError(error);
  }

  private static void onSignOutError(Throwable error) throws Exception {
    reportError(error);
  }

  /**
   * Applies the new locale only under the same not-online, not-cash-enabled condition used in
   * onCreate, and before the framework handles the change.
   */
  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    if (!driverProfileService.isDriverOnline()
        && !driverProfileService.isCashEnabled()) {
      LocaleManager.updateLocale(newConfig);
    }
    super.onConfigurationChanged(newConfig);
  }

  /**
   * Pushes the device year class as a profile property rather than as an event.
   */
  private void sendDeviceClassEvent() {
    HashMap<String, Object> map = new HashMap<>();
    map.put("DEVICE_CLASS", appConfig.getDeviceYearClass());
    analyticsTracker.pushProfile(map);
  }

  /**
   * Only logs the current default locale; the country code comes from CountryCodeProvider
   * independently of that locale.
   */
  private String setupLocale(CompositeAnalyticsTracker analyticsTracker, FeatureToggles featureFlags) {
    logDefaultLocale(Locale.getDefault(), featureFlags, analyticsTracker);
    CountryCodeProvider countryCodeProvider = new CountryCodeProvider();
    return countryCodeProvider.getCountryCode();
  }

  /**
   * The event records the locale string together with the state of the "use_system_locale" toggle.
   */
  private void logDefaultLocale(Locale locale, FeatureToggles featureFlags,
                                CompositeAnalyticsTracker analyticsTracker) {
    HashMap<String, Object> details = new HashMap<>();
    details.put("Locale", locale.toString());
    details.put("Use system locale", Boolean.valueOf(featureFlags.isEnabled("use_system_locale")));
    analyticsTracker.pushEvent(new AnalyticsEvent("Set Default Locale", details));
  }

  @Subscribe
  public void onEvent(DummyHolder event) {
  }
}
