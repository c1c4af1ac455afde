/*
 * Assembles the driver app's service graph. Each provider method takes already-built collaborators
 * as parameters, builds one object from them, and returns it under an interface type, so the
 * outputs of some providers become the inputs of others. For example, the DriverStatusStore2 from
 * provideAppState feeds provideStateHolder, provideMainController and provideSyncWorker. Most
 * providers combine one or both of two building blocks: a named preference store created with
 * ClientBuilder, and a network interface obtained from NetworkFactory.createService$default. Two
 * providers instead load an object reflectively and hand it a small anonymous provider of shared
 * services. All methods update the two static counters, which are shared by every instance and
 * every call.
 */
package com.obvaria.driver.ulysses.di;

import com.google.firebase.storage.FirebaseStorage;

import dark.AbsBookingRetryPolicy;
import dark.ActiveBookingRetryPolicy;
import dark.DriverStatusStoreImpl;
import dark.FoodPhotoCompressor;
import dark.TelemetrySink;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.obvaria.driver.ulysses.profile.qr.di.ProfileQRScreenInjector;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;

import dagger.Lazy;

import dark.ActiveBookingLoader;
import dark.ActiveBookingProvider;
import dark.ActiveBookingSource;
import dark.CompositeAnalyticsTracker;
import dark.AppCacheManager;
import dark.AppGlobalPreferences;
import dark.AppSchedulerProvider;
import dark.AssociatedVehicleManager;
import dark.AuthFlowStore;
import dark.FirebaseAuthenticator;
import dark.BidAnalytics;
import dark.BookingApi2;
import dark.BidDataSource;
import dark.BookingActionsImpl;
import dark.BidManager;
import dark.BidRemoteSource;
import dark.BidRemoteSourceImpl;
import dark.BidStateMachine;
import dark.BidTypeResolver;
import dark.BidTypeResolverImpl;
import dark.BlowfishCipher;
import dark.BookingApi;
import dark.BookingErrorMapper;
import dark.BookingEventDispatcher;
import dark.BookingIntentFactory;
import dark.BookingListener2;
import dark.BidNavigator;
import dark.BidFlowPresenter;
import dark.BookingProcessor;
import dark.BookingRepository;
import dark.LocalBookingRepository;
import dark.DriverSessionRepository;
import dark.BookingService;
import dark.BuildVersionProvider;
import dark.CacheStore;
import dark.CarXtraEligibilityBase;
import dark.CarXtraEligibilityImpl;
import dark.ChatComponent;
import dark.ClassLookup;
import dark.Cleanable;
import dark.IncomeSummaryUsecase;
import dark.ServiceCleanupAction;
import dark.ClientBuilder;
import dark.Clock;
import dark.ConversationViewModel;
import dark.CrashReporter;
import dark.DefaultPerformanceService;
import dark.DependencyProvider;
import dark.DeviceInfo;
import dark.DeviceInfo4;
import dark.DgDateFormatter;
import dark.DriverAnalyticsTracker;
import dark.DriverEventsApi;
import dark.DriverPreferencesService;
import dark.DriverSettingsImpl;
import dark.DriverStatusCallback;
import dark.DriverStatusController;
import dark.DriverStatusService;
import dark.DriverStatusNotifier;
import dark.DriverStatusNotifierImpl;
import dark.DriverStatusSource;
import dark.DriverStatusStore;
import dark.DriverStatusStore2;
import dark.DriverStatusSynchronizer;
import dark.ErrorHandler4;
import dark.EventLogger;
import dark.EventLoggerImpl;
import dark.FeatureToggles;
import dark.GopayCustomerStore;
import dark.LocationApi;
import dark.LocationCache;
import dark.LocationPingScheduler;
import dark.LocationServiceController;
import dark.LocationServiceManager;
import dark.LogoutApi;
import dark.LogoutRepository;
import dark.NavigationController;
import dark.NavigationLocationListener;
import dark.PreferenceRegistry;
import dark.NetworkErrorHandler;
import dark.NetworkFactory;
import dark.OrderAnalyticsTracker;
import dark.PerformanceApi;
import dark.PerformanceRepository;
import dark.PerformanceService;
import dark.PingRepository;
import dark.PingRepositoryImpl;
import dark.PriceScreenState;
import dark.ProfileQRUseCase;
import dark.ProfileRepository;
import dark.PubnubChannelManager;
import dark.ReferralCodeApi;
import dark.ReferralCodeRetryPolicy;
import dark.ReferralCodeStore;
import dark.ReferralRepository;
import dark.ReferralRepositoryImpl;
import dark.ReferralUsecaseImpl;
import dark.AppResourceProvider;
import dark.RetryOnNetworkError;
import dark.RetryOnNetworkErrorStrategy;
import dark.RetryPolicy;
import dark.CompletableRetryPolicy;
import dark.InputTypeProvider;
import dark.ServiceDependencyProvider;
import dark.SessionStore;
import dark.SignOutController;
import dark.SignOutRepository;
import dark.SignOutRepositoryImpl;
import dark.SinbinApi;
import dark.SinbinJobScheduler;
import dark.SinbinRepository;
import dark.SinbinStateAdapter;
import dark.SinbinStateHandler;
import dark.SoundPlayer;
import dark.Timestamped;
import dark.TipUseCase;
import dark.VehicleAssociationApi;
import dark.VehicleDetailsRepository;
import dark.VehicleSubmissionsInteractor;
import dark.VehicleTypeHelper;
import dark.VehicleTypeSelection;
import dark.VehicleTypeSelectionImpl;
import dark.VehicleTypeStorage;
import dark.VehicleTypeStorageImpl;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import javax.inject.Singleton;

public final class UlyssesAppModule {

    // Counters that drive the parity checks in the provider methods.
    private static int stepCounter = 1;

