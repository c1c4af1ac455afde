/*
 * Builds a HomeScreenInjector by calling RootDepsModule.provideHomeScreenInjector with sixty-two
 * values taken from providers. The constructor or create() only stores the module and the
 * providers. get() forwards to provideHomeScreenInjector(), which pulls one value from every
 * provider and hands them to the static proxyProvideHomeScreenInjector(); the proxy calls the
 * module and rejects a null result. Nothing is cached, so each get() repeats every provider lookup
 * and the module call. The fields, constructor, create(), provider reads and module call all share
 * one parameter order, and several slots share a type, so that order is what keeps the wiring
 * right.
 */
package dark;

import com.obvaria.driver.ulysses.home.di.HomeScreenInjector;
import com.obvaria.driver.ulysses.root.di.RootDepsModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The raw Factory type makes get() return Object, so code that needs a typed HomeScreenInjector
 * should call provideHomeScreenInjector() or the static proxy rather than cast.
 */
public final class HomeScreenInjectorFactory implements Factory {
    /**
     * Receiver of the provideHomeScreenInjector call on every get(). It is not null-checked at
     * construction, so a null module fails with NullPointerException only inside the proxy, after
     * all sixty-two providers have already been queried.
     */
    private final RootDepsModule module;
    /**
     * First of sixty-two provider fields. Their order here matches the constructor parameters, the
     * create() parameters, the reads in provideHomeScreenInjector() and the module method's
     * parameters, so adding or removing a dependency means editing all five places in step.
     */
    private final Provider<SinbinStateHandler> sinbinStateHandlerProvider;
    private final Provider<ConversationViewModel> conversationViewModelProvider;
    private final Provider<DriverProfilePrefs> driverProfilePrefsProvider;
    private final Provider<ActiveBookingProvider> activeBookingProviderProvider;
    private final Provider<DriverStatusStore2> driverStatusStore2Provider;
    /**
     * Names and types do not always line up: this field holds DriverStatusService,
     * bookingRepository3Provider holds DriverSessionRepository and incomeSummaryPresenter4Provider
     * holds IncomeSummaryUsecase. Match dependencies by type and position rather than by name.
     */
    private final Provider<DriverStatusService> driverStatusManagerProvider;
    private final Provider<DriverPreferencesService> driverPreferences2Provider;
    private final Provider<DriverSessionRepository> bookingRepository3Provider;
    private final Provider<DriverStatusController> driverStatusControllerProvider;
    private final Provider<NetworkFactory> networkFactoryProvider;
    private final Provider<FcmTokenStore> fcmTokenStoreProvider;
    private final Provider<LocationCache> locationCacheProvider;
    private final Provider<LocationServiceController> locationServiceControllerProvider;
    private final Provider<PerformanceService> performanceServiceProvider;
    private final Provider<IncomeSummaryUsecase> incomeSummaryPresenter4Provider;
    private final Provider<CashTierInteractor> cashTierInteractorProvider;
    /**
     * Holds CompositeAnalyticsTracker, a different type from the DriverAnalyticsTracker in
     * driverAnalyticsTrackerProvider, so swapping those two would fail to compile, unlike the
     * slots of shared type below.
     */
    private final Provider<CompositeAnalyticsTracker> analyticsTracker5Provider;
    private final Provider<Clock> clockProvider;
    private final Provider<AppBlacklistRepository> appBlacklistRepositoryProvider;
    private final Provider<Sha1Hasher> sha1HasherProvider;
    /**
     * First, second and third of five Provider<Object> slots. The compiler sees only Object here,
     * so exchanging any two of them in the constructor, create() or the proxy call still compiles
     * and hands the module the wrong value; their position is the only check.
     */
    private final Provider<Object> firstObjectProvider;
    private final Provider<Object> secondObjectProvider;
    private final Provider<Object> thirdObjectProvider;
    private final Provider<BookingStateRouter> bookingStateRouterProvider;
    private final Provider<PubnubChannelManager> pubnubChannelManagerProvider;
    private final Provider<OnboardingTutorial> onboardingTutorialProvider;
    private final Provider<VehicleTypeSelection> vehicleTypeSelectionProvider;
    private final Provider<CarXtraEligibilityBase> carXtraEligibilityBaseProvider;
    /**
     * One of three QuickViewOnBoardingDisplay providers. This one and
     * quickViewOnBoardingDisplay2Provider sit side by side, while
     * quickViewOnBoardingDisplay3Provider comes after restReminderStoreProvider; because they
     * share a type, the same positional care applies as for the Object slots.
     */
    private final Provider<QuickViewOnBoardingDisplay> quickViewOnBoardingDisplayProvider;
    private final Provider<QuickViewOnBoardingDisplay> quickViewOnBoardingDisplay2Provider;
    private final Provider<OnboardingNudge> onboardingNudgeProvider;
    private final Provider<MessageDisplayManager> messageDisplayManagerProvider;
    private final Provider<ShuffleCardUsecase> shuffleCardUsecaseProvider;
    private final Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider;
    private final Provider<NudgeMessageRepository> nudgeMessageRepositoryProvider;
    private final Provider<FleetDriverInteractor> fleetDriverInteractorProvider;
    /**
     * Typed ComprehensionUsecase; its value reaches the module in the slot after
     * fleetDriverInteractor and before permissionState.
     */
    private final Provider<ComprehensionUsecase> inboxRepository2Provider;
    private final Provider<PermissionState> permissionStateProvider;
    private final Provider<InboxMessageStore> inboxMessageStoreProvider;
    private final Provider<LocationProvider> locationProviderProvider;
    private final Provider<RestReminderStore> restReminderStoreProvider;
    /**
     * The third QuickViewOnBoardingDisplay slot, separated from the other two by eleven other
     * dependencies; moving it next to them in one place but not in the others would still compile.
     */
    private final Provider<QuickViewOnBoardingDisplay> quickViewOnBoardingDisplay3Provider;
    private final Provider<HailStateStore> hailStateStoreProvider;
    private final Provider<TipUseCase> tipUseCaseProvider;
    private final Provider<ChatComponent> chatComponentProvider;
    private final Provider<FeatureToggles> featureTogglesProvider;
    private final Provider<TelemetryUploader> telemetryUploaderProvider;
    private final Provider<FcmTokenManager> fcmTokenManagerProvider;
    /**
     * The fourth and fifth Object slots, passed between fcmTokenManager and resourceProvider2;
     * like the first three, they are kept apart only by position.
     */
    private final Provider<Object> fourthObjectProvider;
    private final Provider<Object> fifthObjectProvider;
    private final Provider<AppResourceProvider> resourceProvider2Provider;
    private final Provider<ProfileRepository> profileRepositoryProvider;
    private final Provider<VehicleTypeHelper> vehicleTypeHelperProvider;
    private final Provider<CrashReporter> crashReporterProvider;
    private final Provider<Cleanable> cleanableProvider;
    private final Provider<ErrorHandler4> errorHandler4Provider;
    private final Provider<AgreementStore> agreementStoreProvider;
    private final Provider<ActiveBookingSource> activeBookingSourceProvider;
    private final Provider<LocalizedStrings> localizedStringsProvider;
    private final Provider<DriverEventObservable> driverEventObservableProvider;
    private final Provider<DriverStatusNotifier> driverStatusNotifierProvider;
    /**
     * Last provider, so its value is the final argument to the module; when an earlier provider
     * throws, this one is never queried on that call.
     */
    private final Provider<InputTypeProvider> inputTypeProviderProvider;

