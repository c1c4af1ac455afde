/*
 * Constructs the root screen's DriverHomePresenter. get() calls createRootComponent, which reads
 * every provider once, in field order, and passes the values through the static
 * provideRootComponent to the module, whose result is checked for null. The same order runs
 * through the field list, the constructor, create, createRootComponent, provideRootComponent and
 * the call to provideRootScreenInjector, so adding or removing a dependency means editing all six
 * lists together. One input is a FleetDriverInteractor, the type FleetDriverInteractorFactory
 * builds, and three more providers share that factory's types.
 */
package dark;

import com.obvaria.driver.ulysses.root.RootActivity;
import com.obvaria.driver.ulysses.root.di.RootModule;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Builds the DriverHomePresenter for the root screen by resolving thirty-one dependencies and
 * handing them to RootModule.provideRootScreenInjector. Field names do not match the types they
 * hold (sessionProvider supplies DriverSessionRepository), so wire each one by its type, not its name.
 */
public final class RootComponentFactory implements Factory {
  /**
   * Serves only as the receiver of provideRootScreenInjector and is not among the thirty-one
   * arguments passed to it.
   */
  private final RootModule rootModule;

  /**
   * Supplies the first argument, activity. For every field except this one, the field name minus
   * the Provider suffix equals its parameter name in provideRootComponent, and field position n
   * matches argument n.
   */
  private final Provider<RootActivity> rootActivityProvider;

  /**
   * Second argument, session; FleetDriverInteractorFactory also takes a provider of this
   * DriverSessionRepository type.
   */
  private final Provider<DriverSessionRepository> sessionProvider;

  private final Provider<LogoutRepository> dispatcherProvider;

  /**
   * Fourth argument, passed on as clock.
   */
  private final Provider<CompositeAnalyticsTracker> clockProvider;

  /**
   * Fifth argument, preferences; the same ConversationViewModel type also feeds
   * FleetDriverInteractorFactory.
   */
  private final Provider<ConversationViewModel> preferencesProvider;

  private final Provider<DeviceInfo4> storageProvider;

  private final Provider<NetworkChecker> networkCheckerProvider;

  private final Provider<ReferralRepository> loggerProvider;

  /**
   * Ninth argument, rootNavigator; FleetDriverInteractorFactory produces a FleetDriverInteractor,
   * the type this provider yields.
   */
  private final Provider<FleetDriverInteractor> rootNavigatorProvider;

  private final Provider<AnalyticsUserPropertiesReporter> analyticsProvider;

  private final Provider<VehicleSubmissionUseCase> routerProvider;

  /**
   * Twelfth argument, reaching the module as bookings.
   */
  private final Provider<ProfileQRUseCase> bookingsProvider;

  private final Provider<FeatureToggles> trackerProvider;

  private final Provider<ChatComponent> configProvider;

  /**
   * Fifteenth argument, geo.
   */
  private final Provider<DriverApi> geoProvider;

  private final Provider<BadgeSummaryRepository> permissionsProvider;

  private final Provider<DriverAnalyticsTracker> rideProvider;

  /**
   * Eighteenth argument, fare.
   */
  private final Provider<UrlConfig> fareProvider;

  private final Provider<TaxiAssociationUseCase> driverProvider;

  private final Provider<AppResourceProvider> walletProvider;

  /**
   * Twenty-first argument, events.
   */
  private final Provider<Cleanable> eventsProvider;

  private final Provider<WalletState> paymentProvider;

  /**
   * Twenty-third argument, map.
   */
  private final Provider<DriverStatusController> mapProvider;

  private final Provider<InputTypeProvider> radioProvider;

  private final Provider<BadgeTracker> orderProvider;

  /**
   * Twenty-sixth argument, sound.
   */
  private final Provider<DataCollectorContract> soundProvider;

  private final Provider<DriverStatusStore2> vehicleProvider;

  /**
   * Twenty-eighth argument, timer.
   */
  private final Provider<BidStateMachine> timerProvider;

  private final Provider<VehicleTypeHelper> locationProvider;

  private final Provider<BidAnalytics> networkProvider;

  /**
   * Thirty-first and last argument, auth; a dependency appended after it must also be appended to
   * every parameter and argument list in this class.
   */
  private final Provider<OrderNumberStore> authProvider;