    private static int branchCounter;

    // Key schedule used by decryptString (placeholder).
    private static int[] cipherKey = new int[18];

    /**
     * Fixed at construction and handed out unchanged by getAppConfig. provideMainController gets
     * its TelemetrySink as a parameter, not from this field.
     */
    private final TelemetrySink appConfig;

    /**
     * Fixed at construction and returned by getEnvironment. Other providers receive FeatureToggles
     * as a parameter rather than reading this field directly.
     */
    private final FeatureToggles environment;

    /**
     * Both values are stored as given, with no null check, and never reassigned. Whatever the
     * caller passes here is what the two getters return for the module's whole life.
     */
    public UlyssesAppModule(TelemetrySink appConfig, FeatureToggles environment) {
        this.appConfig = appConfig;
        this.environment = environment;
    }

    public final DeviceInfo4 provideDeviceInfo(Context context) {
        DeviceInfo4 deviceInfo = new DeviceInfo4(context);
        stepCounter = (branchCounter + 5) % 128;
        int i = stepCounter % 2;
        return deviceInfo;
    }

    /**
     * Returns the FeatureToggles captured by the constructor, not a new object. Every call
     * therefore yields the same instance.
     */
    @Singleton
    public final FeatureToggles getEnvironment() {
        branchCounter = (stepCounter + 121) % 128;
        int i = branchCounter % 2;
        FeatureToggles featureToggles = this.environment;
        branchCounter = (stepCounter + 27) % 128;
        int i2 = branchCounter % 2;
        return featureToggles;
    }

    public final DriverStatusController provideRideSession(DriverStatusSource appStateHolder, PingRepository bookingInfo, LocationCache locationCache) {
        DriverStatusController rideSessionController = new DriverStatusSynchronizer(appStateHolder, bookingInfo, locationCache);
        branchCounter = (stepCounter + 71) % 128;
        if (branchCounter % 2 != 0) {
            ((UlyssesAppModule) null).superHashCode();
        }
        return rideSessionController;
    }

    /**
     * The SoundPlayer built here from the context, toggles and BidStateMachine is the
     * bookingTracker parameter of provideMainController. There it is passed into BidFlowPresenter.
     */
    @Singleton
    public final SoundPlayer provideLocationTracker(Context context, FeatureToggles builtInPermissionChecker, BidStateMachine locationChecker) {
        SoundPlayer soundPlayer = new SoundPlayer(context, builtInPermissionChecker, locationChecker);
        branchCounter = (stepCounter + 49) % 128;
        int i = branchCounter % 2;
        return soundPlayer;
    }

    /**
     * Builds the bid data source on top of the remote source from provideBidRemoteSource. The
     * Object dependency and the Timestamped tracker are passed through untouched as the last two
     * constructor arguments.
     */
    @Singleton
    public final BidDataSource provideBidDataSource(BidRemoteSource bidRemoteSource, ProfileRepository profileRepository, FeatureToggles environment, ActiveBookingProvider activeBookingProvider, LocationCache locationCache, DriverAnalyticsTracker bookingAnalyticsTracker, Resources resources, ConversationViewModel remoteConfig, Object dependency, Timestamped eventTracker) {
        // The three retry policies are created inside this method rather than injected. Each
        // BookingActionsImpl therefore gets its own policy objects, and the policy settings can
        // only be changed by editing these lines.
        ActiveBookingRetryPolicy bidSettings = new ActiveBookingRetryPolicy(null, 1, null);
        CompletableRetryPolicy retryStrategy = new RetryOnNetworkErrorStrategy(resources, null, 2, null);
        RetryPolicy retryPolicy = new AbsBookingRetryPolicy(remoteConfig, null, 2, null);
        // The twelve arguments are positional. The three policies built just above sit in the
        // eighth to tenth slots, between resources and dependency, so reordering them would hand
        // the wrong policy to the wrong slot.
        BidDataSource bidDataSource = new BookingActionsImpl(bidRemoteSource, profileRepository, environment, activeBookingProvider, locationCache, bookingAnalyticsTracker, resources, bidSettings, retryStrategy, retryPolicy, dependency, eventTracker);
        stepCounter = (branchCounter + 55) % 128;
        int i = stepCounter % 2;
        return bidDataSource;
    }

    /**
     * Wraps the app state store from provideAppState and the feature toggles in
     * BidTypeResolverImpl. provideMainController consumes the result as bookingStateResolver.
     */
    @Singleton
    public final BidTypeResolver provideStateHolder(DriverStatusStore2 appStateHolder, FeatureToggles environment) {
        BidTypeResolver bookingStateResolver = new BidTypeResolverImpl(appStateHolder, environment);
        stepCounter = (branchCounter + 103) % 128;
        int i = stepCounter % 2;
        return bookingStateResolver;
    }

    /**
     * Builds the app state in three layers: a named preference store, then DriverSettingsImpl over
     * that store and the notification preferences, then DriverStatusStoreImpl over the settings
     * and the location and sin-bin collaborators.
     */
    public final DriverStatusStore2 provideAppState(Context context, DriverPreferencesService notificationPrefs, Lazy<PubnubChannelManager> channelNameGet, LocationServiceController adminRepository, LocationServiceManager locationServiceManager, LocationPingScheduler locationSender, SinbinStateHandler sinbinPreference, ConversationViewModel remoteConfig) {
        // The channel manager stays behind dagger.Lazy. It is created only when the store first
        // calls get() and is then cached, rather than being built when this provider runs.
        AppGlobalPreferences globalPreferences = new ClientBuilder(context, "app_state_preferences");
        DriverSettingsImpl settingsManager = new DriverSettingsImpl(globalPreferences, notificationPrefs);
        DriverStatusStore2 appStateHolder = new DriverStatusStoreImpl(settingsManager, channelNameGet, adminRepository, locationServiceManager, locationSender, sinbinPreference, remoteConfig);
        branchCounter = (stepCounter + 35) % 128;
        int i = branchCounter % 2;
        return appStateHolder;
    }

