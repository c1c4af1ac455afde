/*
 * Builds the transport drop-off dependencies object by passing 41 values, pulled from providers on
 * demand, to the module's provideTransportDependencies method. The constructor and create only
 * store the module and the providers. Each get or provide call resolves every provider, from the
 * first to the forty-first, and hands the values to the static provideTransportDropOffDependencies
 * method. That method calls the module and rejects a null result. The list matches the one in
 * DropOffDependenciesFactory except that it has no RootNavigator, which shifts every later slot
 * down by one.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.DropOffScreenInjectorModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Apart from the final fields set once in the constructor it keeps no state. How often each
 * dependency object is created across calls depends on the providers passed in.
 */
public final class TransportDropOffDependenciesFactory implements Factory {
  /**
   * Same module type as in DropOffDependenciesFactory, but here only its
   * provideTransportDependencies method is called. It is dereferenced after all providers have
   * run, so a null module fails late.
   */
  private final DropOffScreenInjectorModule module;

  /**
   * Numbers give the argument position in the module call. Keep the fields, the constructor,
   * create, provide and the static method in the same order whenever a dependency is added or
   * removed.
   */
  private final Provider<LocationCache> dependency1;

  private final Provider<BookingStateRouter> dependency2;

  private final Provider<ProfileRepository> dependency3;

  private final Provider<NetworkFactory> dependency4;

  private final Provider<RouteRepository> dependency5;

  private final Provider<GeofenceValidator> dependency6;

  private final Provider<TopUpGateway> dependency7;

  private final Provider<DeviceInfo4> dependency8;

  private final Provider<ConversationViewModel> dependency9;

  private final Provider<ObjectCache> dependency10;

  private final Provider<TransportBookingFetcher> dependency11;

  private final Provider<CourierCancellationApi> dependency12;

  private final Provider<DriverSessionRepository> dependency13;

  private final Provider<BookingErrorMapper> dependency14;

  private final Provider<ErrorHandler> dependency15;

  private final Provider<ActiveBookingProvider> dependency16;

  private final Provider<BookingService> dependency17;

  private final Provider<LocalBookingRepository> dependency18;

  private final Provider<OnBoardingSteps> dependency19;

  private final Provider<DriverAnalyticsTracker> dependency20;

  private final Provider<CacheStore> dependency21;

  private final Provider<TakeABreakPreferences> dependency22;

  private final Provider<DriverStatusStore2> dependency23;

  private final Provider<DriverStatusController> dependency24;

  private final Provider<LocalOrderDetailRepository> dependency25;

  private final Provider<CrashReporter> dependency26;

  private final Provider<FeatureToggles> dependency27;

  private final Provider<NavigationLocationListener> dependency28;

  private final Provider<NavigationController> dependency29;

  private final Provider<DriverSessionState> dependency30;

  private final Provider<ChatPresenterImpl> dependency31;

  private final Provider<ChatComponent> dependency32;

  private final Provider<LocationReporter> dependency33;

  /**
   * OrderService is slot thirty-four here but thirty-five in DropOffDependenciesFactory, because
   * this class lacks the RootNavigator slot. Every slot from here to the end is one lower than its
   * match there.
   */
  private final Provider<OrderService> dependency34;

  private final Provider<AppResourceProvider> dependency35;

  private final Provider<TripAdviceContext> dependency36;

  private final Provider<PriceScreenState> dependency37;

  private final Provider<ServiceTypeProvider> dependency38;

  private final Provider<OrderInformationRepository> dependency39;

  private final Provider<InputTypeProvider> dependency40;
  /**
   * Final slot; with 41 dependencies it must stay the last argument in every list in this class.
   */
  private final Provider<MultiBookingRepository> dependency41;

