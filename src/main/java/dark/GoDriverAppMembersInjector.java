/*
 * Populates a GoDriverApp's dependency fields from javax.inject providers, implementing Dagger's
 * MembersInjector contract. A caller passes the app object to injectMembers, which casts it and
 * hands it to injectApp. injectApp asks each of the 53 providers for one value and passes it to
 * the matching static setter, which writes it straight into the app's field. The providers are the
 * only state this class holds, and the app object is the only thing changed. The setters only
 * assign, so the order of steps matters only through whatever the providers' get calls do.
 */
package dark;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;

import com.obvaria.driver.GoDriverApp;

import dagger.android.DispatchingAndroidInjector;

import java.util.Set;

import okhttp3.Cache;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;
import dagger.MembersInjector;

/**
 * Fills every dependency field of GoDriverApp, one provider per field. The field names here do not
 * always match their types, for example preferenceRegistryProvider is typed PreferenceRegistry. Match
 * fields to setters by name, not by type.
 */
public final class GoDriverAppMembersInjector implements dagger.MembersInjector {
  /**
   * injectApp reads each provider field exactly once per call; a field that is still null at that
   * point fails with NullPointerException, and every field after it in injectApp's sequence keeps
   * its previous value.
   */
  private Provider<DriverStatusService> driverStatusServiceProvider;

  private Provider<PerformanceService> performanceUsecaseProvider;

  private Provider<TelemetryWorkScheduler> telemetryTraceUploadSchedulerProvider;

  private Provider<BidManager> readyBookingManagerProvider;

  private Provider<DriverStatusController> driverStatusUsecaseProvider;

  private Provider<VehicleTypeHelper> goDriverConfigProvider;

  private Provider<DeviceInfo3> androidUtilsProvider;

  /**
   * These three DispatchingAndroidInjector providers come from dagger.android and differ only in
   * the component type they serve: Activity, androidx Fragment and Service. The Fragment type is
   * the androidx one imported above, so the framework android.app.Fragment is a different type and
   * would not match this binding.
   */
  private Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider;

  private Provider<DriverPreferencesService> driverPreferencesServiceProvider;

  private Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjectorProvider;

  private Provider<PreferenceRegistry> preferenceRegistryProvider;

  private Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider;

  private Provider<EventBusSubscriptionRegistrar> eventsSetupManagerProvider;

  private Provider<LocalBookingRepository> bookingStoreProvider;

  private Provider<TelemetryUploader> traceUploadManagerProvider;

  private Provider<CacheStore> secureFirebaseDatabaseUtilProvider;

  private Provider<LocalizedStrings> environmentManagerProvider;

  /**
   * One get call yields the whole set. injectApp passes the set object on as it is, so an empty
   * set is stored just as readily as a full one.
   */
  private Provider<Set<ConfigHandler>> configHandlersProvider;

  private Provider<GoIdPreferences> goIdLocalStateManagerProvider;

  private Provider<FcmTokenManager> fcmTokenUsecaseProvider;

  private Provider<LegacyTokenStore> oauthTokenPreferencesRepositoryProvider;

  private Provider<DriverSessionRepository> driverProfileUsecaseProvider;

  private Provider<VehicleSubmissionUseCase> vehicleSubmissionDetailsUsecaseProvider;

  private Provider<DriverProfilePrefs> driverProfileServiceProvider;

  private Provider<LocationServiceManager> locationServiceClientProvider;

  private Provider<LogoutRepository> signOutUsecaseProvider;

  /**
   * okhttp3 HTTP response cache; it is only handed over here and never opened or closed.
   */
  private Provider<Cache> cacheProvider;

  private Provider<TelemetryTag> debugRouterProvider;

  private Provider<BookingLogoutHandler> chatManagerProvider;

  private Provider<BadgeSummaryRepository> driverRecognitionUsecaseProvider;

  private Provider<SinbinJobScheduler> sinbinJobSchedulerProvider;

  private Provider<LocationPingScheduler> locationPingServiceClientProvider;

  private Provider<ComprehensionUsecase> comprehensionUsecaseProvider;

  /**
   * A separate binding for the nested Listener type, distinct from bookingStoreProvider. Both are
   * injected, each from its own provider, and no link between the two objects is made here.
   */
  private Provider<LocalBookingRepository.Listener> listenerProvider;

  private Provider<HelpCenterComponentHolder> helpCenterDaggerComponentProvider;

  private Provider<CleverTapTracker> cleverTapClientProvider;

  private Provider<LocationServiceController> locationTrackerProvider;

  private Provider<FirebaseConfigService> firebaseConfigServiceProvider;