  /**
   * Stores each provider without calling it, so no dependency is resolved until get() or
   * createRootComponent runs.
   */
  public RootComponentFactory(RootModule rootModule, Provider<RootActivity> rootActivityProvider,
      Provider<DriverSessionRepository> sessionProvider, Provider<LogoutRepository> dispatcherProvider,
      Provider<CompositeAnalyticsTracker> clockProvider, Provider<ConversationViewModel> preferencesProvider,
      Provider<DeviceInfo4> storageProvider, Provider<NetworkChecker> networkCheckerProvider,
      Provider<ReferralRepository> loggerProvider,
      Provider<FleetDriverInteractor> rootNavigatorProvider,
      Provider<AnalyticsUserPropertiesReporter> analyticsProvider,
      Provider<VehicleSubmissionUseCase> routerProvider,
      Provider<ProfileQRUseCase> bookingsProvider, Provider<FeatureToggles> trackerProvider,
      Provider<ChatComponent> configProvider, Provider<DriverApi> geoProvider,
      Provider<BadgeSummaryRepository> permissionsProvider,
      Provider<DriverAnalyticsTracker> rideProvider, Provider<UrlConfig> fareProvider,
      Provider<TaxiAssociationUseCase> driverProvider,
      Provider<AppResourceProvider> walletProvider, Provider<Cleanable> eventsProvider,
      Provider<WalletState> paymentProvider, Provider<DriverStatusController> mapProvider,
      Provider<InputTypeProvider> radioProvider, Provider<BadgeTracker> orderProvider,
      Provider<DataCollectorContract> soundProvider,
      Provider<DriverStatusStore2> vehicleProvider, Provider<BidStateMachine> timerProvider,
      Provider<VehicleTypeHelper> locationProvider, Provider<BidAnalytics> networkProvider,
      Provider<OrderNumberStore> authProvider) {
    this.rootModule = rootModule;
    this.rootActivityProvider = rootActivityProvider;
    this.sessionProvider = sessionProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.clockProvider = clockProvider;
    this.preferencesProvider = preferencesProvider;
    this.storageProvider = storageProvider;
    this.networkCheckerProvider = networkCheckerProvider;
    this.loggerProvider = loggerProvider;
    this.rootNavigatorProvider = rootNavigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.routerProvider = routerProvider;
    this.bookingsProvider = bookingsProvider;
    this.trackerProvider = trackerProvider;
    this.configProvider = configProvider;
    this.geoProvider = geoProvider;
    this.permissionsProvider = permissionsProvider;
    this.rideProvider = rideProvider;
    this.fareProvider = fareProvider;
    this.driverProvider = driverProvider;
    this.walletProvider = walletProvider;
    this.eventsProvider = eventsProvider;
    this.paymentProvider = paymentProvider;
    this.mapProvider = mapProvider;
    this.radioProvider = radioProvider;
    this.orderProvider = orderProvider;
    this.soundProvider = soundProvider;
    this.vehicleProvider = vehicleProvider;
    this.timerProvider = timerProvider;
    this.locationProvider = locationProvider;
    this.networkProvider = networkProvider;
    this.authProvider = authProvider;
  }

  @Override
  public Object get() {
    // Each call runs the module method again with current provider values; this class memoizes
    // nothing.
    return createRootComponent();
  }

  public DriverHomePresenter createRootComponent() {
    // Java evaluates the thirty-one get() calls left to right, so rootActivityProvider is queried
    // first and authProvider last. An exception in, for example, the tenth (analyticsProvider)
    // leaves the remaining twenty-one unqueried and the module uncalled.
    return provideRootComponent(rootModule, rootActivityProvider.get(), sessionProvider.get(), dispatcherProvider.get(), clockProvider.get(), preferencesProvider.get(), storageProvider.get(), networkCheckerProvider.get(), loggerProvider.get(), rootNavigatorProvider.get(), analyticsProvider.get(), routerProvider.get(), bookingsProvider.get(), trackerProvider.get(), configProvider.get(), geoProvider.get(), permissionsProvider.get(), rideProvider.get(), fareProvider.get(), driverProvider.get(), walletProvider.get(), eventsProvider.get(), paymentProvider.get(), mapProvider.get(), radioProvider.get(), orderProvider.get(), soundProvider.get(), vehicleProvider.get(), timerProvider.get(), locationProvider.get(), networkProvider.get(), authProvider.get());
  }