  /**
   * Stores references without checking them. A null provider causes a NullPointerException only
   * when provide reaches it, not at construction.
   */
  public TransportDropOffDependenciesFactory(DropOffScreenInjectorModule module,
      Provider<LocationCache> dependency1, Provider<BookingStateRouter> dependency2,
      Provider<ProfileRepository> dependency3, Provider<NetworkFactory> dependency4,
      Provider<RouteRepository> dependency5, Provider<GeofenceValidator> dependency6,
      Provider<TopUpGateway> dependency7, Provider<DeviceInfo4> dependency8,
      Provider<ConversationViewModel> dependency9, Provider<ObjectCache> dependency10,
      Provider<TransportBookingFetcher> dependency11, Provider<CourierCancellationApi> dependency12,
      Provider<DriverSessionRepository> dependency13, Provider<BookingErrorMapper> dependency14,
      Provider<ErrorHandler> dependency15, Provider<ActiveBookingProvider> dependency16,
      Provider<BookingService> dependency17, Provider<LocalBookingRepository> dependency18,
      Provider<OnBoardingSteps> dependency19, Provider<DriverAnalyticsTracker> dependency20,
      Provider<CacheStore> dependency21, Provider<TakeABreakPreferences> dependency22,
      Provider<DriverStatusStore2> dependency23, Provider<DriverStatusController> dependency24,
      Provider<LocalOrderDetailRepository> dependency25, Provider<CrashReporter> dependency26,
      Provider<FeatureToggles> dependency27, Provider<NavigationLocationListener> dependency28,
      Provider<NavigationController> dependency29, Provider<DriverSessionState> dependency30,
      Provider<ChatPresenterImpl> dependency31, Provider<ChatComponent> dependency32,
      Provider<LocationReporter> dependency33, Provider<OrderService> dependency34,
      Provider<AppResourceProvider> dependency35, Provider<TripAdviceContext> dependency36,
      Provider<PriceScreenState> dependency37, Provider<ServiceTypeProvider> dependency38,
      Provider<OrderInformationRepository> dependency39,
      Provider<InputTypeProvider> dependency40, Provider<MultiBookingRepository> dependency41) {
    // The assignment order is free; what counts is the order of arguments in provide and in the
    // module call.
    this.module = module;
    this.dependency1 = dependency1;
    this.dependency2 = dependency2;
    this.dependency3 = dependency3;
    this.dependency4 = dependency4;
    this.dependency5 = dependency5;
    this.dependency6 = dependency6;
    this.dependency7 = dependency7;
    this.dependency8 = dependency8;
    this.dependency9 = dependency9;
    this.dependency10 = dependency10;
    this.dependency11 = dependency11;
    this.dependency12 = dependency12;
    this.dependency13 = dependency13;
    this.dependency14 = dependency14;
    this.dependency15 = dependency15;
    this.dependency16 = dependency16;
    this.dependency17 = dependency17;
    this.dependency18 = dependency18;
    this.dependency19 = dependency19;
    this.dependency20 = dependency20;
    this.dependency21 = dependency21;
    this.dependency22 = dependency22;
    this.dependency23 = dependency23;
    this.dependency24 = dependency24;
    this.dependency25 = dependency25;
    this.dependency26 = dependency26;
    this.dependency27 = dependency27;
    this.dependency28 = dependency28;
    this.dependency29 = dependency29;
    this.dependency30 = dependency30;
    this.dependency31 = dependency31;
    this.dependency32 = dependency32;
    this.dependency33 = dependency33;
    this.dependency34 = dependency34;
    this.dependency35 = dependency35;
    this.dependency36 = dependency36;
    this.dependency37 = dependency37;
    this.dependency38 = dependency38;
    this.dependency39 = dependency39;
    this.dependency40 = dependency40;
    this.dependency41 = dependency41;
  }

  /**
   * Implements the Factory method with an Object return, so callers using the interface get the
   * result untyped, while provide gives the declared type.
   */
  @Override
  public Object get() {
    return provide();
  }

  /**
   * Nothing is cached: each call resolves all 41 providers again and asks the module for a new
   * result.
   */
  public DropOffDependencies provide() {
    // Arguments are evaluated left to right, so dependency1.get() runs first and
    // dependency41.get() last. An exception from, say, the fifth provider stops the call before
    // providers six to forty-one or the module are touched.
    return provideTransportDropOffDependencies(module, dependency1.get(), dependency2.get(), dependency3.get(), dependency4.get(), dependency5.get(), dependency6.get(), dependency7.get(), dependency8.get(), dependency9.get(), dependency10.get(), dependency11.get(), dependency12.get(), dependency13.get(), dependency14.get(), dependency15.get(), dependency16.get(), dependency17.get(), dependency18.get(), dependency19.get(), dependency20.get(), dependency21.get(), dependency22.get(), dependency23.get(), dependency24.get(), dependency25.get(), dependency26.get(), dependency27.get(), dependency28.get(), dependency29.get(), dependency30.get(), dependency31.get(), dependency32.get(), dependency33.get(), dependency34.get(), dependency35.get(), dependency36.get(), dependency37.get(), dependency38.get(), dependency39.get(), dependency40.get(), dependency41.get());
  }

