/*
 * Builds the object graph for one home fragment and injects it. A builder takes the fragment and a
 * dependencies object. The constructor stores them together with the quick view, quick view item
 * and hail modules, then initialize wires every provider field once, in a fixed order. Most
 * providers are small adapters that call one getter on the dependencies object at each get();
 * DoubleCheck wraps the composed objects so each is built at most once per component. Quick view
 * and hail objects are instead rebuilt by private methods on every inject, and inject fills the
 * fragment from both kinds.
 */
package dark;

import com.obvaria.driver.ulysses.agreement.di.AgreementModule;
import com.obvaria.driver.ulysses.app.driverStatus.driverEvents.DriverEventsStatusObserver;
import com.obvaria.driver.ulysses.comms.comprehension.component.ComprehensionComponent;
import com.obvaria.driver.ulysses.comms.di.CommunicationsComponentModule;
import com.obvaria.driver.ulysses.hail.di.HailScreenModule;
import com.obvaria.driver.ulysses.home.HomeFragment;
import com.obvaria.driver.ulysses.home.di.HomeScreenInjector;
import com.obvaria.driver.ulysses.home.quickview.di.QuickViewModule;
import com.obvaria.driver.ulysses.home.quickview.item.DefaultQuickViewItem;
import com.obvaria.driver.ulysses.home.quickview.item.QuickViewItem;
import com.obvaria.driver.ulysses.home.quickview.item.di.QuickViewItemModule;
import com.obvaria.driver.ulysses.home.quickview.item.income.IncomeQuickViewItem;
import com.obvaria.driver.ulysses.home.quickview.item.performance.PerformanceQuickViewItem;
import com.obvaria.driver.ulysses.home.quickview.item.performance.PerformanceV2QuickViewItem;
import com.obvaria.driver.ulysses.home.quickview.simple.SimpleQuickViewComponent;
import com.obvaria.driver.ulysses.home.rainReportExperiment.RainReportModule;
import com.obvaria.driver.ulysses.shuffle.view.ShuffleViewComponent;
import com.obvaria.driver.ulysses.vehiclesubmission.taxiassociation.di.TaxiAssociationModule;
import com.obvaria.driver.ulysses.wallet.tip.di.TippingComponentModule;
import com.obvaria.driver.ulysses.wallet.tip.view.TipComponent;

import java.util.Map;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dependency graph of the home screen; builds the providers from the modules and
 * the parent dependencies and injects them into {@link HomeFragment}.
 */
public final class HomeScreenComponentImpl implements HomeScreenInjector.HomeScreenComponent {
  /**
   * Every provider field is assigned once, inside initialize, and never reassigned. The field's
   * declared type is what its consumers receive, but the adapter stored in it decides which
   * dependencies getter supplies the value. For example, featureTogglesProvider is filled by
   * getClock() and driverAnalyticsProvider by getDriverStatusTimerFactory().
   */
  private Provider<DriverEventsStatusObserver> driverEventsStatusObserverProvider;
  private Provider<ComprehensionPresenter> shuffleStateProvider;
  private Provider<AgreementStore> agreementStoreProvider;
  private Provider<HeatMapRepository> heatMapRepositoryProvider;
  private Provider<DriverAnalyticsTracker> driverAnalyticsProvider;
  private Provider<ActiveBookingProvider> activeBookingProvider;
  private Provider<FleetDriverInteractor> fleetDriverInteractorProvider;
  private Provider<MessageDisplayManager> messageDisplayManagerProvider;
  private Provider<HailStateStore> hailStateStoreProvider;
  private Provider<ComprehensionUsecase> inboxRepositoryProvider;
  private Provider<OnboardingNudge> onboardingNudgeProvider;
  private Provider<DriverStatusController> driverStatusControllerProvider;
  private Provider<ShuffleViewComponent> shuffleViewComponentProvider;
  private Provider<ShuffleCardPresenter> shuffleCardPresenterProvider;
  private Provider<LocalizedStrings> localizedStringsProvider;
  private Provider<OnboardingTutorial> onboardingTutorialProvider;
  private Provider<LocationProvider> locationProviderProvider;
  private Provider<InboxMessageStore> inboxMessageStoreProvider;
  private Provider<BuildVersionProvider> buildVersionProvider;
  private Provider<NetworkFactory> networkFactoryProvider;
  private Provider<LocationCache> locationCacheProvider;
  private Provider<HomeFragment> homeFragmentProvider;
  private Provider<TipUseCase> tipUseCaseProvider;
  private Provider<TaxiAssociationUseCase> taxiAssociationUseCaseProvider;
  private Provider<RestReminderStore> restReminderStoreProvider;
  private Provider<DriverSessionRepository> bookingRepositoryProvider;
  private Provider<CompositeAnalyticsTracker> analyticsTrackerProvider;
  private Provider<CrashReporter> crashReporterProvider;
  private Provider<PermissionState> permissionStateProvider;
  private Provider<ComprehensionComponent> comprehensionComponentProvider;
  private Provider<TaxiAssociationRepository> taxiAssociationRepositoryProvider;
  private Provider<ActiveBookingSource> activeBookingSourceProvider;
  private Provider<DriverEventObservable> driverEventObservableProvider;
  private Provider<AppResourceProvider> resourceProvider;
  private Provider<VehicleTypeHelper> vehicleTypeHelperProvider;
  private Provider<FeatureToggles> featureTogglesProvider;
  private Provider<TipCardPresenter> tipCardPresenterProvider;
  private Provider<TipComponent> tipComponentProvider;
  private Provider<DriverStatusNotifier> driverStatusNotifierProvider;
  private Provider<ShuffleCardUsecase> shuffleCardUsecaseProvider;
  private Provider<Object> homeModuleProvider;
  private Provider<AppGlobalPreferences> preferenceStoreProvider;
  private Provider<RainReporter> rainReporterProvider;
  private Provider<ConversationViewModel> conversationViewModelProvider;
  private Provider<ChatComponent> chatComponentProvider;
  private Provider<HomePresenter> homePresenterProvider;
  private Provider<AgreementChecker> agreementCheckerProvider;
  private Provider<RainReportStore> rainReportStoreProvider;
  private Provider<ProfileRepository> profileRepositoryProvider;
  private Provider<FcmTokenManager> fcmTokenManagerProvider;
  private Provider<SinbinStateHandler> sinbinStateHandlerProvider;
  /**
   * Both Object-typed providers go to the home presenter factory by position: objectProvider2
   * (getSystemLauncher) comes before objectProvider (getVehicleStatus). Their types are identical,
   * so swapping them at the call would still compile but hand each value to the other parameter.
   */
  private Provider<Object> objectProvider2;
  private Provider<Object> objectProvider;
  private Provider<DriverStatusStore2> driverStatusStoreProvider;
  private Provider<AppUpdateChecker2> appUpdateCheckerProvider;
  private Provider<InputTypeProvider> inputTypeProvider;