    /**
     * Only stores references, so constructing the factory queries no provider and calls nothing on
     * the module. No argument is null-checked; a null provider surfaces as NullPointerException on
     * the first get(), when provideHomeScreenInjector() dereferences it.
     */
    public HomeScreenInjectorFactory(RootDepsModule module, Provider<SinbinStateHandler> sinbinStateHandlerProvider, Provider<ConversationViewModel> conversationViewModelProvider, Provider<DriverProfilePrefs> driverProfilePrefsProvider, Provider<ActiveBookingProvider> activeBookingProviderProvider, Provider<DriverStatusStore2> driverStatusStore2Provider, Provider<DriverStatusService> driverStatusManagerProvider, Provider<DriverPreferencesService> driverPreferences2Provider, Provider<DriverSessionRepository> bookingRepository3Provider, Provider<DriverStatusController> driverStatusControllerProvider, Provider<NetworkFactory> networkFactoryProvider, Provider<FcmTokenStore> fcmTokenStoreProvider, Provider<LocationCache> locationCacheProvider, Provider<LocationServiceController> locationServiceControllerProvider, Provider<PerformanceService> performanceServiceProvider, Provider<IncomeSummaryUsecase> incomeSummaryPresenter4Provider, Provider<CashTierInteractor> cashTierInteractorProvider, Provider<CompositeAnalyticsTracker> analyticsTracker5Provider, Provider<Clock> clockProvider, Provider<AppBlacklistRepository> appBlacklistRepositoryProvider, Provider<Sha1Hasher> sha1HasherProvider, Provider<Object> firstObjectProvider, Provider<Object> secondObjectProvider, Provider<Object> thirdObjectProvider, Provider<BookingStateRouter> bookingStateRouterProvider, Provider<PubnubChannelManager> pubnubChannelManagerProvider, Provider<OnboardingTutorial> onboardingTutorialProvider, Provider<VehicleTypeSelection> vehicleTypeSelectionProvider, Provider<CarXtraEligibilityBase> carXtraEligibilityBaseProvider, Provider<QuickViewOnBoardingDisplay> quickViewOnBoardingDisplayProvider, Provider<QuickViewOnBoardingDisplay> quickViewOnBoardingDisplay2Provider, Provider<OnboardingNudge> onboardingNudgeProvider, Provider<MessageDisplayManager> messageDisplayManagerProvider, Provider<ShuffleCardUsecase> shuffleCardUsecaseProvider, Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider, Provider<NudgeMessageRepository> nudgeMessageRepositoryProvider, Provider<FleetDriverInteractor> fleetDriverInteractorProvider, Provider<ComprehensionUsecase> inboxRepository2Provider, Provider<PermissionState> permissionStateProvider, Provider<InboxMessageStore> inboxMessageStoreProvider, Provider<LocationProvider> locationProviderProvider, Provider<RestReminderStore> restReminderStoreProvider, Provider<QuickViewOnBoardingDisplay> quickViewOnBoardingDisplay3Provider, Provider<HailStateStore> hailStateStoreProvider, Provider<TipUseCase> tipUseCaseProvider, Provider<ChatComponent> chatComponentProvider, Provider<FeatureToggles> featureTogglesProvider, Provider<TelemetryUploader> telemetryUploaderProvider, Provider<FcmTokenManager> fcmTokenManagerProvider, Provider<Object> fourthObjectProvider, Provider<Object> fifthObjectProvider, Provider<AppResourceProvider> resourceProvider2Provider, Provider<ProfileRepository> profileRepositoryProvider, Provider<VehicleTypeHelper> vehicleTypeHelperProvider, Provider<CrashReporter> crashReporterProvider, Provider<Cleanable> cleanableProvider, Provider<ErrorHandler4> errorHandler4Provider, Provider<AgreementStore> agreementStoreProvider, Provider<ActiveBookingSource> activeBookingSourceProvider, Provider<LocalizedStrings> localizedStringsProvider, Provider<DriverEventObservable> driverEventObservableProvider, Provider<DriverStatusNotifier> driverStatusNotifierProvider, Provider<InputTypeProvider> inputTypeProviderProvider) {
        // Each assignment copies one parameter into the field of the same name. Putting a
        // parameter into another field of the same type, such as one of the Object or
        // QuickViewOnBoardingDisplay slots, would compile and reroute that dependency without any
        // error.
        this.module = module;
        this.sinbinStateHandlerProvider = sinbinStateHandlerProvider;
        this.conversationViewModelProvider = conversationViewModelProvider;
        this.driverProfilePrefsProvider = driverProfilePrefsProvider;
        this.activeBookingProviderProvider = activeBookingProviderProvider;
        this.driverStatusStore2Provider = driverStatusStore2Provider;
        this.driverStatusManagerProvider = driverStatusManagerProvider;
        this.driverPreferences2Provider = driverPreferences2Provider;
        this.bookingRepository3Provider = bookingRepository3Provider;
        this.driverStatusControllerProvider = driverStatusControllerProvider;
        this.networkFactoryProvider = networkFactoryProvider;
        this.fcmTokenStoreProvider = fcmTokenStoreProvider;
        this.locationCacheProvider = locationCacheProvider;
        this.locationServiceControllerProvider = locationServiceControllerProvider;
        this.performanceServiceProvider = performanceServiceProvider;
        this.incomeSummaryPresenter4Provider = incomeSummaryPresenter4Provider;
        this.cashTierInteractorProvider = cashTierInteractorProvider;
        this.analyticsTracker5Provider = analyticsTracker5Provider;
        this.clockProvider = clockProvider;
        this.appBlacklistRepositoryProvider = appBlacklistRepositoryProvider;
        this.sha1HasherProvider = sha1HasherProvider;
        // The three Object providers are stored in the order received, and create() and the proxy
        // pass them on in this same order; that order is the only link between each slot and its
        // module parameter.
        this.firstObjectProvider = firstObjectProvider;
        this.secondObjectProvider = secondObjectProvider;
        this.thirdObjectProvider = thirdObjectProvider;
        this.bookingStateRouterProvider = bookingStateRouterProvider;
        this.pubnubChannelManagerProvider = pubnubChannelManagerProvider;
        this.onboardingTutorialProvider = onboardingTutorialProvider;
        this.vehicleTypeSelectionProvider = vehicleTypeSelectionProvider;
        this.carXtraEligibilityBaseProvider = carXtraEligibilityBaseProvider;
        // The two adjacent QuickViewOnBoardingDisplay assignments; exchanging them here would
        // compile, yet it would swap the values the module receives in those two positions.
        this.quickViewOnBoardingDisplayProvider = quickViewOnBoardingDisplayProvider;
        this.quickViewOnBoardingDisplay2Provider = quickViewOnBoardingDisplay2Provider;
        this.onboardingNudgeProvider = onboardingNudgeProvider;
        this.messageDisplayManagerProvider = messageDisplayManagerProvider;
        this.shuffleCardUsecaseProvider = shuffleCardUsecaseProvider;
        this.driverAnalyticsTrackerProvider = driverAnalyticsTrackerProvider;
        this.nudgeMessageRepositoryProvider = nudgeMessageRepositoryProvider;
        this.fleetDriverInteractorProvider = fleetDriverInteractorProvider;
        this.inboxRepository2Provider = inboxRepository2Provider;
        this.permissionStateProvider = permissionStateProvider;
        this.inboxMessageStoreProvider = inboxMessageStoreProvider;
        this.locationProviderProvider = locationProviderProvider;
        this.restReminderStoreProvider = restReminderStoreProvider;
        this.quickViewOnBoardingDisplay3Provider = quickViewOnBoardingDisplay3Provider;
        this.hailStateStoreProvider = hailStateStoreProvider;
        this.tipUseCaseProvider = tipUseCaseProvider;
        this.chatComponentProvider = chatComponentProvider;
        this.featureTogglesProvider = featureTogglesProvider;
        this.telemetryUploaderProvider = telemetryUploaderProvider;
        this.fcmTokenManagerProvider = fcmTokenManagerProvider;
        this.fourthObjectProvider = fourthObjectProvider;
        this.fifthObjectProvider = fifthObjectProvider;
        this.resourceProvider2Provider = resourceProvider2Provider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.vehicleTypeHelperProvider = vehicleTypeHelperProvider;
        this.crashReporterProvider = crashReporterProvider;
        this.cleanableProvider = cleanableProvider;
        this.errorHandler4Provider = errorHandler4Provider;
        this.agreementStoreProvider = agreementStoreProvider;
        this.activeBookingSourceProvider = activeBookingSourceProvider;
        this.localizedStringsProvider = localizedStringsProvider;
        this.driverEventObservableProvider = driverEventObservableProvider;
        this.driverStatusNotifierProvider = driverStatusNotifierProvider;
        // After this line every field is set, and being final none can change later, so one
        // factory instance can be asked for a result any number of times without further setup.
        this.inputTypeProviderProvider = inputTypeProviderProvider;
    }