  /**
   * Static equivalent of the constructor, taking the module and the 41 providers in the same order
   * and adding no checks.
   */
  public static TransportDropOffDependenciesFactory create(DropOffScreenInjectorModule module,
      Provider<LocationCache> dependency1, Provider<BookingStateRouter> dependency2,
      Provider<ProfileRepository> dependency3, Provider<NetworkFactory> dependency4,
      Provider<RouteRepository> dependency5, Provider<GeofenceValidator> dependency6,
      Provider<TopUpGateway> dependency7, Provider<DeviceInfo4> dependency8,
      Provider<ConversationViewModel> dependency9, Provider<ObjectCache> dependency10,
      Provider<TransportBookingFetcher> dependency11, Provider<CourierCancellationApi> dependency12,
      Provider<DriverSessionRepository> dependency13, Provider<BookingErrorMapper> dependency14,
      Provider<ErrorHandler> dependency15, Provider<ActiveBookingProvider> dependency16,
      Provider<BookingService> dependency17, Provider<LocalBookingRepository> dependency18,
      Provider<OnBoardingSteps> dependency19, Provider<DriverAnalyticsTracker> dependency20,
      Provider<CacheStore> dependency21, Provider<TakeABreakPreferences> dependency22,
      Provider<DriverStatusStore2> dependency23, Provider<DriverStatusController> dependency24,
      Provider<LocalOrderDetailRepository> dependency25, Provider<CrashReporter> dependency26,
      Provider<FeatureToggles> dependency27, Provider<NavigationLocationListener> dependency28,
      Provider<NavigationController> dependency29, Provider<DriverSessionState> dependency30,
      Provider<ChatPresenterImpl> dependency31, Provider<ChatComponent> dependency32,
      Provider<LocationReporter> dependency33, Provider<OrderService> dependency34,
      Provider<AppResourceProvider> dependency35, Provider<TripAdviceContext> dependency36,
      Provider<PriceScreenState> dependency37, Provider<ServiceTypeProvider> dependency38,
      Provider<OrderInformationRepository> dependency39,
      Provider<InputTypeProvider> dependency40, Provider<MultiBookingRepository> dependency41) {
    // Each call creates a separate factory; two factories built from the same providers share only
    // what those providers share.
    return new TransportDropOffDependenciesFactory(module, dependency1, dependency2, dependency3, dependency4, dependency5, dependency6, dependency7, dependency8, dependency9, dependency10, dependency11, dependency12, dependency13, dependency14, dependency15, dependency16, dependency17, dependency18, dependency19, dependency20, dependency21, dependency22, dependency23, dependency24, dependency25, dependency26, dependency27, dependency28, dependency29, dependency30, dependency31, dependency32, dependency33, dependency34, dependency35, dependency36, dependency37, dependency38, dependency39, dependency40, dependency41);
  }

  /**
   * Works on resolved instances, so it can be called directly when all 41 values are already
   * available. The building itself is done by the module.
   */
  public static DropOffDependencies provideTransportDropOffDependencies(
      DropOffScreenInjectorModule instance, LocationCache dependency1,
      BookingStateRouter dependency2, ProfileRepository dependency3, NetworkFactory dependency4,
      RouteRepository dependency5, GeofenceValidator dependency6, TopUpGateway dependency7,
      DeviceInfo4 dependency8, ConversationViewModel dependency9, ObjectCache dependency10,
      TransportBookingFetcher dependency11, CourierCancellationApi dependency12,
      DriverSessionRepository dependency13, BookingErrorMapper dependency14,
      ErrorHandler dependency15, ActiveBookingProvider dependency16, BookingService dependency17,
      LocalBookingRepository dependency18, OnBoardingSteps dependency19,
      DriverAnalyticsTracker dependency20, CacheStore dependency21,
      TakeABreakPreferences dependency22, DriverStatusStore2 dependency23,
      DriverStatusController dependency24, LocalOrderDetailRepository dependency25,
      CrashReporter dependency26, FeatureToggles dependency27,
      NavigationLocationListener dependency28, NavigationController dependency29,
      DriverSessionState dependency30, ChatPresenterImpl dependency31,
      ChatComponent dependency32, LocationReporter dependency33, OrderService dependency34,
      AppResourceProvider dependency35, TripAdviceContext dependency36,
      PriceScreenState dependency37, ServiceTypeProvider dependency38,
      OrderInformationRepository dependency39, InputTypeProvider dependency40, MultiBookingRepository dependency41) {
    // A null returned by provideTransportDependencies makes checkNotNull throw a
    // NullPointerException with this message. A non-null value is returned as is, so callers can
    // rely on a non-null result.
    return Preconditions.checkNotNull(instance.provideTransportDependencies(dependency1, dependency2, dependency3, dependency4, dependency5, dependency6, dependency7, dependency8, dependency9, dependency10, dependency11, dependency12, dependency13, dependency14, dependency15, dependency16, dependency17, dependency18, dependency19, dependency20, dependency21, dependency22, dependency23, dependency24, dependency25, dependency26, dependency27, dependency28, dependency29, dependency30, dependency31, dependency32, dependency33, dependency34, dependency35, dependency36, dependency37, dependency38, dependency39, dependency40, dependency41), "Cannot return null from a non-@Nullable @Provides method");
  }
}