  private Provider<MessageDisplayManager> messageStoreProvider;

  private Provider<DispatchingScreenInjector> dispatchingScreenInjectorProvider;

  private Provider<ReferralCodeStore> referralPreferencesRepositoryProvider;

  private Provider<SkipPhoneUpdatePrefs> phoneUpdatePreferencesRepositoryProvider;

  private Provider<Set<TopUpListener>> startupComponentsProvider;

  private Provider<AppGlobalPreferences> appGlobalPreferencesProvider;

  private Provider<InboxMessageStore> inboxUsecaseProvider;

  /**
   * The doubled suffix comes from the app field's own name, conversationsRepositoryProvider, which
   * holds a ConversationsManager rather than a javax Provider.
   */
  private Provider<ConversationsManager> conversationsRepositoryProviderProvider;

  private Provider<DeviceInfo> appConfigProvider;

  private Provider<VehicleDetailsRepository> vehicleDetailsUsecaseProvider;

  /**
   * greenrobot EventBus; it is the first value injectApp requests.
   */
  private Provider<EventBus> eventBusProvider;

  private Provider<VehicleIconBinder> setRemoteConfigDefaultsUseCaseProvider;

  private Provider<VehicleTypeSelection> vehicleTypeUsecaseProvider;

  private Provider<TraceService> traceKeeperProvider;

  private Provider<OrderAnalyticsTracker> crashlyticsTrackerProvider;

  @Override
  public void injectMembers(Object instance) {
    injectApp((GoDriverApp) instance);
  }

  /**
   * Typed entry point that callers already holding a GoDriverApp can use to skip the cast. Each
   * provider's get is evaluated as an argument before its setter runs, and the sequence is not
   * atomic. For example, if cacheProvider.get() throws at step 8, the seven fields from eventBus
   * to locationPingServiceClient are already assigned and the rest keep their old values.
   */
  public void injectApp(GoDriverApp instance) {
    // Providers are asked in this fixed order. It matters only if a get call has side effects or
    // builds objects that other providers share, because no setter does anything but assign.
    setEventBus(instance, eventBusProvider.get());
    setEventsSetupManager(instance, eventsSetupManagerProvider.get());
    setSinbinJobScheduler(instance, sinbinJobSchedulerProvider.get());
    setDriverStatusService(instance, driverStatusServiceProvider.get());
    setDriverProfileService(instance, driverProfileServiceProvider.get());
    setLocationServiceClient(instance, locationServiceClientProvider.get());
    setLocationPingServiceClient(instance, locationPingServiceClientProvider.get());
    setCache(instance, cacheProvider.get());
    setReferralPreferencesRepository(instance, referralPreferencesRepositoryProvider.get());
    setAndroidUtils(instance, androidUtilsProvider.get());
    setOauthTokenPreferencesRepository(instance, oauthTokenPreferencesRepositoryProvider.get());
    setFirebaseConfigService(instance, firebaseConfigServiceProvider.get());
    setPhoneUpdatePreferencesRepository(instance, phoneUpdatePreferencesRepositoryProvider.get());
    // The three Android component injectors are set one after another. Whether each is ready to
    // dispatch when it is assigned depends only on what its provider returns.
    setDispatchingActivityInjector(instance, dispatchingActivityInjectorProvider.get());
    setDispatchingFragmentInjector(instance, dispatchingFragmentInjectorProvider.get());
    setDispatchingServiceInjector(instance, dispatchingServiceInjectorProvider.get());
    setMessageStore(instance, messageStoreProvider.get());
    setDriverPreferencesService(instance, driverPreferencesServiceProvider.get());
    setSignOutUsecase(instance, signOutUsecaseProvider.get());
    setPerformanceUsecase(instance, performanceUsecaseProvider.get());
    setReadyBookingManager(instance, readyBookingManagerProvider.get());
    setDriverStatusUsecase(instance, driverStatusUsecaseProvider.get());
    setGoDriverConfig(instance, goDriverConfigProvider.get());
    setBookingStore(instance, bookingStoreProvider.get());
    setInboxUsecase(instance, inboxUsecaseProvider.get());
    setComprehensionUsecase(instance, comprehensionUsecaseProvider.get());
    // DispatchingScreenInjector comes from its own provider and is unrelated to the three
    // dagger.android injectors above.
    setDispatchingScreenInjector(instance, dispatchingScreenInjectorProvider.get());
    setSecureFirebaseDatabaseUtil(instance, secureFirebaseDatabaseUtilProvider.get());
    setCleverTapClient(instance, cleverTapClientProvider.get());
    setEnvironmentManager(instance, environmentManagerProvider.get());
    setFcmTokenUsecase(instance, fcmTokenUsecaseProvider.get());
    setDriverProfileUsecase(instance, driverProfileUsecaseProvider.get());
    setDriverRecognitionUsecase(instance, driverRecognitionUsecaseProvider.get());
    setVehicleTypeUsecase(instance, vehicleTypeUsecaseProvider.get());
    setVehicleSubmissionDetailsUsecase(instance, vehicleSubmissionDetailsUsecaseProvider.get());
    setGoIdLocalStateManager(instance, goIdLocalStateManagerProvider.get());
    setLocationTracker(instance, locationTrackerProvider.get());
    setVehicleDetailsUsecase(instance, vehicleDetailsUsecaseProvider.get());
    setDebugRouter(instance, debugRouterProvider.get());
    setListener(instance, listenerProvider.get());
    setCrashlyticsTracker(instance, crashlyticsTrackerProvider.get());
    setPreferenceRegistry(instance, preferenceRegistryProvider.get());
    setChatManager(instance, chatManagerProvider.get());
    setTraceKeeper(instance, traceKeeperProvider.get());
    setAppConfig(instance, appConfigProvider.get());
    // Only this call and the one for startupComponents hand the app a whole collection; every
    // other setter hands it a single object.
    setConfigHandlers(instance, configHandlersProvider.get());
    setHelpCenterDaggerComponent(instance, helpCenterDaggerComponentProvider.get());
    setTraceUploadManager(instance, traceUploadManagerProvider.get());
    setTelemetryTraceUploadScheduler(instance, telemetryTraceUploadSchedulerProvider.get());
    // The set is stored by reference, so whatever the provider's set holds at this moment, or
    // later if another holder changes it, is what the app's field shows.
    setStartupComponents(instance, startupComponentsProvider.get());
    setConversationsRepositoryProvider(instance, conversationsRepositoryProviderProvider.get());
    setAppGlobalPreferences(instance, appGlobalPreferencesProvider.get());
    // Last step. When it returns, all 53 fields hold values from this call. Calling injectApp
    // again overwrites every field with a new get result, and whether that is the same instance
    // depends on how each provider was bound.
    setRemoteConfigDefaultsUseCase(instance, setRemoteConfigDefaultsUseCaseProvider.get());
  }