    @Override
    public Object get() {
        // Each call runs provideHomeScreenInjector() in full: ten calls mean 620 provider lookups
        // and ten module calls. Whether those calls yield the same HomeScreenInjector is decided
        // by the module and the providers, not by this class.
        return provideHomeScreenInjector();
    }

    public HomeScreenInjector provideHomeScreenInjector() {
        // Java evaluates these arguments left to right, so sinbinStateHandlerProvider is queried
        // first and inputTypeProviderProvider last. If the tenth provider, networkFactoryProvider,
        // throws, the remaining fifty-two are never queried and the module is not called. A
        // provider that returns null is passed on as null; only the module's result is checked.
        return proxyProvideHomeScreenInjector(this.module, this.sinbinStateHandlerProvider.get(), this.conversationViewModelProvider.get(), this.driverProfilePrefsProvider.get(), this.activeBookingProviderProvider.get(), this.driverStatusStore2Provider.get(), this.driverStatusManagerProvider.get(), this.driverPreferences2Provider.get(), this.bookingRepository3Provider.get(), this.driverStatusControllerProvider.get(), this.networkFactoryProvider.get(), this.fcmTokenStoreProvider.get(), this.locationCacheProvider.get(), this.locationServiceControllerProvider.get(), this.performanceServiceProvider.get(), this.incomeSummaryPresenter4Provider.get(), this.cashTierInteractorProvider.get(), this.analyticsTracker5Provider.get(), this.clockProvider.get(), this.appBlacklistRepositoryProvider.get(), this.sha1HasherProvider.get(), this.firstObjectProvider.get(), this.secondObjectProvider.get(), this.thirdObjectProvider.get(), this.bookingStateRouterProvider.get(), this.pubnubChannelManagerProvider.get(), this.onboardingTutorialProvider.get(), this.vehicleTypeSelectionProvider.get(), this.carXtraEligibilityBaseProvider.get(), this.quickViewOnBoardingDisplayProvider.get(), this.quickViewOnBoardingDisplay2Provider.get(), this.onboardingNudgeProvider.get(), this.messageDisplayManagerProvider.get(), this.shuffleCardUsecaseProvider.get(), this.driverAnalyticsTrackerProvider.get(), this.nudgeMessageRepositoryProvider.get(), this.fleetDriverInteractorProvider.get(), this.inboxRepository2Provider.get(), this.permissionStateProvider.get(), this.inboxMessageStoreProvider.get(), this.locationProviderProvider.get(), this.restReminderStoreProvider.get(), this.quickViewOnBoardingDisplay3Provider.get(), this.hailStateStoreProvider.get(), this.tipUseCaseProvider.get(), this.chatComponentProvider.get(), this.featureTogglesProvider.get(), this.telemetryUploaderProvider.get(), this.fcmTokenManagerProvider.get(), this.fourthObjectProvider.get(), this.fifthObjectProvider.get(), this.resourceProvider2Provider.get(), this.profileRepositoryProvider.get(), this.vehicleTypeHelperProvider.get(), this.crashReporterProvider.get(), this.cleanableProvider.get(), this.errorHandler4Provider.get(), this.agreementStoreProvider.get(), this.activeBookingSourceProvider.get(), this.localizedStringsProvider.get(), this.driverEventObservableProvider.get(), this.driverStatusNotifierProvider.get(), this.inputTypeProviderProvider.get());
    }