  /**
   * Held by every adapter and read by every private builder method. Each getter result is passed
   * through Preconditions.checkNotNull when it is read, so a null from the dependencies surfaces
   * as a NullPointerException at first use, not inside build().
   */
  private final HomeScreenInjector.HomeScreenDependencies dependencies;

  /**
   * The fragment given to the builder. The quick view, quick view item and hail factories receive
   * this instance, while inject writes members into whatever fragment it is passed. The two are
   * the same object only when callers inject the builder's fragment.
   */
  private final HomeFragment fragment;

  /**
   * Only these three modules are kept as fields, because the private methods that build quick view
   * and hail objects on demand still need them after construction. The other modules are used only
   * inside initialize.
   */
  private final QuickViewModule quickViewModule;

  private final QuickViewItemModule quickViewItemModule;

  private final HailScreenModule hailScreenModule;

  /**
   * The fields must be assigned before initialize runs. The adapters created there read the
   * dependencies field, not dependenciesParam, so running initialize first would give every
   * adapter a null reference, and each later get() would throw.
   */
  private HomeScreenComponentImpl(final HomeScreenInjector.HomeModule homeModuleParam, AgreementModule agreementModuleParam, final QuickViewModule quickViewModuleParam, final QuickViewItemModule quickViewItemModuleParam, final CommunicationsComponentModule communicationsComponentModule , final HailScreenModule hailScreenModuleParam , final TippingComponentModule tippingComponentModuleParam , final TaxiAssociationModule taxiAssociationModuleParam , final RainReportModule rainReportModuleParam , final HomeScreenInjector.HomeScreenDependencies dependenciesParam , final HomeFragment fragmentParam ){
    this.dependencies = dependenciesParam;
    this.fragment = fragmentParam;
    this.quickViewModule = quickViewModuleParam;
    this.quickViewItemModule = quickViewItemModuleParam;
    this.hailScreenModule = hailScreenModuleParam;
    initialize(homeModuleParam, agreementModuleParam, quickViewModuleParam, quickViewItemModuleParam, communicationsComponentModule, hailScreenModuleParam, tippingComponentModuleParam, taxiAssociationModuleParam, rainReportModuleParam, dependenciesParam, fragmentParam);
  }

  /**
   * The only way to obtain a component, since the constructor is private. The returned builder
   * needs both the fragment and the dependencies set before build() succeeds.
   */
  public static HomeScreenInjector.HomeScreenComponent.HomeScreenBuilder builder() {
    return new HomeScreenComponentBuilder();
  }