    /**
     * Creates the BookingApi2 network interface and pairs it with the profile repository. The
     * result feeds provideBidDataSource.
     */
    public final BidRemoteSource provideBidRemoteSource(NetworkFactory networkFactory, ProfileRepository profileRepository) {
        // In Kotlin's $default form, mask 3 (binary 11) marks the first two parameters as
        // defaulted. The factory's own defaults therefore apply to them, and only
        // BookingApi2.class chooses the interface.
        BidRemoteSource bidRemoteSource = new BidRemoteSourceImpl(NetworkFactory.createService$default(networkFactory, null, null, BookingApi2.class, 3, null), profileRepository);
        stepCounter = (branchCounter + 77) % 128;
        if (stepCounter % 2 != 0) {
            return bidRemoteSource;
        }
        int length = ((Object[]) null).length;
        return bidRemoteSource;
    }

    /**
     * Builds the driver status source over a preference store with its own name. The
     * DriverStatusCallback argument is the same singleton that provideDefaultValues returns.
     */
    public final DriverStatusSource provideDriverStatus(Context context, DriverStatusService networkRepository, DriverStatusCallback appConfig) {
        // This store name differs from the one in provideAppState, so driver status and app state
        // are kept apart.
        ClientBuilder globalPreferences = new ClientBuilder(context, "com.obvaria.driver.ulysses.driver_status");
        DriverStatusSource statusPreferences = new DriverStatusStore(globalPreferences, networkRepository, appConfig);
        branchCounter = (stepCounter + 9) % 128;
        if (branchCounter % 2 != 0) {
            ((UlyssesAppModule) null).superHashCode();
        }
        return statusPreferences;
    }

    /**
     * Assembles the location ping repository from a dedicated ping network interface, a named
     * preference store, the driver status source and several helpers.
     */
    public final PingRepository provideLocationPing(Context context, NetworkFactory networkFactory, ProfileRepository networkRepository, DriverStatusSource appStateHolder, VehicleTypeSelection typeSelectionPrefs, Clock questeSkippedHandler, DeviceInfo locationGate) {
        // Mask 2 (binary 10) leaves only the second argument default, so the explicit
        // NetworkFactory.Service2.PING is used. Location pings therefore go through that service
        // and not the default one.
        LocationApi instance = NetworkFactory.createService$default(networkFactory, NetworkFactory.Service2.PING, null, LocationApi.class, 2, null);
        AppGlobalPreferences preferences = new ClientBuilder(context, "location_ping_preference");
        // appStateHolder is passed twice: once directly, and once inside RetryOnNetworkError. The
        // retry wrapper and the repository therefore work against the same status source.
        PingRepositoryImpl pingRepositoryImpl = new PingRepositoryImpl(instance, networkRepository, appStateHolder, new RetryOnNetworkError(appStateHolder), typeSelectionPrefs, questeSkippedHandler, locationGate, preferences);
        branchCounter = (stepCounter + 25) % 128;
        int i = branchCounter % 2;
        return pingRepositoryImpl;
    }