  /**
   * Each static setter stores its argument without a null check and can be called alone, with no
   * injector instance, to set one field. GoDriverApp lives in com.obvaria.driver and this class
   * lives in dark, so the target field must be public for this assignment to compile.
   */
  public static void setEventBus(GoDriverApp instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void setEventsSetupManager(GoDriverApp instance,
      EventBusSubscriptionRegistrar eventsSetupManager) {
    instance.eventsSetupManager = eventsSetupManager;
  }

  public static void setSinbinJobScheduler(GoDriverApp instance,
      SinbinJobScheduler sinbinJobScheduler) {
    instance.sinbinJobScheduler = sinbinJobScheduler;
  }

  public static void setDriverStatusService(GoDriverApp instance,
      DriverStatusService driverStatusService) {
    instance.driverStatusService = driverStatusService;
  }

  public static void setDriverProfileService(GoDriverApp instance,
      DriverProfilePrefs driverProfileService) {
    instance.driverProfileService = driverProfileService;
  }

  public static void setLocationServiceClient(GoDriverApp instance,
      LocationServiceManager locationServiceClient) {
    instance.locationServiceClient = locationServiceClient;
  }

  public static void setLocationPingServiceClient(GoDriverApp instance,
      LocationPingScheduler locationPingServiceClient) {
    instance.locationPingServiceClient = locationPingServiceClient;
  }

  /**
   * Only the reference is stored; the cache's lifecycle stays with whatever created it.
   */
  public static void setCache(GoDriverApp instance, Cache cache) {
    instance.cache = cache;
  }

  public static void setReferralPreferencesRepository(GoDriverApp instance,
      ReferralCodeStore referralPreferencesRepository) {
    instance.referralPreferencesRepository = referralPreferencesRepository;
  }

  public static void setAndroidUtils(GoDriverApp instance, DeviceInfo3 androidUtils) {
    instance.androidUtils = androidUtils;
  }

  public static void setOauthTokenPreferencesRepository(GoDriverApp instance,
      LegacyTokenStore oauthTokenPreferencesRepository) {
    instance.oauthTokenPreferencesRepository = oauthTokenPreferencesRepository;
  }

  public static void setFirebaseConfigService(GoDriverApp instance,
      FirebaseConfigService firebaseConfigService) {
    instance.firebaseConfigService = firebaseConfigService;
  }

  public static void setPhoneUpdatePreferencesRepository(GoDriverApp instance,
      SkipPhoneUpdatePrefs phoneUpdatePreferencesRepository) {
    instance.phoneUpdatePreferencesRepository = phoneUpdatePreferencesRepository;
  }

  /**
   * The type argument must match the app field's declared generic type exactly, since
   * DispatchingAndroidInjector<Activity> and DispatchingAndroidInjector<Service> are not
   * assignable to each other.
   */
  public static void setDispatchingActivityInjector(GoDriverApp instance,
      DispatchingAndroidInjector<Activity> dispatchingActivityInjector) {
    instance.dispatchingActivityInjector = dispatchingActivityInjector;
  }

  public static void setDispatchingFragmentInjector(GoDriverApp instance,
      DispatchingAndroidInjector<Fragment> dispatchingFragmentInjector) {
    instance.dispatchingFragmentInjector = dispatchingFragmentInjector;
  }

  public static void setDispatchingServiceInjector(GoDriverApp instance,
      DispatchingAndroidInjector<Service> dispatchingServiceInjector) {
    instance.dispatchingServiceInjector = dispatchingServiceInjector;
  }

  public static void setMessageStore(GoDriverApp instance, MessageDisplayManager messageStore) {
    instance.messageStore = messageStore;
  }

  public static void setDriverPreferencesService(GoDriverApp instance,
      DriverPreferencesService driverPreferencesService) {
    instance.driverPreferencesService = driverPreferencesService;
  }

  public static void setSignOutUsecase(GoDriverApp instance, LogoutRepository signOutUsecase) {
    instance.signOutUsecase = signOutUsecase;
  }

  public static void setPerformanceUsecase(GoDriverApp instance,
      PerformanceService performanceUsecase) {
    instance.performanceUsecase = performanceUsecase;
  }

  public static void setReadyBookingManager(GoDriverApp instance,
      BidManager readyBookingManager) {
    instance.readyBookingManager = readyBookingManager;
  }

  public static void setDriverStatusUsecase(GoDriverApp instance,
      DriverStatusController driverStatusUsecase) {
    instance.driverStatusUsecase = driverStatusUsecase;
  }

  public static void setGoDriverConfig(GoDriverApp instance, VehicleTypeHelper goDriverConfig) {
    instance.goDriverConfig = goDriverConfig;
  }

  public static void setBookingStore(GoDriverApp instance, LocalBookingRepository bookingStore) {
    instance.bookingStore = bookingStore;
  }

  public static void setInboxUsecase(GoDriverApp instance, InboxMessageStore inboxUsecase) {
    instance.inboxUsecase = inboxUsecase;
  }

  public static void setComprehensionUsecase(GoDriverApp instance,
      ComprehensionUsecase comprehensionUsecase) {
    instance.comprehensionUsecase = comprehensionUsecase;
  }

  public static void setDispatchingScreenInjector(GoDriverApp instance,
      DispatchingScreenInjector dispatchingScreenInjector) {
    instance.dispatchingScreenInjector = dispatchingScreenInjector;
  }

  /**
   * The parameter type is CacheStore whatever the field name suggests; as with every setter here,
   * the argument is assigned unchanged.
   */
  public static void setSecureFirebaseDatabaseUtil(GoDriverApp instance,
      CacheStore secureFirebaseDatabaseUtil) {
    instance.secureFirebaseDatabaseUtil = secureFirebaseDatabaseUtil;
  }

  public static void setCleverTapClient(GoDriverApp instance, CleverTapTracker cleverTapClient) {
    instance.cleverTapClient = cleverTapClient;
  }

  public static void setEnvironmentManager(GoDriverApp instance,
      LocalizedStrings environmentManager) {
    instance.environmentManager = environmentManager;
  }

  public static void setFcmTokenUsecase(GoDriverApp instance,
      FcmTokenManager fcmTokenUsecase) {
    instance.fcmTokenUsecase = fcmTokenUsecase;
  }

  public static void setDriverProfileUsecase(GoDriverApp instance,
      DriverSessionRepository driverProfileUsecase) {
    instance.driverProfileUsecase = driverProfileUsecase;
  }

  public static void setDriverRecognitionUsecase(GoDriverApp instance,
      BadgeSummaryRepository driverRecognitionUsecase) {
    instance.driverRecognitionUsecase = driverRecognitionUsecase;
  }

  public static void setVehicleTypeUsecase(GoDriverApp instance,
      VehicleTypeSelection vehicleTypeUsecase) {
    instance.vehicleTypeUsecase = vehicleTypeUsecase;
  }

  public static void setVehicleSubmissionDetailsUsecase(GoDriverApp instance,
      VehicleSubmissionUseCase vehicleSubmissionDetailsUsecase) {
    instance.vehicleSubmissionDetailsUsecase = vehicleSubmissionDetailsUsecase;
  }

  public static void setGoIdLocalStateManager(GoDriverApp instance,
      GoIdPreferences goIdLocalStateManager) {
    instance.goIdLocalStateManager = goIdLocalStateManager;
  }

  public static void setLocationTracker(GoDriverApp instance,
      LocationServiceController locationTracker) {
    instance.locationTracker = locationTracker;
  }

  public static void setVehicleDetailsUsecase(GoDriverApp instance,
      VehicleDetailsRepository vehicleDetailsUsecase) {
    instance.vehicleDetailsUsecase = vehicleDetailsUsecase;
  }

  public static void setDebugRouter(GoDriverApp instance, TelemetryTag debugRouter) {
    instance.debugRouter = debugRouter;
  }

  /**
   * The parameter is the nested LocalBookingRepository.Listener type, so a plain
   * LocalBookingRepository does not fit here even though setBookingStore takes one.
   */
  public static void setListener(GoDriverApp instance, LocalBookingRepository.Listener listener) {
    instance.listener = listener;
  }

  public static void setCrashlyticsTracker(GoDriverApp instance,
      OrderAnalyticsTracker crashlyticsTracker) {
    instance.crashlyticsTracker = crashlyticsTracker;
  }

  public static void setPreferenceRegistry(GoDriverApp instance,
      PreferenceRegistry preferenceRegistry) {
    instance.preferenceRegistry = preferenceRegistry;
  }

  public static void setChatManager(GoDriverApp instance, BookingLogoutHandler chatManager) {
    instance.chatManager = chatManager;
  }

  public static void setTraceKeeper(GoDriverApp instance, TraceService traceKeeper) {
    instance.traceKeeper = traceKeeper;
  }

  public static void setAppConfig(GoDriverApp instance, DeviceInfo appConfig) {
    instance.appConfig = appConfig;
  }

  /**
   * The same set reference is kept. If the provider returns an unmodifiable set, callers reading
   * the app field cannot add to it either.
   */
  public static void setConfigHandlers(GoDriverApp instance,
      Set<ConfigHandler> configHandlers) {
    instance.configHandlers = configHandlers;
  }

  public static void setHelpCenterDaggerComponent(GoDriverApp instance,
      HelpCenterComponentHolder helpCenterDaggerComponent) {
    instance.helpCenterDaggerComponent = helpCenterDaggerComponent;
  }

  public static void setTraceUploadManager(GoDriverApp instance,
      TelemetryUploader traceUploadManager) {
    instance.traceUploadManager = traceUploadManager;
  }

  public static void setTelemetryTraceUploadScheduler(GoDriverApp instance,
      TelemetryWorkScheduler telemetryTraceUploadScheduler) {
    instance.telemetryTraceUploadScheduler = telemetryTraceUploadScheduler;
  }

  /**
   * The element type is TopUpListener, so only sets declared with that exact element type are
   * accepted. A Set of a subtype is not assignable because Java generics are invariant.
   */
  public static void setStartupComponents(GoDriverApp instance,
      Set<TopUpListener> startupComponents) {
    instance.startupComponents = startupComponents;
  }

  /**
   * The field name ends in Provider, but the value stored is the ConversationsManager itself,
   * obtained from conversationsRepositoryProviderProvider.
   */
  public static void setConversationsRepositoryProvider(GoDriverApp instance,
      ConversationsManager conversationsRepositoryProvider) {
    instance.conversationsRepositoryProvider = conversationsRepositoryProvider;
  }

  public static void setAppGlobalPreferences(GoDriverApp instance,
      AppGlobalPreferences appGlobalPreferences) {
    instance.appGlobalPreferences = appGlobalPreferences;
  }

  /**
   * Unlike every other setter, which is set followed by the capitalized field name, this one has
   * the same name as the field it writes, setRemoteConfigDefaultsUseCase. Match it to its field by
   * that exact name rather than by stripping a set prefix.
   */
  public static void setRemoteConfigDefaultsUseCase(GoDriverApp instance,
      VehicleIconBinder setRemoteConfigDefaultsUseCase) {
    instance.setRemoteConfigDefaultsUseCase = setRemoteConfigDefaultsUseCase;
  }
}