  /**
   * Not cached. Every call reads the scheduler provider and the API client again and calls the
   * config factory again. Each quick view item and presenter method calls it, so one quick view
   * component triggers dozens of calls; simpleQuickViewComponent has the count.
   */
  @SuppressWarnings("unchecked")
  private PerformanceRequester performanceRequester() {
    return QuickViewConfigFactory.proxyProvideConfig(quickViewModule, Preconditions.checkNotNull(dependencies.getSchedulerProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The first of four item builders that feed quickViewItemMap. It needs the home state, the API
   * client, the string provider and a fresh performanceRequester. Any of those getters returning
   * null throws NullPointerException with the shared message.
   */
  @SuppressWarnings("unchecked")
  private PerformanceQuickViewItem performanceQuickViewItem() {
    return PerformanceQuickViewItemFactory.providePerformanceItem(quickViewItemModule, fragment, Preconditions.checkNotNull(dependencies.getHomeState(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getApiClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getStringProvider(), "Cannot return null from a non-@Nullable component method"), performanceRequester());
  }

  /**
   * Same inputs as performanceQuickViewItem plus the vehicle type helper. A null
   * getVehicleTypeHelper() therefore fails this item, and with it every map and presenter built
   * from the map.
   */
  @SuppressWarnings("unchecked")
  private PerformanceV2QuickViewItem performanceV2QuickViewItem() {
    return PerformanceV2QuickViewItemFactory.providePerformanceV2Item(quickViewItemModule, fragment, Preconditions.checkNotNull(dependencies.getHomeState(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getApiClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getStringProvider(), "Cannot return null from a non-@Nullable component method"), performanceRequester(), Preconditions.checkNotNull(dependencies.getVehicleTypeHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Reads the sound player and the string provider, but not the home state or the API client
   * directly. It still reaches the API client through performanceRequester.
   */
  @SuppressWarnings("unchecked")
  private IncomeQuickViewItem incomeQuickViewItem() {
    return IncomeQuickViewItemFactory.provideIncomeItem(quickViewItemModule, fragment, Preconditions.checkNotNull(dependencies.getSoundPlayer(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getStringProvider(), "Cannot return null from a non-@Nullable component method"), performanceRequester());
  }

  /**
   * Takes only the fragment and a performanceRequester, so it reads no getter of its own beyond
   * those inside performanceRequester.
   */
  @SuppressWarnings("unchecked")
  private DefaultQuickViewItem defaultQuickViewItem() {
    return DefaultQuickViewItemFactory.provideDefaultItem(quickViewItemModule, fragment, performanceRequester());
  }

  /**
   * Builds all four items on every call, in the order performance, performance V2, income,
   * default, which is the positional order the map factory takes. One call therefore runs
   * performanceRequester four times.
   */
  @SuppressWarnings("unchecked")
  private Map<QuickViewType, QuickViewItem> quickViewItemMap() {
    return QuickViewItemMapFactory.provideQuickViewItemMap(quickViewItemModule, performanceQuickViewItem(), performanceV2QuickViewItem(), incomeQuickViewItem(), defaultQuickViewItem());
  }

  /**
   * Each call builds a new item map through quickViewItemMap, so every presenter method below that
   * calls it pays for four item builds plus one clock read.
   */
  @SuppressWarnings("unchecked")
  private QuickViewItemSource quickViewItemSource() {
    return QuickViewItemSourceFactory.provideItemSource(quickViewItemModule, Preconditions.checkNotNull(dependencies.getClock(), "Cannot return null from a non-@Nullable component method"), quickViewItemMap());
  }

  /**
   * Opens a run of six methods, ending at vehicleChangeOnboardingView, that share one shape. Each
   * reads its own set of dependencies getters and calls performanceRequester once directly and
   * quickViewItemSource once, through a static factory that takes quickViewModule first. This one
   * also reads getQuickViewOnBoardingDisplay().
   */
  @SuppressWarnings("unchecked")
  private QuickViewOnBoardingPresenter quickViewOnBoardingPresenter() {
    return QuickViewOnBoardingPresenterFactory.proxyProvideState(quickViewModule, Preconditions.checkNotNull(dependencies.getHomeState(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getDriverEvents(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getApiClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getTimerFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getQuickViewOnBoardingDisplay(), "Cannot return null from a non-@Nullable component method"), performanceRequester(), Preconditions.checkNotNull(dependencies.getClock(), "Cannot return null from a non-@Nullable component method"), quickViewItemSource());
  }

  /**
   * Differs from quickViewOnBoardingPresenter by reading getCarXtraQuickViewOnBoarding() instead
   * of the on-boarding display, and by also reading getSupportChat(), which it passes after
   * performanceRequester.
   */
  @SuppressWarnings("unchecked")
  private VehicleChangeOnboardingPresenter vehicleChangeOnboardingPresenter() {
    return VehicleChangeOnboardingPresenterFactory.proxyProvideSection(quickViewModule, Preconditions.checkNotNull(dependencies.getHomeState(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getDriverEvents(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getApiClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getTimerFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getCarXtraQuickViewOnBoarding(), "Cannot return null from a non-@Nullable component method"), performanceRequester(), Preconditions.checkNotNull(dependencies.getSupportChat(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getClock(), "Cannot return null from a non-@Nullable component method"), quickViewItemSource());
  }

  /**
   * Uses the same on-boarding display as quickViewOnBoardingPresenter and adds
   * getCashTierInteractor(), placed before performanceRequester in the factory's argument order.
   */
  @SuppressWarnings("unchecked")
  private CashPreferencePresenter cashPreferencePresenter() {
    return CashPreferencePresenterFactory.proxyProvideList(quickViewModule, Preconditions.checkNotNull(dependencies.getHomeState(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getDriverEvents(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getApiClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getTimerFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getQuickViewOnBoardingDisplay(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getCashTierInteractor(), "Cannot return null from a non-@Nullable component method"), performanceRequester(), Preconditions.checkNotNull(dependencies.getClock(), "Cannot return null from a non-@Nullable component method"), quickViewItemSource());
  }

  /**
   * Reads the hail on-boarding getter instead of the display one, and adds both the cash tier
   * interactor and getDriverStatusTimerFactory(). It therefore has the longest getter list of the
   * six.
   */
  @SuppressWarnings("unchecked")
  private QuickViewListProvider quickViewListProvider() {
    return QuickViewListProviderFactory.proxyProvidePanel(quickViewModule, Preconditions.checkNotNull(dependencies.getHomeState(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getDriverEvents(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getApiClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getTimerFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getHailQuickViewOnBoarding(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getCashTierInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getDriverStatusTimerFactory(), "Cannot return null from a non-@Nullable component method"), performanceRequester(), Preconditions.checkNotNull(dependencies.getClock(), "Cannot return null from a non-@Nullable component method"), quickViewItemSource());
  }

  /**
   * Like quickViewListProvider but without the cash tier interactor: hail on-boarding and the
   * driver status timer factory, then performanceRequester, clock and item source.
   */
  @SuppressWarnings("unchecked")
  private OnboardingStepBuilder onboardingStepBuilder() {
    return OnboardingStepBuilderFactory.proxyProvideCard(quickViewModule, Preconditions.checkNotNull(dependencies.getHomeState(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getDriverEvents(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getApiClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getTimerFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getHailQuickViewOnBoarding(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getDriverStatusTimerFactory(), "Cannot return null from a non-@Nullable component method"), performanceRequester(), Preconditions.checkNotNull(dependencies.getClock(), "Cannot return null from a non-@Nullable component method"), quickViewItemSource());
  }

  /**
   * Takes its arguments in a different order from the other five: support chat and the driver
   * status timer factory come first, then the home state group. The factory binds them by
   * position, so that order must be kept when editing.
   */
  @SuppressWarnings("unchecked")
  private VehicleChangeOnboardingView vehicleChangeOnboardingView() {
    return VehicleChangeOnboardingViewFactory.proxyProvideItem(quickViewModule, Preconditions.checkNotNull(dependencies.getSupportChat(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getDriverStatusTimerFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getHomeState(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getDriverEvents(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getApiClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getTimerFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getHailQuickViewOnBoarding(), "Cannot return null from a non-@Nullable component method"), performanceRequester(), Preconditions.checkNotNull(dependencies.getClock(), "Cannot return null from a non-@Nullable component method"), quickViewItemSource());
  }

  /**
   * Worked count per call: each of the six presenter-style methods runs performanceRequester once
   * directly plus four times through quickViewItemSource, so 6 × 5 = 30. The direct
   * quickViewItemMap argument adds 4 more, for 34 config factory calls and 7 item maps (6 via
   * sources, 1 direct). inject calls this once, so every inject repeats all of it, and nothing
   * here is cached.
   */
  @SuppressWarnings("unchecked")
  private SimpleQuickViewComponent<?> simpleQuickViewComponent() {
    return SimpleQuickViewComponentFactory.provideQuickViewComponentFromModule(quickViewModule, fragment, quickViewOnBoardingPresenter(), vehicleChangeOnboardingPresenter(), cashPreferencePresenter(), quickViewListProvider(), onboardingStepBuilder(), vehicleChangeOnboardingView(), Preconditions.checkNotNull(dependencies.getHomeRouter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getPresenterFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getClock(), "Cannot return null from a non-@Nullable component method"), quickViewItemMap(), Preconditions.checkNotNull(dependencies.getVehicleTypeHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Reads getLocationProvider() and getDriverStatusTimerFactory() each time it is called. It is called
   * only by hailView.
   */
  @SuppressWarnings("unchecked")
  private HailPresenter hailPresenter() {
    return HailPresenterFactory.provideScreen(hailScreenModule, Preconditions.checkNotNull(dependencies.getLocationProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getDriverStatusTimerFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called once per inject and not cached. Each injection gets a new hail view around a new hail
   * presenter, and both use the component's fragment field rather than the fragment being
   * injected.
   */
  @SuppressWarnings("unchecked")
  private HailViewImpl hailView() {
    return HailViewFactory.provideHailHome(hailScreenModule, fragment, hailPresenter());
  }

  /**
   * Order matters throughout. Each factory create receives the current value of the provider
   * fields passed to it, and unassigned fields are still null. Every provider must therefore be
   * assigned before the first line that passes it on; for example, conversationViewModelProvider
   * and buildVersionProvider must precede appUpdateCheckerProvider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final HomeScreenInjector.HomeModule homeModuleParam, AgreementModule agreementModuleParam, final QuickViewModule quickViewModuleParam, final QuickViewItemModule quickViewItemModuleParam, final CommunicationsComponentModule communicationsComponentModule , final HailScreenModule hailScreenModuleParam , final TippingComponentModule tippingComponentModuleParam , final TaxiAssociationModule taxiAssociationModuleParam , final RainReportModule rainReportModuleParam , final HomeScreenInjector.HomeScreenDependencies dependenciesParam , final HomeFragment fragmentParam){

    // InstanceFactory wraps the already checked fragment so factories that expect a Provider can
    // take it. Every get() returns this same instance, which makes the fragment effectively shared
    // by all cached objects below.
    this.homeFragmentProvider = InstanceFactory.create(fragmentParam);
    // Adapters like this one hold only the dependencies reference and call one getter per get(),
    // with no caching. Here the home view getter backs the sinbin state handler, the second input
    // of the home presenter.
    this.sinbinStateHandlerProvider = new GetHomeViewProvider(dependencies);
    this.driverStatusStoreProvider = new GetDriverEventsProvider(dependencies);
    this.activeBookingProvider = new GetPaymentInfoProvider(dependencies);
    this.conversationViewModelProvider = new GetPresenterFactoryProvider(dependencies);
    this.buildVersionProvider = new GetFragmentMapperProvider(dependencies);
    // DoubleCheck.provider makes the first get() run the factory and every later get() return that
    // same object, with locking so concurrent first calls still yield one instance. The scope is
    // this component: a second component gets its own app update checker.
    this.appUpdateCheckerProvider = DoubleCheck.provider(AppUpdateCheckerFactory.create(homeModuleParam, conversationViewModelProvider, buildVersionProvider, homeFragmentProvider));
    this.bookingRepositoryProvider = new GetApiClientProvider(dependencies);
    this.driverStatusControllerProvider = new GetTimerFactoryProvider(dependencies);
    this.networkFactoryProvider = new GetServiceFactoryProvider(dependencies);
    this.vehicleTypeHelperProvider = new GetLocaleProviderProvider(dependencies);
    // Cached like the app update checker. It needs the network factory, fragment, conversation
    // view model and vehicle type helper providers, all assigned above it.
    this.heatMapRepositoryProvider = DoubleCheck.provider(HeatMapRepositoryFactory.create(homeModuleParam, networkFactoryProvider, homeFragmentProvider, conversationViewModelProvider, vehicleTypeHelperProvider));
    this.agreementStoreProvider = new GetDialogManagerProvider(dependencies);
    // Not wrapped in DoubleCheck, so each get() on this provider goes back to the agreement
    // checker factory. Whether that returns a new object each time depends on that factory.
    this.agreementCheckerProvider = AgreementCheckerFactory.create(agreementModuleParam, networkFactoryProvider, conversationViewModelProvider, agreementStoreProvider);
    // Adapter over getSchedulerProvider(), typed as a composite analytics tracker. It has four
    // consumers: the home presenter, the shuffle card presenter, the tip card presenter and the
    // home module factory.
    this.analyticsTrackerProvider = new GetSchedulerProviderProvider(dependencies);
    this.onboardingTutorialProvider = new GetRequestFactoryProvider(dependencies);
    this.messageDisplayManagerProvider = new GetDriverRemoteConfigProvider(dependencies);
    this.driverAnalyticsProvider = new GetPermissionCheckerProvider(dependencies);
    this.fleetDriverInteractorProvider = new GetMapControllerProvider(dependencies);
    this.permissionStateProvider = new GetNetworkInfoProvider(dependencies);
    this.inboxMessageStoreProvider = new GetNavigationHelperProvider(dependencies);
    this.locationProviderProvider = new GetDriverRepositoryProvider(dependencies);
    this.restReminderStoreProvider = new GetPreferenceStoreProvider(dependencies);
    this.hailStateStoreProvider = new GetLocationProviderProvider(dependencies);
    this.tipUseCaseProvider = new GetUserPreferencesProvider(dependencies);
    this.chatComponentProvider = new GetBatteryMonitorProvider(dependencies);
    this.featureTogglesProvider = new GetClockProvider(dependencies);
    // The rain report chain must stay in this order: storage from the fragment, then the store
    // from the storage provider, then the reporter from the store. All three are cached, so the
    // reporter and any other consumer of the store share one storage per component.
    this.preferenceStoreProvider = DoubleCheck.provider(RainReportStorageFactory.create(rainReportModuleParam, homeFragmentProvider));
    this.rainReportStoreProvider = DoubleCheck.provider(RainReportStoreFactory.create(rainReportModuleParam, preferenceStoreProvider));
    // The rain reporter also takes the conversation view model, driver analytics, feature toggles
    // and driver status store providers, all of which are assigned earlier in this method.
    this.rainReporterProvider = DoubleCheck.provider(RainReporterFactory.create(rainReportModuleParam, conversationViewModelProvider, driverAnalyticsProvider, featureTogglesProvider, driverStatusStoreProvider, rainReportStoreProvider));
    // Both Object-typed adapters are created here because the home presenter factory below takes
    // them as its 24th and 25th providers.
    this.objectProvider2 = new ObjectProvider2(dependencies);
    this.objectProvider = new ObjectProvider(dependencies);
    this.fcmTokenManagerProvider = new GetGeoCoderProvider(dependencies);
    this.locationCacheProvider = new GetOrderTrackerProvider(dependencies);
    this.profileRepositoryProvider = new GetAccountStoreProvider(dependencies);
    this.resourceProvider = new GetRouteFinderProvider(dependencies);
    // The taxi association repository and use case are left unscoped. The use case takes the
    // repository provider, so the repository must be assigned first; it needs the network factory,
    // profile and route finder adapters.
    this.taxiAssociationRepositoryProvider = TaxiAssociationRepositoryFactory.create(taxiAssociationModuleParam, networkFactoryProvider, profileRepositoryProvider, resourceProvider);
    this.taxiAssociationUseCaseProvider = TaxiAssociationUseCaseFactory.create(taxiAssociationModuleParam, taxiAssociationRepositoryProvider, driverStatusStoreProvider, vehicleTypeHelperProvider);
    this.activeBookingSourceProvider = new GetAudioPlayerProvider(dependencies);
    this.driverEventObservableProvider = new GetDriverStatusStreamProvider(dependencies);
    this.driverStatusNotifierProvider = new GetDriverStatusSourceProvider(dependencies);
    this.inputTypeProvider = new GetDriverStatusProvider(dependencies);
    // Cached, and assigned before homePresenterProvider because it is that factory's last
    // argument. It combines the driver status stream, the fragment, the status notifier, the
    // driver status adapter and the conversation view model.
    this.driverEventsStatusObserverProvider = DoubleCheck.provider(DriverEventsStatusObserverFactory.create(homeModuleParam, driverEventObservableProvider, homeFragmentProvider, driverStatusNotifierProvider, inputTypeProvider, conversationViewModelProvider));
    // Takes the home module and 31 providers by position, so the order here must match the factory
    // exactly. It is cached, so the first inject builds the presenter and later injects on the
    // same component reuse it.
    this.homePresenterProvider = DoubleCheck.provider(HomeScreenComponentFactory.create(homeModuleParam, homeFragmentProvider, sinbinStateHandlerProvider, driverStatusStoreProvider, activeBookingProvider, appUpdateCheckerProvider, bookingRepositoryProvider, driverStatusControllerProvider, heatMapRepositoryProvider, agreementCheckerProvider, conversationViewModelProvider, analyticsTrackerProvider, onboardingTutorialProvider, messageDisplayManagerProvider, driverAnalyticsProvider, fleetDriverInteractorProvider, permissionStateProvider, inboxMessageStoreProvider, locationProviderProvider, restReminderStoreProvider, hailStateStoreProvider, tipUseCaseProvider, chatComponentProvider, rainReporterProvider, objectProvider2, objectProvider, fcmTokenManagerProvider, locationCacheProvider, taxiAssociationUseCaseProvider, featureTogglesProvider, activeBookingSourceProvider, driverEventsStatusObserverProvider));
    // Shuffle chain: the ride repository and location cache adapters feed the cached shuffle card
    // presenter, which the cached shuffle view component then pairs with the fragment.
    this.shuffleCardUsecaseProvider = new GetRideRepositoryProvider(dependencies);
    this.onboardingNudgeProvider = new GetLocationCacheProvider(dependencies);
    this.shuffleCardPresenterProvider = DoubleCheck.provider(CommunicationsComponentFactory.create(communicationsComponentModule, shuffleCardUsecaseProvider, onboardingNudgeProvider, analyticsTrackerProvider));
    this.shuffleViewComponentProvider = DoubleCheck.provider(ShuffleViewComponentFactory.create(communicationsComponentModule, homeFragmentProvider, shuffleCardPresenterProvider));
    // Comprehension chain: the location tracker adapter, inbox message store and driver analytics
    // feed the cached shuffle state, which the comprehension component takes along with the
    // fragment and vehicle type helper.
    this.inboxRepositoryProvider = new GetLocationTrackerProvider(dependencies);
    this.shuffleStateProvider = DoubleCheck.provider(ShuffleStateFactory.create(communicationsComponentModule, inboxRepositoryProvider, inboxMessageStoreProvider, driverAnalyticsProvider));
    this.comprehensionComponentProvider = DoubleCheck.provider(ComprehensionComponentFactory.create(communicationsComponentModule, shuffleStateProvider, homeFragmentProvider, vehicleTypeHelperProvider));
    // Tip chain: this string provider adapter joins the user preferences, API client and analytics
    // adapters in the cached tip card presenter, which the tip component wraps with the fragment.
    this.crashReporterProvider = new GetStringProviderProvider(dependencies);
    this.tipCardPresenterProvider = DoubleCheck.provider(TipInteractorProvider.create(tippingComponentModuleParam, tipUseCaseProvider, bookingRepositoryProvider, analyticsTrackerProvider, crashReporterProvider));
    this.tipComponentProvider = DoubleCheck.provider(TipComponentProvider.create(tippingComponentModuleParam, homeFragmentProvider, tipCardPresenterProvider));
    // The session manager adapter's only consumer is the home module factory on the next line.
    this.localizedStringsProvider = new GetSessionManagerProvider(dependencies);
    this.homeModuleProvider = DoubleCheck.provider(HomeModuleFactory.create(homeModuleParam, networkFactoryProvider, localizedStringsProvider, analyticsTrackerProvider, homeFragmentProvider));
  }

  /**
   * Delegates to injectHomeFragment and drops its return value.
   */
  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  /**
   * The cached providers (presenter, shuffle view, comprehension, tip) are built on the first
   * inject and reused afterwards, while simpleQuickViewComponent and hailView build new objects on
   * each call. All members are written into the argument, not into the fragment field.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    // The first get() on homePresenterProvider runs HomeScreenComponentFactory with all of its
    // providers. Later injects receive the same presenter.
    ReflectiveMembersInjector.injectMembers(instance, homePresenterProvider.get());
    // Reads getAnalytics() on every inject and checks it for null, as is done for every direct
    // getter read in this method.
    HomeFragmentInjector.injectBookingRouterFactory(instance, Preconditions.checkNotNull(dependencies.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    // Rebuilt on every inject; simpleQuickViewComponent gives the worked cost of one build.
    HomeFragmentInjector.injectQuickViewComponent(instance, simpleQuickViewComponent());
    HomeFragmentInjector.injectShuffleViewComponent(instance, shuffleViewComponentProvider.get());
    HomeFragmentInjector.injectComprehensionComponent(instance, comprehensionComponentProvider.get());
    // A new hail view and presenter are built per inject, each reading the location provider and
    // driver status timer factory afresh.
    HomeFragmentInjector.injectHailComponent(instance, hailView());
    HomeFragmentInjector.injectTipComponent(instance, tipComponentProvider.get());
    HomeFragmentInjector.injectTraceUploadManager(instance, Preconditions.checkNotNull(dependencies.getCrashReporter(), "Cannot return null from a non-@Nullable component method"));
    // The feature toggles member comes from getClock(), the same getter that backs
    // featureTogglesProvider and the quick view clock arguments.
    HomeFragmentInjector.injectFeatureToggles(instance, Preconditions.checkNotNull(dependencies.getClock(), "Cannot return null from a non-@Nullable component method"));
    // Reads getVehicleTypeHelper() again rather than going through vehicleTypeHelperProvider; both
    // paths call the same getter.
    HomeFragmentInjector.injectDriverConfig(instance, Preconditions.checkNotNull(dependencies.getVehicleTypeHelper(), "Cannot return null from a non-@Nullable component method"));
    // The FR Bio configuration is an instance of a hidden SDK class that HomeModule's
    // provideFileProvider builds from hidden strings, whose table the code leaves empty: like the
    // sign-in screen's, it is a plain stand-in object (the fragment only hands it to that SDK).
    HomeFragmentInjector.injectFrBioConfiguration(instance, new Object());
    return instance;
  }

  /**
   * Collects the two required inputs. The interface setters fragment and component forward to
   * homeFragment and module, so both pairs share one null check.
   */
  static final class HomeScreenComponentBuilder implements HomeScreenInjector.HomeScreenComponent.HomeScreenBuilder {
    /**
     * Holds the dependencies object despite its name. It stays null until component() or module()
     * is called, and build() rejects it in that state.
     */
    private HomeScreenInjector.HomeScreenDependencies module;

    private HomeFragment fragment;

    /**
     * Private, so instances come only from builder().
     */
    private HomeScreenComponentBuilder() {}

    /**
     * Interface entry point; forwards to homeFragment so the null check lives in one place.
     */
    @Override
    public HomeScreenInjector.HomeScreenComponent.HomeScreenBuilder fragment(HomeFragment fragment3) {
      return homeFragment(fragment3);
    }

    /**
     * Interface entry point; forwards to module for the same null check.
     */
    @Override
    public HomeScreenInjector.HomeScreenComponent.HomeScreenBuilder component(HomeScreenInjector.HomeScreenDependencies module) {
      return module(module);
    }

    /**
     * Rejects null at once with a NullPointerException. A second call replaces the earlier
     * fragment, and the builder is returned for chaining.
     */
    public HomeScreenComponentBuilder homeFragment(HomeFragment _fragment) {
      this.fragment = Preconditions.checkNotNull(_fragment);
      return this;
    }

    /**
     * Same contract as homeFragment: null is refused immediately, a repeat call overwrites the
     * earlier value, and the builder is returned.
     */
    public HomeScreenComponentBuilder module(HomeScreenInjector.HomeScreenDependencies _module) {
      this.module = Preconditions.checkNotNull(_module);
      return this;
    }

    @Override
    public HomeScreenInjector.HomeScreenComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type, so build()
      // fails if either setter was never called. The fragment is checked first.
      Preconditions.checkBuilderRequirement(fragment, HomeFragment.class);
      Preconditions.checkBuilderRequirement(module, HomeScreenInjector.HomeScreenDependencies.class);
      // Fresh module instances are created on every build, so each component gets its own
      // DoubleCheck caches. The builder keeps its fields, so calling build() twice yields two
      // components sharing the fragment and dependencies but not their cached objects.
      return new HomeScreenComponentImpl(new HomeScreenInjector.HomeModule(), new AgreementModule(), new QuickViewModule(), new QuickViewItemModule(), new CommunicationsComponentModule(), new HailScreenModule(), new TippingComponentModule(), new TaxiAssociationModule(), new RainReportModule(), module, fragment);
    }
  }

  /**
   * Raw Provider adapter, a pattern shared by every Get…Provider class below: get() returns Object
   * from a typed method that calls one dependencies getter through checkNotNull, so a null result
   * throws at each get() and nothing is cached. This one reads getSessionManager() as
   * LocalizedStrings.
   */
  static class GetSessionManagerProvider implements Provider {
    private final HomeScreenInjector.HomeScreenDependencies dependencies;

    GetSessionManagerProvider(HomeScreenInjector.HomeScreenDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Object get() {
      return provideLocalizedStrings();
    }

    public LocalizedStrings provideLocalizedStrings() {
      return Preconditions.checkNotNull(dependencies.getSessionManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads getStringProvider() as a CrashReporter for crashReporterProvider, whose only consumer is
   * the tip card presenter factory.
   */
  static class GetStringProviderProvider implements Provider {
    private final HomeScreenInjector.HomeScreenDependencies dependencies;

    GetStringProviderProvider(HomeScreenInjector.HomeScreenDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Object get() {
      return provideCrashReporter();
    }

    public CrashReporter provideCrashReporter() {
      return Preconditions.checkNotNull(dependencies.getStringProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads getLocationTracker() as a ComprehensionUsecase for inboxRepositoryProvider, the first
   * input of the shuffle state factory.
   */
  static class GetLocationTrackerProvider implements Provider {
    private final HomeScreenInjector.HomeScreenDependencies dependencies;

    GetLocationTrackerProvider(HomeScreenInjector.HomeScreenDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Object get() {
      return provideInboxRepository();
    }

    public ComprehensionUsecase provideInboxRepository() {
      return Preconditions.checkNotNull(dependencies.getLocationTracker(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads getLocationCache() as an OnboardingNudge; it is the second input of the shuffle card
   * presenter factory.
   */
  static class GetLocationCacheProvider implements Provider {
    private final HomeScreenInjector.HomeScreenDependencies dependencies;

    GetLocationCacheProvider(HomeScreenInjector.HomeScreenDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Object get() {
      return provideOnboardingNudge();
    }

    public OnboardingNudge provideOnboardingNudge() {
      return Preconditions.checkNotNull(dependencies.getLocationCache(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads getRideRepository() as a ShuffleCardUsecase, the first input of the shuffle card
   * presenter factory.
   */
  static class GetRideRepositoryProvider implements Provider {
    private final HomeScreenInjector.HomeScreenDependencies dependencies;

    GetRideRepositoryProvider(HomeScreenInjector.HomeScreenDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Object get() {
      return provideShuffleCardUsecase();
    }

    public ShuffleCardUsecase provideShuffleCardUsecase() {
      return Preconditions.checkNotNull(dependencies.getRideRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads getDriverStatus() as an InputTypeProvider for the driver events status observer.
   */
  static class GetDriverStatusProvider implements Provider {
    private final HomeScreenInjector.HomeScreenDependencies dependencies;

    GetDriverStatusProvider(HomeScreenInjector.HomeScreenDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Object get() {
      return provideInputType();
    }

    public InputTypeProvider provideInputType() {
      return Preconditions.checkNotNull(dependencies.getDriverStatus(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads getDriverStatusNotifier(); the driver events status observer takes it just before the
   * driver status adapter.
   */
  static class GetDriverStatusSourceProvider implements Provider {
    private final HomeScreenInjector.HomeScreenDependencies dependencies;

    GetDriverStatusSourceProvider(HomeScreenInjector.HomeScreenDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Object get() {
      return provideDriverStatusNotifier();
    }

    public DriverStatusNotifier provideDriverStatusNotifier() {
      return Preconditions.checkNotNull(dependencies.getDriverStatusNotifier(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads getDriverStatusStream() as a DriverEventObservable, the first provider given to the
   * driver events status observer factory.
   */
  static class GetDriverStatusStreamProvider implements Provider {
    private final HomeScreenInjector.HomeScreenDependencies dependencies;

    GetDriverStatusStreamProvider(HomeScreenInjector.HomeScreenDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Object get() {
      return provideDriverEventObservable();
    }

    public DriverEventObservable provideDriverEventObservable() {
      return Preconditions.checkNotNull(dependencies.getDriverStatusStream(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads getBookingManager() as an ActiveBookingSource; the home presenter receives it as its
   * next-to-last provider.
   */
  static class GetAudioPlayerProvider implements Provider {
    private final HomeScreenInjector.HomeScreenDependencies dependencies;

    GetAudioPlayerProvider(HomeScreenInjector.HomeScreenDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Object get() {
      return provideActiveBookingSource();
    }

    public ActiveBookingSource provideActiveBookingSource() {
      return Preconditions.checkNotNull(dependencies.getBookingManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads getRouteFinder() as an AppResourceProvider, the last input of the taxi association
   * repository factory.
   */
  static class GetRouteFinderProvider implements Provider {
    private final HomeScreenInjector.HomeScreenDependencies dependencies;

    GetRouteFinderProvider(HomeScreenInjector.HomeScreenDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Object get() {
      return provideResourceProvider();
    }

    public AppResourceProvider provideResourceProvider() {
      return Preconditions.checkNotNull(dependencies.getRouteFinder(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads getProfileRepository(); the taxi association repository takes it between the network
   * factory and the route finder adapter.
   */
  static class GetAccountStoreProvider implements Provider {
    private final HomeScreenInjector.HomeScreenDependencies dependencies;

    GetAccountStoreProvider(HomeScreenInjector.HomeScreenDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Object get() {
      return provideProfileRepository();
    }

    public ProfileRepository provideProfileRepository() {
      return Preconditions.checkNotNull(dependencies.getProfileRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads getOrderTracker() as a LocationCache for the home presenter.
   */
  static class GetOrderTrackerProvider implements Provider {
    private final HomeScreenInjector.HomeScreenDependencies dependencies;

    GetOrderTrackerProvider(HomeScreenInjector.HomeScreenDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Object get() {
      return provideLocationCache();
    }

    public LocationCache provideLocationCache() {
      return Preconditions.checkNotNull(dependencies.getOrderTracker(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads getGeoCoder() as an FcmTokenManager for the home presenter.
   */
  static class GetGeoCoderProvider implements Provider {
    private final HomeScreenInjector.HomeScreenDependencies dependencies;

    GetGeoCoderProvider(HomeScreenInjector.HomeScreenDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Object get() {
      return provideFcmTokenManager();
    }

    public FcmTokenManager provideFcmTokenManager() {
      return Preconditions.checkNotNull(dependencies.getGeoCoder(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Unlike the other adapters, this one and ObjectProvider2 are declared as
   * Provider<Object>. They match the Object-typed fields they are stored in.
   */
  static class ObjectProvider implements Provider<Object> {
    private final HomeScreenInjector.HomeScreenDependencies dependencies;

    ObjectProvider(HomeScreenInjector.HomeScreenDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Object get() {
      return provideVehicleStatus();
    }

    /**
     * Returns getVehicleStatus() checked only for null. Because the result is typed Object, no
     * type is enforced at this point.
     */
    public Object provideVehicleStatus() {
      return Preconditions.checkNotNull(dependencies.getVehicleStatus(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads getSystemLauncher(); the home presenter factory receives it just before objectProvider.
   */
  static class ObjectProvider2 implements Provider<Object> {
    private final HomeScreenInjector.HomeScreenDependencies dependencies;

    ObjectProvider2(HomeScreenInjector.HomeScreenDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Object get() {
      return provideSystemLauncher();
    }

    public Object provideSystemLauncher() {
      return Preconditions.checkNotNull(dependencies.getSystemLauncher(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads getClock() as FeatureToggles. featureTogglesProvider feeds the rain reporter and the
   * home presenter, and inject reads the same getter directly.
   */
  static class GetClockProvider implements Provider {
    private final HomeScreenInjector.HomeScreenDependencies dependencies;

    GetClockProvider(HomeScreenInjector.HomeScreenDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Object get() {
      return provideFeatureToggles();
    }

    public FeatureToggles provideFeatureToggles() {
      return Preconditions.checkNotNull(dependencies.getClock(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads getBatteryMonitor() as a ChatComponent for the home presenter.
   */
  static class GetBatteryMonitorProvider implements Provider {
    private final HomeScreenInjector.HomeScreenDependencies dependencies;

    GetBatteryMonitorProvider(HomeScreenInjector.HomeScreenDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Object get() {
      return provideChatComponent();
    }

    public ChatComponent provideChatComponent() {
      return Preconditions.checkNotNull(dependencies.getBatteryMonitor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads getUserPreferences() as a TipUseCase. Both the home presenter and the tip card presenter
   * receive this provider.
   */
  static class GetUserPreferencesProvider implements Provider {
    private final HomeScreenInjector.HomeScreenDependencies dependencies;

    GetUserPreferencesProvider(HomeScreenInjector.HomeScreenDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Object get() {
      return provideTipUseCase();
    }

    public TipUseCase provideTipUseCase() {
      return Preconditions.checkNotNull(dependencies.getUserPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads getLocationProvider() as a HailStateStore. hailPresenter calls the same getter directly,
   * so the two share an object only if the dependencies return the same instance each time.
   */
  static class GetLocationProviderProvider implements Provider {
    private final HomeScreenInjector.HomeScreenDependencies dependencies;

    GetLocationProviderProvider(HomeScreenInjector.HomeScreenDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Object get() {
      return provideHailStateStore();
    }

    public HailStateStore provideHailStateStore() {
      return Preconditions.checkNotNull(dependencies.getLocationProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads getPreferenceStore() as a RestReminderStore for the home presenter.
   */
  static class GetPreferenceStoreProvider implements Provider {
    private final HomeScreenInjector.HomeScreenDependencies dependencies;

    GetPreferenceStoreProvider(HomeScreenInjector.HomeScreenDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Object get() {
      return provideRestReminderStore();
    }

    public RestReminderStore provideRestReminderStore() {
      return Preconditions.checkNotNull(dependencies.getPreferenceStore(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads getDriverRepository() as a LocationProvider for the home presenter.
   */
  static class GetDriverRepositoryProvider implements Provider {
    private final HomeScreenInjector.HomeScreenDependencies dependencies;

    GetDriverRepositoryProvider(HomeScreenInjector.HomeScreenDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Object get() {
      return provideLocationProvider();
    }

    public LocationProvider provideLocationProvider() {
      return Preconditions.checkNotNull(dependencies.getDriverRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads getNavigationHelper() as an InboxMessageStore. It is shared by the home presenter and
   * the shuffle state factory.
   */
  static class GetNavigationHelperProvider implements Provider {
    private final HomeScreenInjector.HomeScreenDependencies dependencies;

    GetNavigationHelperProvider(HomeScreenInjector.HomeScreenDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Object get() {
      return provideInboxMessageStore();
    }

    public InboxMessageStore provideInboxMessageStore() {
      return Preconditions.checkNotNull(dependencies.getNavigationHelper(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads getNetworkInfo() as a PermissionState for the home presenter.
   */
  static class GetNetworkInfoProvider implements Provider {
    private final HomeScreenInjector.HomeScreenDependencies dependencies;

    GetNetworkInfoProvider(HomeScreenInjector.HomeScreenDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Object get() {
      return providePermissionState();
    }

    public PermissionState providePermissionState() {
      return Preconditions.checkNotNull(dependencies.getNetworkInfo(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads getMapController() as a FleetDriverInteractor for the home presenter.
   */
  static class GetMapControllerProvider implements Provider {
    private final HomeScreenInjector.HomeScreenDependencies dependencies;

    GetMapControllerProvider(HomeScreenInjector.HomeScreenDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Object get() {
      return provideFleetDriverInteractor();
    }

    public FleetDriverInteractor provideFleetDriverInteractor() {
      return Preconditions.checkNotNull(dependencies.getMapController(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads getDriverStatusTimerFactory() as a DriverAnalyticsTracker for the rain reporter, home
   * presenter and shuffle state. Several quick view methods and hailPresenter read the same getter
   * directly.
   */
  static class GetPermissionCheckerProvider implements Provider {
    private final HomeScreenInjector.HomeScreenDependencies dependencies;

    GetPermissionCheckerProvider(HomeScreenInjector.HomeScreenDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Object get() {
      return provideDriverAnalyticsTracker();
    }

    public DriverAnalyticsTracker provideDriverAnalyticsTracker() {
      return Preconditions.checkNotNull(dependencies.getDriverStatusTimerFactory(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads getDriverRemoteConfig() as a MessageDisplayManager for the home presenter.
   */
  static class GetDriverRemoteConfigProvider implements Provider {
    private final HomeScreenInjector.HomeScreenDependencies dependencies;

    GetDriverRemoteConfigProvider(HomeScreenInjector.HomeScreenDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Object get() {
      return provideMessageDisplayManager();
    }

    public MessageDisplayManager provideMessageDisplayManager() {
      return Preconditions.checkNotNull(dependencies.getDriverRemoteConfig(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads getRequestFactory() as an OnboardingTutorial for the home presenter.
   */
  static class GetRequestFactoryProvider implements Provider {
    private final HomeScreenInjector.HomeScreenDependencies dependencies;

    GetRequestFactoryProvider(HomeScreenInjector.HomeScreenDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Object get() {
      return provideOnboardingTutorial();
    }

    public OnboardingTutorial provideOnboardingTutorial() {
      return Preconditions.checkNotNull(dependencies.getRequestFactory(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads getSchedulerProvider() as a CompositeAnalyticsTracker. performanceRequester reads the
   * same getter directly on each of its calls.
   */
  static class GetSchedulerProviderProvider implements Provider {
    private final HomeScreenInjector.HomeScreenDependencies dependencies;

    GetSchedulerProviderProvider(HomeScreenInjector.HomeScreenDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Object get() {
      return provideAnalyticsTracker();
    }

    public CompositeAnalyticsTracker provideAnalyticsTracker() {
      return Preconditions.checkNotNull(dependencies.getSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads getDialogManager() as an AgreementStore, the last input of the agreement checker
   * factory.
   */
  static class GetDialogManagerProvider implements Provider {
    private final HomeScreenInjector.HomeScreenDependencies dependencies;

    GetDialogManagerProvider(HomeScreenInjector.HomeScreenDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Object get() {
      return provideAgreementStore();
    }

    public AgreementStore provideAgreementStore() {
      return Preconditions.checkNotNull(dependencies.getDialogManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads getVehicleTypeHelper() for the heat map repository, the taxi association use case and
   * the comprehension component. The V2 item, simpleQuickViewComponent and inject read the getter
   * directly.
   */
  static class GetLocaleProviderProvider implements Provider {
    private final HomeScreenInjector.HomeScreenDependencies dependencies;

    GetLocaleProviderProvider(HomeScreenInjector.HomeScreenDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Object get() {
      return provideVehicleTypeHelper();
    }

    public VehicleTypeHelper provideVehicleTypeHelper() {
      return Preconditions.checkNotNull(dependencies.getVehicleTypeHelper(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads getServiceFactory() as a NetworkFactory. The heat map repository, agreement checker,
   * taxi association repository and home module factory all take this provider.
   */
  static class GetServiceFactoryProvider implements Provider {
    private final HomeScreenInjector.HomeScreenDependencies dependencies;

    GetServiceFactoryProvider(HomeScreenInjector.HomeScreenDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Object get() {
      return provideNetworkFactory();
    }

    public NetworkFactory provideNetworkFactory() {
      return Preconditions.checkNotNull(dependencies.getServiceFactory(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads getTimerFactory() as a DriverStatusController for the home presenter. The quick view
   * presenter methods read the same getter directly.
   */
  static class GetTimerFactoryProvider implements Provider {
    private final HomeScreenInjector.HomeScreenDependencies dependencies;

    GetTimerFactoryProvider(HomeScreenInjector.HomeScreenDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Object get() {
      return provideDriverStatusController();
    }

    public DriverStatusController provideDriverStatusController() {
      return Preconditions.checkNotNull(dependencies.getTimerFactory(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads getApiClient() as a DriverSessionRepository for the home presenter and the tip card
   * presenter.
   */
  static class GetApiClientProvider implements Provider {
    private final HomeScreenInjector.HomeScreenDependencies dependencies;

    GetApiClientProvider(HomeScreenInjector.HomeScreenDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Object get() {
      return provideBookingRepository();
    }

    public DriverSessionRepository provideBookingRepository() {
      return Preconditions.checkNotNull(dependencies.getApiClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads getFragmentMapper() as a BuildVersionProvider, used only by the app update checker
   * factory.
   */
  static class GetFragmentMapperProvider implements Provider {
    private final HomeScreenInjector.HomeScreenDependencies dependencies;

    GetFragmentMapperProvider(HomeScreenInjector.HomeScreenDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Object get() {
      return provideBuildVersion();
    }

    public BuildVersionProvider provideBuildVersion() {
      return Preconditions.checkNotNull(dependencies.getFragmentMapper(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads getPresenterFactory() as a ConversationViewModel. It is the most widely passed adapter:
   * the app update checker, heat map, agreement checker, rain reporter, status observer and home
   * presenter all take it.
   */
  static class GetPresenterFactoryProvider implements Provider {
    private final HomeScreenInjector.HomeScreenDependencies dependencies;

    GetPresenterFactoryProvider(HomeScreenInjector.HomeScreenDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Object get() {
      return provideConversationViewModel();
    }

    public ConversationViewModel provideConversationViewModel() {
      return Preconditions.checkNotNull(dependencies.getPresenterFactory(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads getPaymentInfo() as an ActiveBookingProvider, the fourth provider of the home presenter.
   */
  static class GetPaymentInfoProvider implements Provider {
    private final HomeScreenInjector.HomeScreenDependencies dependencies;

    GetPaymentInfoProvider(HomeScreenInjector.HomeScreenDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Object get() {
      return provideActiveBooking();
    }

    public ActiveBookingProvider provideActiveBooking() {
      return Preconditions.checkNotNull(dependencies.getPaymentInfo(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads getDriverEvents() as a DriverStatusStore2 for the rain reporter, the taxi association
   * use case and the home presenter.
   */
  static class GetDriverEventsProvider implements Provider {
    private final HomeScreenInjector.HomeScreenDependencies dependencies;

    GetDriverEventsProvider(HomeScreenInjector.HomeScreenDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Object get() {
      return provideDriverStatusStore();
    }

    public DriverStatusStore2 provideDriverStatusStore() {
      return Preconditions.checkNotNull(dependencies.getDriverEvents(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads getHomeView() as a SinbinStateHandler, the first dependencies-backed provider given to
   * the home presenter after the fragment.
   */
  static class GetHomeViewProvider implements Provider {
    private final HomeScreenInjector.HomeScreenDependencies dependencies;

    GetHomeViewProvider(HomeScreenInjector.HomeScreenDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Object get() {
      return provideSinbinStateHandler();
    }

    public SinbinStateHandler provideSinbinStateHandler() {
      return Preconditions.checkNotNull(dependencies.getHomeView(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