    /**
     * Combines the PerformanceApi interface, built with the default mask 3, with its own
     * preference store and two trackers. The repository it returns is the input of
     * providePerformanceSource.
     */
    public final PerformanceRepository provideDriverPerformance(Context context, NetworkFactory networkFactory, CompositeAnalyticsTracker deviceInfoPrefs, ConversationViewModel remoteInterface) {
        PerformanceApi instance = NetworkFactory.createService$default(networkFactory, null, null, PerformanceApi.class, 3, null);
        ClientBuilder performanceSettings = new ClientBuilder(context, "driver_performance_preferences");
        PerformanceRepository performanceRepository = new PerformanceRepository(instance, performanceSettings, deviceInfoPrefs, remoteInterface);
        stepCounter = (branchCounter + 71) % 128;
        if (stepCounter % 2 != 0) {
            return performanceRepository;
        }
        try {
            int length = ((Object[]) null).length;
            return performanceRepository;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Exposes the performance repository through DefaultPerformanceService. provideCleanable
     * consumes that service.
     */
    public final PerformanceService providePerformanceSource(PerformanceRepository preferences) {
        PerformanceService performanceServicePrefs = new DefaultPerformanceService(preferences);
        stepCounter = (branchCounter + 95) % 128;
        if (stepCounter % 2 != 0) {
            return performanceServicePrefs;
        }
        int length = ((Object[]) null).length;
        return performanceServicePrefs;
    }

    /**
     * Layers the sin-bin state the same way as the app state. First comes a repository over a
     * named store, the SinbinApi interface and the crash reporter; then an adapter adds the
     * profile repository and job scheduler. provideAppState takes the result as sinbinPreference.
     */
    @Singleton
    public final SinbinStateHandler providePreferences(Context context, NetworkFactory sinbinPreference, ProfileRepository sinbinLocalSource, SinbinJobScheduler firebaseTrace, CrashReporter alarmManager) {
        // The three SinbinRepository arguments are built inline, so neither the preference store
        // nor the SinbinApi instance is shared with any other provider.
        SinbinRepository sinbinPreferences = new SinbinRepository(new ClientBuilder(context, "com.obvaria.driver.preferences"), NetworkFactory.createService$default(sinbinPreference, null, null, SinbinApi.class, 3, null), alarmManager);
        SinbinStateHandler sinbinAdapter = new SinbinStateAdapter(sinbinPreferences, sinbinLocalSource, firebaseTrace);
        branchCounter = (stepCounter + 99) % 128;
        int i = branchCounter % 2;
        return sinbinAdapter;
    }

    /**
     * The processor comes from the companion's compute with the analytics tracker. The listener
     * from provideEventBinding is attached before the processor is returned, so every consumer
     * receives a processor that is already wired to that listener.
     */
    @Singleton
    public final BookingProcessor provideAnalytics(DriverAnalyticsTracker analyticsRepository, BookingProcessor.BookingListener tracker) {
        stepCounter = (branchCounter + 27) % 128;
        int i = stepCounter % 2;
        BookingProcessor.Factory companion = BookingProcessor.Companion;
        BookingProcessor analyticsManager = companion.compute(analyticsRepository);
        analyticsManager.addListener(tracker);
        stepCounter = (branchCounter + 69) % 128;
        int i2 = stepCounter % 2;
        return analyticsManager;
    }

    /**
     * Forwards booking events to three targets: the event logger from provideBroadcastBus, the
     * BidManager from provideMainController and the analytics tracker. Because it needs a
     * BidManager, the bid flow must be buildable before this listener.
     */
    @Singleton
    public final BookingProcessor.BookingListener provideEventBinding(EventLogger broadcastSender, BidManager presenter, CompositeAnalyticsTracker performancePrefs) {
        BookingEventDispatcher eventBinding = new BookingEventDispatcher(broadcastSender, presenter, performancePrefs);
        stepCounter = (branchCounter + 73) % 128;
        if (stepCounter % 2 != 0) {
            return eventBinding;
        }
        int i = 15 / 0;
        return eventBinding;
    }

    /**
     * Builds the event logger over the context's LocalBroadcastManager, which delivers intents
     * only within this app process. BookingIntentFactory turns events into those intents.
     */
    @Singleton
    public final EventLogger provideBroadcastBus(Context context, CompositeAnalyticsTracker performancePrefs) {
        LocalBroadcastManager instance = LocalBroadcastManager.getInstance(context);
        BookingIntentFactory bookingBroadcastSender = new BookingIntentFactory(performancePrefs);
        EventLogger eventLogger = new EventLoggerImpl(instance, bookingBroadcastSender);
        branchCounter = (stepCounter + 121) % 128;
        if (branchCounter % 2 == 0) {
            return eventLogger;
        }
        ((UlyssesAppModule) null).superHashCode();
        return eventLogger;
    }

    /**
     * Builds sign-out in two layers. SignOutRepositoryImpl talks to LogoutApi, and
     * SignOutController adds the app state, the status controller, the session repository,
     * referrals and the tip use case around it.
     */
    public final LogoutRepository provideSyncWorker(AuthFlowStore userRepository, NetworkFactory networkFactory, DriverStatusController appSender, DriverStatusStore2 appStateHolder, ReferralRepository referralRepository, TipUseCase callTracker, AppResourceProvider resources, DriverSessionRepository preferences) {
        LogoutApi instance = NetworkFactory.createService$default(networkFactory, null, null, LogoutApi.class, 3, null);
        SignOutRepository signOutUseCase = new SignOutRepositoryImpl(userRepository, instance, resources);
        LogoutRepository signOutUseCase2 = new SignOutController(signOutUseCase, appStateHolder, appSender, preferences, referralRepository, callTracker);
        stepCounter = (branchCounter + 53) % 128;
        if (stepCounter % 2 != 0) {
            return signOutUseCase2;
        }
        try {
            int length = ((Object[]) null).length;
            return signOutUseCase2;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Wraps the BookingApi interface, the context's resources and the local booking repository in
     * BookingRepository. provideSessionController takes the result as bookingServicePrefs.
     */
    @Singleton
    public final BookingService provideAccountState(Context context, NetworkFactory networkFactory, LocalBookingRepository profilePrefs) {
        BookingApi instance = NetworkFactory.createService$default(networkFactory, null, null, BookingApi.class, 3, null);
        Resources resources = context.getResources();
        BookingService bookingService = new BookingRepository(instance, resources, profilePrefs);
        stepCounter = (branchCounter + 89) % 128;
        int i = stepCounter % 2;
        return bookingService;
    }

    /**
     * Creates the active booking loader that provideBidDataSource receives as
     * activeBookingProvider. Note that the first two parameters are handed to the constructor in
     * the order bookingServicePrefs, environment, networkRepository, not in the order they are
     * declared here.
     */
    @Singleton
    public final ActiveBookingProvider provideSessionController(ProfileRepository networkRepository, FeatureToggles environment, BookingService bookingServicePrefs, CompositeAnalyticsTracker sessionUseCase, LocalBookingRepository rideController, Clock analyticsCallback, ActiveBookingSource bookingErrorHandler) {
        ActiveBookingProvider sessionManager = new ActiveBookingLoader(bookingServicePrefs, environment, networkRepository, sessionUseCase, rideController, analyticsCallback, bookingErrorHandler);
        stepCounter = (branchCounter + 67) % 128;
        if (stepCounter % 2 == 0) {
            ((UlyssesAppModule) null).superHashCode();
        }
        return sessionManager;
    }

    /**
     * Builds the bid flow in two steps. First a BidFlowPresenter is made from navigation, chat,
     * tracking and telemetry collaborators. Then a BidManager is made that owns that presenter
     * along with the state, resolver and data sources.
     */
    @Singleton
    public final BidManager provideMainController(Context context, DriverStatusStore2 appStateHolder, BidTypeResolver bookingStateResolver, BidDataSource bookingRepository, ActiveBookingSource bookingFetcher, DriverAnalyticsTracker bookingAnalyticsTracker, NavigationLocationListener navigationLocationListener, NavigationController navigationController, LocalBookingRepository bookingPerformanceRepository, FeatureToggles environment, TelemetrySink appConfig, ChatComponent chatSession, CrashReporter crashReporter, CompositeAnalyticsTracker performancePrefs, SoundPlayer bookingTracker, BidStateMachine ridePreferences, BidAnalytics jobMetrics, DriverSessionRepository loginPreferences) {
        BidNavigator presenter = new BidFlowPresenter(context, navigationLocationListener, navigationController, bookingTracker, bookingPerformanceRepository, appConfig, chatSession, bookingAnalyticsTracker, crashReporter, performancePrefs, environment, jobMetrics, loginPreferences);
        // The presenter built on the line above is used only here. Each BidManager therefore holds
        // its own BidFlowPresenter, which cannot be reached from elsewhere in the graph.
        BidManager bookingFlowManager = new BidManager(appStateHolder, bookingStateResolver, bookingRepository, bookingFetcher, bookingAnalyticsTracker, presenter, environment, ridePreferences);
        stepCounter = (branchCounter + 75) % 128;
        int i = stepCounter % 2;
        return bookingFlowManager;
    }

    /**
     * Nests ReferralRepositoryImpl, which combines the API, a named store, the code store and a
     * fresh ReferralCodeRetryPolicy, inside ReferralUsecaseImpl with the vehicle type helper.
     * provideSyncWorker consumes the result.
     */
    public final ReferralRepository provideReferral(NetworkFactory networkFactory, ReferralCodeStore referralUsecaseImpl, Context context, VehicleTypeHelper bookingMeta) {
        ReferralCodeApi referralCodeApi = NetworkFactory.createService$default(networkFactory, null, null, ReferralCodeApi.class, 3, null);
        ClientBuilder clientBuilder = new ClientBuilder(context, "preference_referral");
        ReferralRepository referralRepository = new ReferralUsecaseImpl(new ReferralRepositoryImpl(referralCodeApi, clientBuilder, referralUsecaseImpl, new ReferralCodeRetryPolicy()), bookingMeta);
        branchCounter = (stepCounter + 113) % 128;
        if (branchCounter % 2 == 0) {
            return referralRepository;
        }
        int i = 53 / 0;
        return referralRepository;
    }

    /**
     * Builds the top-up preference store over its own named store, with the crash reporter
     * attached.
     */
    @Singleton
    public final GopayCustomerStore provideTopUpPrefs(Context context, CrashReporter crashReporter) {
        GopayCustomerStore gopayPaymentPreferenceImpl;
        gopayPaymentPreferenceImpl = new GopayCustomerStore(new ClientBuilder(context, "pref_gopay_topup"), crashReporter);
        branchCounter = (stepCounter + 11) % 128;
        if (branchCounter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return gopayPaymentPreferenceImpl;
    }

    /**
     * Combines the car-extra eligibility from provideCarXtraPrefs with a vehicle type storage that
     * is backed by its own named store and the profile repository. provideLocationPing consumes
     * the result.
     */
    @Singleton
    public final VehicleTypeSelection provideVehicleTypePrefs(Context context, ProfileRepository networkRepository, CarXtraEligibilityBase preferences) {
        VehicleTypeStorage vehicleTypePreferences = new VehicleTypeStorageImpl(new ClientBuilder(context, "vehicle_type_preferences"), networkRepository);
        VehicleTypeSelection typeSelectionImpl = new VehicleTypeSelectionImpl(preferences, vehicleTypePreferences);
        branchCounter = (stepCounter + 75) % 128;
        int i = branchCounter % 2;
        return typeSelectionImpl;
    }

    /**
     * Builds car-extra eligibility from the cache store, a named preference store, the feature
     * flags and the session repository. provideVehicleTypePrefs needs this result as an input.
     */
    @Singleton
    public final CarXtraEligibilityBase provideCarXtraPrefs(Context context, DriverSessionRepository profilePrefs, CacheStore networkManager, FeatureToggles internalFlags) {
        AppGlobalPreferences preferences = new ClientBuilder(context, "car_xtra_prefs");
        CarXtraEligibilityBase carXtraEligibilityPreferences = new CarXtraEligibilityImpl(networkManager, preferences, internalFlags, profilePrefs);
        stepCounter = (branchCounter + 119) % 128;
        if (!(stepCounter % 2 == 0)) {
            return carXtraEligibilityPreferences;
        }
        try {
            int length = ((Object[]) null).length;
            return carXtraEligibilityPreferences;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Wraps the injected FirebaseAuth in FirebaseAuthenticator. The provider does not obtain the
     * FirebaseAuth itself, so the caller decides which instance is used.
     */
    @Singleton
    public final FirebaseAuthenticator provideAuthSession(FirebaseAuth firebaseAuthProvider) {
        FirebaseAuthenticator authSessionManager = new FirebaseAuthenticator(firebaseAuthProvider);
        branchCounter = (stepCounter + 107) % 128;
        if (branchCounter % 2 == 0) {
            return authSessionManager;
        }
        ((UlyssesAppModule) null).superHashCode();
        return authSessionManager;
    }

    /**
     * Builds the photo compressor from the context and the injected FirebaseStorage.
     */
    @Singleton
    public final FoodPhotoCompressor provideLocaleStore(Context context, FirebaseStorage preferences) {
        FoodPhotoCompressor appLocaleStore = new FoodPhotoCompressor(context, preferences);
        branchCounter = (stepCounter + 73) % 128;
        if (branchCounter % 2 == 0) {
            return appLocaleStore;
        }
        int length = ((Object[]) null).length;
        return appLocaleStore;
    }

    /**
     * Builds vehicle details in two layers. AssociatedVehicleManager combines the association API,
     * a named store and the crash reporter. VehicleSubmissionsInteractor then adds the profile
     * repository, configuration, resources and the analytics tracker.
     */
    @Singleton
    public final VehicleDetailsRepository provideVehicleDetails(Context context, NetworkFactory networkFactory, ProfileRepository networkRepository, CrashReporter crashReporter, CompositeAnalyticsTracker associatedVehicleManagerPreferences, FeatureToggles configurations) {
        VehicleAssociationApi instance = NetworkFactory.createService$default(networkFactory, null, null, VehicleAssociationApi.class, 3, null);
        AppGlobalPreferences preferences = new ClientBuilder(context, "pref_vehicle_details");
        AssociatedVehicleManager associatedVehicleManager = new AssociatedVehicleManager(instance, preferences, crashReporter);
        Resources resources = context.getResources();
        VehicleDetailsRepository vehicleSubmissionsInteractor = new VehicleSubmissionsInteractor(associatedVehicleManager, networkRepository, configurations, resources, associatedVehicleManagerPreferences);
        branchCounter = (stepCounter + 5) % 128;
        if (branchCounter % 2 == 0) {
            return vehicleSubmissionsInteractor;
        }
        int i = 8 / 0;
        return vehicleSubmissionsInteractor;
    }

    /**
     * One DeviceInfo per graph. provideLocationPing receives it as locationGate.
     */
    @Singleton
    public final DeviceInfo provideLocationGate(Context context) {
        DeviceInfo deviceInfoGateway = new DeviceInfo(context);
        stepCounter = (branchCounter + 99) % 128;
        int i = stepCounter % 2;
        return deviceInfoGateway;
    }

    /**
     * Takes no inputs and returns a new BuildVersionProvider.
     */
    @Singleton
    public final BuildVersionProvider provideEmptyState() {
        BuildVersionProvider buildVersionProvider = new BuildVersionProvider();
        stepCounter = (branchCounter + 73) % 128;
        if (stepCounter % 2 != 0) {
            return buildVersionProvider;
        }
        int i = 16 / 0;
        return buildVersionProvider;
    }

    /**
     * Wraps the context in AppResourceProvider. provideSyncWorker receives it as resources.
     */
    @Singleton
    public final AppResourceProvider provideNetworkState(Context context) {
        AppResourceProvider networkStateHolder = new AppResourceProvider(context);
        branchCounter = (stepCounter + 103) % 128;
        int i = branchCounter % 2;
        return networkStateHolder;
    }

    /**
     * Returns a NetworkErrorHandler typed as ErrorHandler4. provideProfileQrInjector takes this
     * handler as qrLogger.
     */
    @Singleton
    public final ErrorHandler4 provideResourceWrapper(Resources resources) {
        NetworkErrorHandler networkErrorHandler = new NetworkErrorHandler(resources);
        branchCounter = (stepCounter + 49) % 128;
        if (branchCounter % 2 != 0) {
            ((UlyssesAppModule) null).superHashCode();
        }
        return networkErrorHandler;
    }

    /**
     * The listener handed to the local booking repository is a BookingListener2 over the order
     * tracker, the crash reporter, the status controller, the Cleanable from provideCleanable and
     * the BidManager.
     */
    @Singleton
    public final LocalBookingRepository.Listener provideTaskBinding(CrashReporter crashReporter, OrderAnalyticsTracker eventRepository, DriverStatusController networkRepository, Cleanable remoteConfigRepository, BidManager presenter) {
        BookingListener2 taskBinding = new BookingListener2(eventRepository, crashReporter, networkRepository, remoteConfigRepository, presenter);
        stepCounter = (branchCounter + 35) % 128;
        if (stepCounter % 2 != 0) {
            return taskBinding;
        }
        ((UlyssesAppModule) null).superHashCode();
        return taskBinding;
    }

    /**
     * A single OrderAnalyticsTracker bound to the crash reporter. provideTaskBinding consumes it.
     */
    @Singleton
    public final OrderAnalyticsTracker provideTaskFactory(CrashReporter crashReporter) {
        OrderAnalyticsTracker instance = new OrderAnalyticsTracker(crashReporter);
        branchCounter = (stepCounter + 113) % 128;
        if (branchCounter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return instance;
    }

    /**
     * Returns AppCacheManager under the PreferenceRegistry interface.
     */
    @Singleton
    public final PreferenceRegistry provideStorage(Context context) {
        PreferenceRegistry localStorage = new AppCacheManager(context);
        branchCounter = (stepCounter + 17) % 128;
        int i = branchCounter % 2;
        return localStorage;
    }

    /**
     * Adapts four injected services into the injector's Dependencies interface. Each getter
     * returns the captured parameter, so the injector sees exactly the instances passed to this
     * method, and the same ones on every call.
     */
    @Singleton
    public final ProfileQRScreenInjector provideProfileQrInjector(final ProfileQRUseCase qrPresenter, final CompositeAnalyticsTracker imageLoader, final FeatureToggles qrConfig, final ErrorHandler4 qrLogger) {
        ProfileQRScreenInjector.Dependencies dependency = new ProfileQRScreenInjector.Dependencies() {
            @Override
            public ProfileQRUseCase getQrPresenter() {
                return qrPresenter;
            }

            @Override
            public CompositeAnalyticsTracker getImageLoader() {
                return imageLoader;
            }

            @Override
            public FeatureToggles getQrConfig() {
                return qrConfig;
            }

            @Override
            public ErrorHandler4 getQrLogger() {
                return qrLogger;
            }
        };
        ProfileQRScreenInjector injector = new ProfileQRScreenInjector(dependency);
        branchCounter = (stepCounter + 73) % 128;
        if (branchCounter % 2 != 0) {
            int i = 98 / 0;
        }
        return injector;
    }

    /**
     * Returns the TelemetrySink captured by the constructor. Both branches assign the same field,
     * so the value returned does not depend on the counter.
     */
    @Singleton
    public final TelemetrySink getAppConfig() {
        TelemetrySink telemetrySink;
        stepCounter = (branchCounter + 109) % 128;
        if (!(stepCounter % 2 == 0)) {
            telemetrySink = this.appConfig;
        } else {
            telemetrySink = this.appConfig;
            ((UlyssesAppModule) null).superHashCode();
        }
        return telemetrySink;
    }

    /**
     * Builds a DgDateFormatter from the vehicle type helper.
     */
    @Singleton
    public final DgDateFormatter provideOrderState(VehicleTypeHelper deferredDeeplinkParser) {
        DgDateFormatter orderStateProvider = new DgDateFormatter(deferredDeeplinkParser);
        branchCounter = (stepCounter + 109) % 128;
        int i = branchCounter % 2;
        return orderStateProvider;
    }

    /**
     * Gets a Class object by calling ClassLookup.lookup with fixed arguments, reads one of its
     * static fields as the target, and calls a method on it with the Application and a provider of
     * four shared services. Because the return type is Object, callers must cast the result
     * themselves.
     */
    @Singleton
    public final Object provideFirebaseService(Application application, final NetworkFactory networkFactory, final CompositeAnalyticsTracker performancePrefs, final Timestamped eventTracker, final Gson gson) {
        try {
            // Passing null to Field.get reads a static field, so no instance of the looked-up
            // class is needed.
            Object target = ((Class) ClassLookup.lookup(365, 8, '\0')).getField("\u01c3").get(null);
            // The anonymous provider only returns the four captured method parameters. The
            // reflectively called code sees the same NetworkFactory, tracker, event tracker and
            // Gson that this provider received.
            DependencyProvider appProvider = new DependencyProvider() {
                @Override
                public NetworkFactory getRepository() {
                    return networkFactory;
                }

                @Override
                public CompositeAnalyticsTracker getPreferences() {
                    return performancePrefs;
                }

                @Override
                public Timestamped getEventTracker() {
                    return eventTracker;
                }

                @Override
                public Gson getGson() {
                    return gson;
                }
            };
            Object firebaseTracker;
            try {
                Object[] args = new Object[]{application, appProvider};
                // getMethod matches on the exact parameter types Application and
                // DependencyProvider, so the target must declare the method with those types.
                // Method.invoke reports a failure inside that method as an
                // InvocationTargetException.
                firebaseTracker = ((Class) ClassLookup.lookup(365, 8, '\0')).getMethod("\u0269", Application.class, DependencyProvider.class).invoke(target, args);
            } catch (Throwable e) {
                // Unwrap the reflective wrapper and rethrow the original failure.
                Throwable cause = e.getCause();
                // When the exception has no cause, as with a reflective access failure, it is
                // rethrown as is.
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            branchCounter = (stepCounter + 57) % 128;
            if (branchCounter % 2 != 0) {
                ((UlyssesAppModule) null).superHashCode();
            }
            return firebaseTracker;
        } catch (Throwable t) {
            // Every failure, checked or not, leaves through sneakyThrow. The method can therefore
            // fail with checked reflection exceptions even though it declares none.
            throw sneakyThrow(t);
        }
    }

    /**
     * Follows the same reflective pattern as provideFirebaseService but with a different lookup
     * argument. It passes three values: the Application, a string produced by decryptString, and a
     * three-service provider.
     */
    @Singleton
    public final Object provideServiceInstance(Application application, final NetworkFactory networkFactory, final CompositeAnalyticsTracker performancePrefs, final Gson gson) {
        try {
            Object target = ((Class) ClassLookup.lookup(2126, 8, '\0')).getField("\u01c3").get(null);
            // Here decryptString turns 20 ints into 40 chars and keeps the first 39. Calling
            // intern() returns the canonical String instance for that value.
            String decoded = decryptString(39, new int[]{104044066, -1311242213, 1898232015, 724965282, -1813712347, 1135209843, 390339249, 1385294835, 650916113, -1367270129, -222281342, 619393905, 1622934358, -822902134, -1037266472, 1976789998, 2013866370, 17213848, 1138503594, -1216870240}).intern();
            ServiceDependencyProvider appProvider = new ServiceDependencyProvider() {
                @Override
                public NetworkFactory getNetworkFactory() {
                    return networkFactory;
                }

                @Override
                public CompositeAnalyticsTracker getAnalyticsTracker() {
                    return performancePrefs;
                }

                @Override
                public Gson getGson() {
                    return gson;
                }
            };
            Object service;
            try {
                Object[] args = new Object[]{application, decoded, appProvider};
                // The method is looked up by the parameter types Application, String and
                // ServiceDependencyProvider, which matches the three-element args array built
                // above.
                service = ((Class) ClassLookup.lookup(2126, 8, '\0')).getMethod("\u0269", Application.class, String.class, ServiceDependencyProvider.class).invoke(target, args);
            } catch (Throwable e) {
                // Unwrap the reflective wrapper and rethrow the original failure.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            stepCounter = (branchCounter + 95) % 128;
            if (stepCounter % 2 != 0) {
                return service;
            }
            int length = ((Object[]) null).length;
            return service;
        } catch (Throwable t) {
            // As in provideFirebaseService, reflective and invoked-method failures leave through
            // sneakyThrow.
            throw sneakyThrow(t);
        }
    }

    /**
     * Creates a new AppSchedulerProvider and returns it as an InputTypeProvider.
     */
    @Singleton
    public final InputTypeProvider provideSettings() {
        AppSchedulerProvider appProvider = new AppSchedulerProvider();
        branchCounter = (stepCounter + 15) % 128;
        if (branchCounter % 2 == 0) {
            return appProvider;
        }
        int length = ((Object[]) null).length;
        return appProvider;
    }

    /**
     * Combines the performance service from providePerformanceSource and the income summary use
     * case into one cleanup action. provideTaskBinding receives the result as
     * remoteConfigRepository.
     */
    public final Cleanable provideCleanable(PerformanceService performanceService, IncomeSummaryUsecase cleanupPolicy) {
        Cleanable cleanable = new ServiceCleanupAction(performanceService, cleanupPolicy);
        branchCounter = (stepCounter + 7) % 128;
        int i = branchCounter % 2;
        return cleanable;
    }

    /**
     * Takes no inputs and returns a new BookingErrorMapper each call.
     */
    public final BookingErrorMapper provideDefaults() {
        BookingErrorMapper uLDefaultValuesProvider = new BookingErrorMapper();
        branchCounter = (stepCounter + 57) % 128;
        int i = branchCounter % 2;
        return uLDefaultValuesProvider;
    }

    /**
     * Session data gets its own named preference store.
     */
    @Singleton
    public final SessionStore provideSessionPrefs(Context context) {
        ClientBuilder globalPreferences = new ClientBuilder(context, "prefs_session");
        SessionStore sessionPreferences = new SessionStore(globalPreferences);
        stepCounter = (branchCounter + 37) % 128;
        int i = stepCounter % 2;
        return sessionPreferences;
    }

    /**
     * Builds PriceScreenState from the session repository and the remote config view model.
     */
    @Singleton
    public final PriceScreenState provideAuthState(DriverSessionRepository loginPreferences, ConversationViewModel remoteConfig) {
        PriceScreenState authStateHolder = new PriceScreenState(loginPreferences, remoteConfig);
        stepCounter = (branchCounter + 49) % 128;
        int i = stepCounter % 2;
        return authStateHolder;
    }

    /**
     * The interface comes straight from the network factory, with no repository wrapped around it.
     */
    @Singleton
    public final DriverEventsApi provideFeatureFlags(NetworkFactory networkFactory) {
        DriverEventsApi instance;
        branchCounter = (stepCounter + 123) % 128;
        if (branchCounter % 2 != 0) {
            instance = NetworkFactory.createService$default(networkFactory, null, null, DriverEventsApi.class, 5, null);
        } else {
            instance = NetworkFactory.createService$default(networkFactory, null, null, DriverEventsApi.class, 3, null);
        }
        return instance;
    }

    /**
     * Returns the shared INSTANCE rather than constructing an object.
     */
    @Singleton
    public final DriverStatusNotifier provideDefaultBinder() {
        stepCounter = (branchCounter + 95) % 128;
        int i = stepCounter % 2;
        DriverStatusNotifier driverStatusNotifier = DriverStatusNotifierImpl.INSTANCE;
        stepCounter = (branchCounter + 121) % 128;
        int i2 = stepCounter % 2;
        return driverStatusNotifier;
    }

    /**
     * Returns the same INSTANCE that provideDefaultBinder returns. A status change reported
     * through the DriverStatusCallback passed to provideDriverStatus therefore reaches the object
     * that is also exposed as DriverStatusNotifier.
     */
    @Singleton
    public final DriverStatusCallback provideDefaultValues() {
        branchCounter = (stepCounter + 31) % 128;
        int i = branchCounter % 2;
        DriverStatusCallback source = DriverStatusNotifierImpl.INSTANCE;
        stepCounter = (branchCounter + 43) % 128;
        int i2 = stepCounter % 2;
        return source;
    }

    // Decrypts pairs of ints into four chars each with the cipher key schedule.
    private static String decryptString(int length, int[] data) {
        char[] output;
        int[] key;
        char[] block;
        int index;
        branchCounter = (stepCounter + 13) % 128;
        if (branchCounter % 2 != 0) {
            block = new char[5];
            output = new char[data.length * 1];
            key = cipherKey.clone();
            index = 1;
        } else {
            // In this branch each pair of ints fills a four-char block, so output holds twice as
            // many chars as data has ints, and reading starts at index 0.
            block = new char[4];
            output = new char[data.length << 1];
            // The key array is cloned on each call, so whatever blowfishCrypt does to its key
            // argument cannot change the shared static cipherKey.
            key = cipherKey.clone();
            index = 0;
        }
        // Each pass consumes data[index] and data[index + 1], so data must hold an even number of
        // ints. For 20 ints the loop runs ten times, with index 0, 2, up to 18.
        while (index < data.length) {
            stepCounter = (branchCounter + 75) % 128;
            int i4 = stepCounter % 2;
            // The high 16 bits and low 16 bits of each int become two chars. For example, an int
            // with value 0x00410042 yields block[0] as 0x41 and block[1] as 0x42.
            block[0] = (char) (data[index] >> 16);
            block[1] = (char) data[index];
            int next = index + 1;
            block[2] = (char) (data[next] >> 16);
            block[3] = (char) data[next];
            // The result is read back from block afterwards, so blowfishCrypt's output is whatever it
            // leaves in that array. The key passed here is the per-call copy.
            BlowfishCipher.blowfishCrypt(block, key, false);
            // Four chars per pair of ints means the write position is twice the read index. With
            // index 18, the block lands in output[36] to output[39], the last four slots of a
            // 40-char array.
            int offset = index << 1;
            output[offset] = block[0];
            output[offset + 1] = block[1];
            output[offset + 2] = block[2];
            output[offset + 3] = block[3];
            index += 2;
            branchCounter = (stepCounter + 47) % 128;
            int i7 = branchCounter % 2;
        }
        // Only the first length chars are kept, so length must not exceed output.length. With 20
        // ints and length 39, the final char of the last block is dropped.
        return new String(output, 0, length);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast checks nothing at run time and the original throwable
        // leaves unchanged. The RuntimeException return type lets callers write throw
        // sneakyThrow(t), so the compiler treats that path as ending there.
        throw (T) thrown;
    }

    /**
     * Returns the identity hash code from Object for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