  /**
   * Takes the same parameters in the same order as the constructor and adds nothing beyond the new
   * instance.
   */
  public static RootComponentFactory create(RootModule rootModule,
      Provider<RootActivity> rootActivityProvider, Provider<DriverSessionRepository> sessionProvider,
      Provider<LogoutRepository> dispatcherProvider, Provider<CompositeAnalyticsTracker> clockProvider,
      Provider<ConversationViewModel> preferencesProvider, Provider<DeviceInfo4> storageProvider,
      Provider<NetworkChecker> networkCheckerProvider,
      Provider<ReferralRepository> loggerProvider,
      Provider<FleetDriverInteractor> rootNavigatorProvider,
      Provider<AnalyticsUserPropertiesReporter> analyticsProvider,
      Provider<VehicleSubmissionUseCase> routerProvider,
      Provider<ProfileQRUseCase> bookingsProvider, Provider<FeatureToggles> trackerProvider,
      Provider<ChatComponent> configProvider, Provider<DriverApi> geoProvider,
      Provider<BadgeSummaryRepository> permissionsProvider,
      Provider<DriverAnalyticsTracker> rideProvider, Provider<UrlConfig> fareProvider,
      Provider<TaxiAssociationUseCase> driverProvider,
      Provider<AppResourceProvider> walletProvider, Provider<Cleanable> eventsProvider,
      Provider<WalletState> paymentProvider, Provider<DriverStatusController> mapProvider,
      Provider<InputTypeProvider> radioProvider, Provider<BadgeTracker> orderProvider,
      Provider<DataCollectorContract> soundProvider,
      Provider<DriverStatusStore2> vehicleProvider, Provider<BidStateMachine> timerProvider,
      Provider<VehicleTypeHelper> locationProvider, Provider<BidAnalytics> networkProvider,
      Provider<OrderNumberStore> authProvider) {
    return new RootComponentFactory(rootModule, rootActivityProvider, sessionProvider, dispatcherProvider, clockProvider, preferencesProvider, storageProvider, networkCheckerProvider, loggerProvider, rootNavigatorProvider, analyticsProvider, routerProvider, bookingsProvider, trackerProvider, configProvider, geoProvider, permissionsProvider, rideProvider, fareProvider, driverProvider, walletProvider, eventsProvider, paymentProvider, mapProvider, radioProvider, orderProvider, soundProvider, vehicleProvider, timerProvider, locationProvider, networkProvider, authProvider);
  }

  /**
   * Static, so a presenter can be built from already resolved values without a factory instance.
   * Since all thirty-one parameter types differ, swapping two arguments fails to compile unless
   * one type is assignable to the other.
   */
  public static DriverHomePresenter provideRootComponent(RootModule instance, RootActivity activity,
      DriverSessionRepository session, LogoutRepository dispatcher, CompositeAnalyticsTracker clock,
      ConversationViewModel preferences, DeviceInfo4 storage, NetworkChecker networkChecker,
      ReferralRepository logger, FleetDriverInteractor rootNavigator,
      AnalyticsUserPropertiesReporter analytics, VehicleSubmissionUseCase router,
      ProfileQRUseCase bookings, FeatureToggles tracker, ChatComponent config, DriverApi geo,
      BadgeSummaryRepository permissions, DriverAnalyticsTracker ride, UrlConfig fare,
      TaxiAssociationUseCase driver, AppResourceProvider wallet, Cleanable events, WalletState payment,
      DriverStatusController map, InputTypeProvider radio, BadgeTracker order,
      DataCollectorContract sound, DriverStatusStore2 vehicle, BidStateMachine timer,
      VehicleTypeHelper location, BidAnalytics network, OrderNumberStore auth) {
    // Rejects a null presenter from the module with a NullPointerException carrying this message
    // instead of returning it.
    return Preconditions.checkNotNull(instance.provideRootScreenInjector(activity, session, dispatcher, clock, preferences, storage, networkChecker, logger, rootNavigator, analytics, router, bookings, tracker, config, geo, permissions, ride, fare, driver, wallet, events, payment, map, radio, order, sound, vehicle, timer, location, network, auth), "Cannot return null from a non-@Nullable @Provides method");
  }
}