    /**
     * Static equivalent of the constructor, taking the same sixty-three arguments in the same
     * order. It adds no checks and returns a new factory on every call, so two calls with the same
     * providers give two independent factories.
     */
    public static HomeScreenInjectorFactory create(RootDepsModule module, Provider<SinbinStateHandler> sinbinStateHandlerProvider, Provider<ConversationViewModel> conversationViewModelProvider, Provider<DriverProfilePrefs> driverProfilePrefsProvider, Provider<ActiveBookingProvider> activeBookingProviderProvider, Provider<DriverStatusStore2> driverStatusStore2Provider, Provider<DriverStatusService> driverStatusManagerProvider, Provider<DriverPreferencesService> driverPreferences2Provider, Provider<DriverSessionRepository> bookingRepository3Provider, Provider<DriverStatusController> driverStatusControllerProvider, Provider<NetworkFactory> networkFactoryProvider, Provider<FcmTokenStore> fcmTokenStoreProvider, Provider<LocationCache> locationCacheProvider, Provider<LocationServiceController> locationServiceControllerProvider, Provider<PerformanceService> performanceServiceProvider, Provider<IncomeSummaryUsecase> incomeSummaryPresenter4Provider, Provider<CashTierInteractor> cashTierInteractorProvider, Provider<CompositeAnalyticsTracker> analyticsTracker5Provider, Provider<Clock> clockProvider, Provider<AppBlacklistRepository> appBlacklistRepositoryProvider, Provider<Sha1Hasher> sha1HasherProvider, Provider<Object> firstObjectProvider, Provider<Object> secondObjectProvider, Provider<Object> thirdObjectProvider, Provider<BookingStateRouter> bookingStateRouterProvider, Provider<PubnubChannelManager> pubnubChannelManagerProvider, Provider<OnboardingTutorial> onboardingTutorialProvider, Provider<VehicleTypeSelection> vehicleTypeSelectionProvider, Provider<CarXtraEligibilityBase> carXtraEligibilityBaseProvider, Provider<QuickViewOnBoardingDisplay> quickViewOnBoardingDisplayProvider, Provider<QuickViewOnBoardingDisplay> quickViewOnBoardingDisplay2Provider, Provider<OnboardingNudge> onboardingNudgeProvider, Provider<MessageDisplayManager> messageDisplayManagerProvider, Provider<ShuffleCardUsecase> shuffleCardUsecaseProvider, Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider, Provider<NudgeMessageRepository> nudgeMessageRepositoryProvider, Provider<FleetDriverInteractor> fleetDriverInteractorProvider, Provider<ComprehensionUsecase> inboxRepository2Provider, Provider<PermissionState> permissionStateProvider, Provider<InboxMessageStore> inboxMessageStoreProvider, Provider<LocationProvider> locationProviderProvider, Provider<RestReminderStore> restReminderStoreProvider, Provider<QuickViewOnBoardingDisplay> quickViewOnBoardingDisplay3Provider, Provider<HailStateStore> hailStateStoreProvider, Provider<TipUseCase> tipUseCaseProvider, Provider<ChatComponent> chatComponentProvider, Provider<FeatureToggles> featureTogglesProvider, Provider<TelemetryUploader> telemetryUploaderProvider, Provider<FcmTokenManager> fcmTokenManagerProvider, Provider<Object> fourthObjectProvider, Provider<Object> fifthObjectProvider, Provider<AppResourceProvider> resourceProvider2Provider, Provider<ProfileRepository> profileRepositoryProvider, Provider<VehicleTypeHelper> vehicleTypeHelperProvider, Provider<CrashReporter> crashReporterProvider, Provider<Cleanable> cleanableProvider, Provider<ErrorHandler4> errorHandler4Provider, Provider<AgreementStore> agreementStoreProvider, Provider<ActiveBookingSource> activeBookingSourceProvider, Provider<LocalizedStrings> localizedStringsProvider, Provider<DriverEventObservable> driverEventObservableProvider, Provider<DriverStatusNotifier> driverStatusNotifierProvider, Provider<InputTypeProvider> inputTypeProviderProvider) {
        HomeScreenInjectorFactory homeScreenInjectorFactory = new HomeScreenInjectorFactory(module, sinbinStateHandlerProvider, conversationViewModelProvider, driverProfilePrefsProvider, activeBookingProviderProvider, driverStatusStore2Provider, driverStatusManagerProvider, driverPreferences2Provider, bookingRepository3Provider, driverStatusControllerProvider, networkFactoryProvider, fcmTokenStoreProvider, locationCacheProvider, locationServiceControllerProvider, performanceServiceProvider, incomeSummaryPresenter4Provider, cashTierInteractorProvider, analyticsTracker5Provider, clockProvider, appBlacklistRepositoryProvider, sha1HasherProvider, firstObjectProvider, secondObjectProvider, thirdObjectProvider, bookingStateRouterProvider, pubnubChannelManagerProvider, onboardingTutorialProvider, vehicleTypeSelectionProvider, carXtraEligibilityBaseProvider, quickViewOnBoardingDisplayProvider, quickViewOnBoardingDisplay2Provider, onboardingNudgeProvider, messageDisplayManagerProvider, shuffleCardUsecaseProvider, driverAnalyticsTrackerProvider, nudgeMessageRepositoryProvider, fleetDriverInteractorProvider, inboxRepository2Provider, permissionStateProvider, inboxMessageStoreProvider, locationProviderProvider, restReminderStoreProvider, quickViewOnBoardingDisplay3Provider, hailStateStoreProvider, tipUseCaseProvider, chatComponentProvider, featureTogglesProvider, telemetryUploaderProvider, fcmTokenManagerProvider, fourthObjectProvider, fifthObjectProvider, resourceProvider2Provider, profileRepositoryProvider, vehicleTypeHelperProvider, crashReporterProvider, cleanableProvider, errorHandler4Provider, agreementStoreProvider, activeBookingSourceProvider, localizedStringsProvider, driverEventObservableProvider, driverStatusNotifierProvider, inputTypeProviderProvider);
        return homeScreenInjectorFactory;
    }

