/*
 * Builds the home screen presenter when asked. The constructor and create only store the module
 * and 31 providers. Each call to get or provideHomePresenter asks every provider for a value,
 * passes them with the module to the module's provideHomePresenter$Ulysses_release method, and
 * returns the result only after a null check. The argument order is the same in the fields, the
 * constructor, create and both presenter methods. A provider placed out of line would feed the
 * wrong parameter, and for the two Provider<Object> slots the compiler cannot catch this, because
 * both are typed Object.
 */
package dark;

import com.obvaria.driver.ulysses.app.driverStatus.driverEvents.DriverEventsStatusObserver;
import com.obvaria.driver.ulysses.home.HomeFragment;
import com.obvaria.driver.ulysses.home.di.HomeScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class HomeScreenComponentFactory implements Factory {
  /**
   * Held directly rather than through a provider, because it is the object that actually builds
   * the presenter. Every call reuses this same instance.
   */
  private final HomeScreenInjector.HomeModule module;

  private final Provider<HomeFragment> homeFragmentProvider;

  private final Provider<SinbinStateHandler> sinbinStateHandlerProvider;

  private final Provider<DriverStatusStore2> driverStatusStore2Provider;

  private final Provider<ActiveBookingProvider> activeBookingProviderProvider;

  private final Provider<AppUpdateChecker2> appUpdateChecker2Provider;

  /**
   * The type, DriverSessionRepository, decides what is supplied here. Its value goes into the
   * bookingRepository3 argument of the module method.
   */
  private final Provider<DriverSessionRepository> bookingRepository3Provider;

  private final Provider<DriverStatusController> driverStatusControllerProvider;

  private final Provider<HeatMapRepository> heatMapRepositoryProvider;

  private final Provider<AgreementChecker> agreementCheckerProvider;

  private final Provider<ConversationViewModel> conversationViewModelProvider;

  private final Provider<CompositeAnalyticsTracker> analyticsTracker5Provider;

  private final Provider<OnboardingTutorial> onboardingTutorialProvider;

  private final Provider<MessageDisplayManager> messageDisplayManagerProvider;

  private final Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider;

  private final Provider<FleetDriverInteractor> fleetDriverInteractorProvider;

  private final Provider<PermissionState> permissionStateProvider;

  private final Provider<InboxMessageStore> inboxMessageStoreProvider;

  private final Provider<LocationProvider> locationProviderProvider;

  private final Provider<RestReminderStore> restReminderStoreProvider;

  private final Provider<HailStateStore> hailStateStoreProvider;

  private final Provider<TipUseCase> tipUseCaseProvider;

  private final Provider<ChatComponent> chatComponentProvider;

  private final Provider<RainReporter> rainReporterProvider;

  /**
   * Typed only as Object. Its value goes to the parameter named postOffset in
   * proxyProvideHomePresenter, so swapping it with the next field would still compile but pass the
   * values reversed.
   */
  private final Provider<Object> firstObjectProvider;

  /**
   * Paired with firstObjectProvider. Its value reaches the parameter named
   * minimumBenefitDisplayPeriod.
   */
  private final Provider<Object> secondObjectProvider;

  private final Provider<FcmTokenManager> fcmTokenManagerProvider;

  private final Provider<LocationCache> locationCacheProvider;

  private final Provider<TaxiAssociationUseCase> taxiAssociationUseCaseProvider;

  private final Provider<FeatureToggles> featureTogglesProvider;

  private final Provider<ActiveBookingSource> activeBookingSourceProvider;

  private final Provider<DriverEventsStatusObserver> driverEventsStatusObserverProvider;

  public HomeScreenComponentFactory(
      HomeScreenInjector.HomeModule module,
      Provider<HomeFragment> homeFragmentProvider,
      Provider<SinbinStateHandler> sinbinStateHandlerProvider,
      Provider<DriverStatusStore2> driverStatusStore2Provider,
      Provider<ActiveBookingProvider> activeBookingProviderProvider,
      Provider<AppUpdateChecker2> appUpdateChecker2Provider,
      Provider<DriverSessionRepository> bookingRepository3Provider,
      Provider<DriverStatusController> driverStatusControllerProvider,
      Provider<HeatMapRepository> heatMapRepositoryProvider,
      Provider<AgreementChecker> agreementCheckerProvider,
      Provider<ConversationViewModel> conversationViewModelProvider,
      Provider<CompositeAnalyticsTracker> analyticsTracker5Provider,
      Provider<OnboardingTutorial> onboardingTutorialProvider,
      Provider<MessageDisplayManager> messageDisplayManagerProvider,
      Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider,
      Provider<FleetDriverInteractor> fleetDriverInteractorProvider,
      Provider<PermissionState> permissionStateProvider,
      Provider<InboxMessageStore> inboxMessageStoreProvider,
      Provider<LocationProvider> locationProviderProvider,
      Provider<RestReminderStore> restReminderStoreProvider,
      Provider<HailStateStore> hailStateStoreProvider,
      Provider<TipUseCase> tipUseCaseProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<RainReporter> rainReporterProvider,
      Provider<Object> firstObjectProvider,
      Provider<Object> secondObjectProvider,
      Provider<FcmTokenManager> fcmTokenManagerProvider,
      Provider<LocationCache> locationCacheProvider,
      Provider<TaxiAssociationUseCase> taxiAssociationUseCaseProvider,
      Provider<FeatureToggles> featureTogglesProvider,
      Provider<ActiveBookingSource> activeBookingSourceProvider,
      Provider<DriverEventsStatusObserver> driverEventsStatusObserverProvider) {
    // Only stores references and calls no provider, so creating the factory resolves nothing.
    // Dependencies are requested later, on each presenter request.
    this.module = module;
    this.homeFragmentProvider = homeFragmentProvider;
    this.sinbinStateHandlerProvider = sinbinStateHandlerProvider;
    this.driverStatusStore2Provider = driverStatusStore2Provider;
    this.activeBookingProviderProvider = activeBookingProviderProvider;
    this.appUpdateChecker2Provider = appUpdateChecker2Provider;
    this.bookingRepository3Provider = bookingRepository3Provider;
    this.driverStatusControllerProvider = driverStatusControllerProvider;
    this.heatMapRepositoryProvider = heatMapRepositoryProvider;
    this.agreementCheckerProvider = agreementCheckerProvider;
    this.conversationViewModelProvider = conversationViewModelProvider;
    this.analyticsTracker5Provider = analyticsTracker5Provider;
    this.onboardingTutorialProvider = onboardingTutorialProvider;
    this.messageDisplayManagerProvider = messageDisplayManagerProvider;
    this.driverAnalyticsTrackerProvider = driverAnalyticsTrackerProvider;
    this.fleetDriverInteractorProvider = fleetDriverInteractorProvider;
    this.permissionStateProvider = permissionStateProvider;
    this.inboxMessageStoreProvider = inboxMessageStoreProvider;
    this.locationProviderProvider = locationProviderProvider;
    this.restReminderStoreProvider = restReminderStoreProvider;
    this.hailStateStoreProvider = hailStateStoreProvider;
    this.tipUseCaseProvider = tipUseCaseProvider;
    this.chatComponentProvider = chatComponentProvider;
    this.rainReporterProvider = rainReporterProvider;
    this.firstObjectProvider = firstObjectProvider;
    this.secondObjectProvider = secondObjectProvider;
    this.fcmTokenManagerProvider = fcmTokenManagerProvider;
    this.locationCacheProvider = locationCacheProvider;
    this.taxiAssociationUseCaseProvider = taxiAssociationUseCaseProvider;
    this.featureTogglesProvider = featureTogglesProvider;
    this.activeBookingSourceProvider = activeBookingSourceProvider;
    this.driverEventsStatusObserverProvider = driverEventsStatusObserverProvider;
  }

  /**
   * Lets callers that know this object only through the Factory interface get the presenter,
   * returned as a plain Object.
   */
  @Override
  public Object get() {
    return provideHomePresenter();
  }

  /**
   * Resolves all dependencies at call time. Java evaluates the arguments left to right, so the
   * providers are asked in the order listed, from homeFragmentProvider down to
   * driverEventsStatusObserverProvider. If one of them throws, the later providers are not asked
   * and the module is never called.
   */
  public HomePresenter provideHomePresenter() {
    // Nothing is cached in this class. Two calls make two full rounds of provider requests, and
    // they return distinct presenters whenever the providers or the module hand out new objects.
    return proxyProvideHomePresenter(
        module,
        homeFragmentProvider.get(),
        sinbinStateHandlerProvider.get(),
        driverStatusStore2Provider.get(),
        activeBookingProviderProvider.get(),
        appUpdateChecker2Provider.get(),
        bookingRepository3Provider.get(),
        driverStatusControllerProvider.get(),
        heatMapRepositoryProvider.get(),
        agreementCheckerProvider.get(),
        conversationViewModelProvider.get(),
        analyticsTracker5Provider.get(),
        onboardingTutorialProvider.get(),
        messageDisplayManagerProvider.get(),
        driverAnalyticsTrackerProvider.get(),
        fleetDriverInteractorProvider.get(),
        permissionStateProvider.get(),
        inboxMessageStoreProvider.get(),
        locationProviderProvider.get(),
        restReminderStoreProvider.get(),
        hailStateStoreProvider.get(),
        tipUseCaseProvider.get(),
        chatComponentProvider.get(),
        rainReporterProvider.get(),
        firstObjectProvider.get(),
        secondObjectProvider.get(),
        fcmTokenManagerProvider.get(),
        locationCacheProvider.get(),
        taxiAssociationUseCaseProvider.get(),
        featureTogglesProvider.get(),
        activeBookingSourceProvider.get(),
        driverEventsStatusObserverProvider.get());
  }

  /**
   * Static alternative to the constructor. It takes the same 32 arguments in the same order and
   * simply forwards them, so the result is identical to calling new.
   */
  public static HomeScreenComponentFactory create(
      HomeScreenInjector.HomeModule module,
      Provider<HomeFragment> homeFragmentProvider,
      Provider<SinbinStateHandler> sinbinStateHandlerProvider,
      Provider<DriverStatusStore2> driverStatusStore2Provider,
      Provider<ActiveBookingProvider> activeBookingProviderProvider,
      Provider<AppUpdateChecker2> appUpdateChecker2Provider,
      Provider<DriverSessionRepository> bookingRepository3Provider,
      Provider<DriverStatusController> driverStatusControllerProvider,
      Provider<HeatMapRepository> heatMapRepositoryProvider,
      Provider<AgreementChecker> agreementCheckerProvider,
      Provider<ConversationViewModel> conversationViewModelProvider,
      Provider<CompositeAnalyticsTracker> analyticsTracker5Provider,
      Provider<OnboardingTutorial> onboardingTutorialProvider,
      Provider<MessageDisplayManager> messageDisplayManagerProvider,
      Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider,
      Provider<FleetDriverInteractor> fleetDriverInteractorProvider,
      Provider<PermissionState> permissionStateProvider,
      Provider<InboxMessageStore> inboxMessageStoreProvider,
      Provider<LocationProvider> locationProviderProvider,
      Provider<RestReminderStore> restReminderStoreProvider,
      Provider<HailStateStore> hailStateStoreProvider,
      Provider<TipUseCase> tipUseCaseProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<RainReporter> rainReporterProvider,
      Provider<Object> firstObjectProvider,
      Provider<Object> secondObjectProvider,
      Provider<FcmTokenManager> fcmTokenManagerProvider,
      Provider<LocationCache> locationCacheProvider,
      Provider<TaxiAssociationUseCase> taxiAssociationUseCaseProvider,
      Provider<FeatureToggles> featureTogglesProvider,
      Provider<ActiveBookingSource> activeBookingSourceProvider,
      Provider<DriverEventsStatusObserver> driverEventsStatusObserverProvider) {
    return new HomeScreenComponentFactory(
        module,
        homeFragmentProvider,
        sinbinStateHandlerProvider,
        driverStatusStore2Provider,
        activeBookingProviderProvider,
        appUpdateChecker2Provider,
        bookingRepository3Provider,
        driverStatusControllerProvider,
        heatMapRepositoryProvider,
        agreementCheckerProvider,
        conversationViewModelProvider,
        analyticsTracker5Provider,
        onboardingTutorialProvider,
        messageDisplayManagerProvider,
        driverAnalyticsTrackerProvider,
        fleetDriverInteractorProvider,
        permissionStateProvider,
        inboxMessageStoreProvider,
        locationProviderProvider,
        restReminderStoreProvider,
        hailStateStoreProvider,
        tipUseCaseProvider,
        chatComponentProvider,
        rainReporterProvider,
        firstObjectProvider,
        secondObjectProvider,
        fcmTokenManagerProvider,
        locationCacheProvider,
        taxiAssociationUseCaseProvider,
        featureTogglesProvider,
        activeBookingSourceProvider,
        driverEventsStatusObserverProvider);
  }

  /**
   * Static so that a caller holding already resolved values can build the presenter without any
   * providers. The instance argument must not be null, since the method is invoked on it directly
   * and would otherwise throw NullPointerException before any null check runs.
   */
  public static HomePresenter proxyProvideHomePresenter(
      HomeScreenInjector.HomeModule instance,
      HomeFragment homeFragment,
      SinbinStateHandler sinbinStateHandler,
      DriverStatusStore2 driverStatusStore2,
      ActiveBookingProvider activeBookingProvider,
      AppUpdateChecker2 appUpdateChecker2,
      DriverSessionRepository bookingRepository3,
      DriverStatusController driverStatusController,
      HeatMapRepository heatMapRepository,
      AgreementChecker agreementChecker,
      ConversationViewModel conversationViewModel,
      CompositeAnalyticsTracker analyticsTracker5,
      OnboardingTutorial onboardingTutorial,
      MessageDisplayManager messageDisplayManager,
      DriverAnalyticsTracker driverAnalyticsTracker,
      FleetDriverInteractor fleetDriverInteractor,
      PermissionState permissionState,
      InboxMessageStore inboxMessageStore,
      LocationProvider locationProvider,
      RestReminderStore restReminderStore,
      HailStateStore hailStateStore,
      TipUseCase tipUseCase,
      ChatComponent chatComponent,
      RainReporter rainReporter,
      Object postOffset,
      Object minimumBenefitDisplayPeriod,
      FcmTokenManager fcmTokenManager,
      LocationCache locationCache,
      TaxiAssociationUseCase taxiAssociationUseCase,
      FeatureToggles featureToggles,
      ActiveBookingSource activeBookingSource,
      DriverEventsStatusObserver driverEventsStatusObserver) {
    // If the module returns null, checkNotNull throws NullPointerException carrying the message
    // below instead of handing null back. So every caller of this method, provideHomePresenter or
    // get receives either a presenter or an exception.
    return Preconditions.checkNotNull(
        instance.provideHomePresenter$Ulysses_release(
            homeFragment,
            sinbinStateHandler,
            driverStatusStore2,
            activeBookingProvider,
            appUpdateChecker2,
            bookingRepository3,
            driverStatusController,
            heatMapRepository,
            agreementChecker,
            conversationViewModel,
            analyticsTracker5,
            onboardingTutorial,
            messageDisplayManager,
            driverAnalyticsTracker,
            fleetDriverInteractor,
            permissionState,
            inboxMessageStore,
            locationProvider,
            restReminderStore,
            hailStateStore,
            tipUseCase,
            chatComponent,
            rainReporter,
            postOffset,
            minimumBenefitDisplayPeriod,
            fcmTokenManager,
            locationCache,
            taxiAssociationUseCase,
            featureToggles,
            activeBookingSource,
            driverEventsStatusObserver),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