    /**
     * Calls the module without any providers, so code that already holds built instances can use
     * it. Each parameter has its own declared type, so a value shifted into a slot of another type
     * fails to compile; only the Object and QuickViewOnBoardingDisplay slots can be exchanged
     * unnoticed.
     */
    public static HomeScreenInjector proxyProvideHomeScreenInjector(RootDepsModule module, SinbinStateHandler sinbinStateHandler, ConversationViewModel conversationViewModel, DriverProfilePrefs driverProfilePrefs, ActiveBookingProvider activeBookingProvider, DriverStatusStore2 driverStatusStore2, DriverStatusService driverStatusManager, DriverPreferencesService driverPreferences2, DriverSessionRepository bookingRepository3, DriverStatusController driverStatusController, NetworkFactory networkFactory, FcmTokenStore fcmTokenStore, LocationCache locationCache, LocationServiceController locationServiceController, PerformanceService performanceService, IncomeSummaryUsecase incomeSummaryPresenter4, CashTierInteractor cashTierInteractor, CompositeAnalyticsTracker analyticsTracker5, Clock clock, AppBlacklistRepository appBlacklistRepository, Sha1Hasher sha1Hasher, Object firstObject, Object secondObject, Object thirdObject, BookingStateRouter bookingStateRouter, PubnubChannelManager pubnubChannelManager, OnboardingTutorial onboardingTutorial, VehicleTypeSelection vehicleTypeSelection, CarXtraEligibilityBase carXtraEligibilityBase, QuickViewOnBoardingDisplay quickViewOnBoardingDisplay, QuickViewOnBoardingDisplay quickViewOnBoardingDisplay2, OnboardingNudge onboardingNudge, MessageDisplayManager messageDisplayManager, ShuffleCardUsecase shuffleCardUsecase, DriverAnalyticsTracker driverAnalyticsTracker, NudgeMessageRepository nudgeMessageRepository, FleetDriverInteractor fleetDriverInteractor, ComprehensionUsecase inboxRepository2, PermissionState permissionState, InboxMessageStore inboxMessageStore, LocationProvider locationProvider, RestReminderStore restReminderStore, QuickViewOnBoardingDisplay quickViewOnBoardingDisplay3, HailStateStore hailStateStore, TipUseCase tipUseCase, ChatComponent chatComponent, FeatureToggles featureToggles, TelemetryUploader telemetryUploader, FcmTokenManager fcmTokenManager, Object fourthObject, Object fifthObject, AppResourceProvider resourceProvider2, ProfileRepository profileRepository, VehicleTypeHelper vehicleTypeHelper, CrashReporter crashReporter, Cleanable cleanable, ErrorHandler4 errorHandler4, AgreementStore agreementStore, ActiveBookingSource activeBookingSource, LocalizedStrings localizedStrings, DriverEventObservable driverEventObservable, DriverStatusNotifier driverStatusNotifier, InputTypeProvider inputTypeProvider) {
        // Preconditions.checkNotNull throws NullPointerException with this message when the module
        // returns null, so get() and provideHomeScreenInjector() never hand null to their callers;
        // the arguments reach the module in exactly the order they arrive here.
        return Preconditions.checkNotNull(module.provideHomeScreenInjector(sinbinStateHandler, conversationViewModel, driverProfilePrefs, activeBookingProvider, driverStatusStore2, driverStatusManager, driverPreferences2, bookingRepository3, driverStatusController, networkFactory, fcmTokenStore, locationCache, locationServiceController, performanceService, incomeSummaryPresenter4, cashTierInteractor, analyticsTracker5, clock, appBlacklistRepository, sha1Hasher, firstObject, secondObject, thirdObject, bookingStateRouter, pubnubChannelManager, onboardingTutorial, vehicleTypeSelection, carXtraEligibilityBase, quickViewOnBoardingDisplay, quickViewOnBoardingDisplay2, onboardingNudge, messageDisplayManager, shuffleCardUsecase, driverAnalyticsTracker, nudgeMessageRepository, fleetDriverInteractor, inboxRepository2, permissionState, inboxMessageStore, locationProvider, restReminderStore, quickViewOnBoardingDisplay3, hailStateStore, tipUseCase, chatComponent, featureToggles, telemetryUploader, fcmTokenManager, fourthObject, fifthObject, resourceProvider2, profileRepository, vehicleTypeHelper, crashReporter, cleanable, errorHandler4, agreementStore, activeBookingSource, localizedStrings, driverEventObservable, driverStatusNotifier, inputTypeProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
