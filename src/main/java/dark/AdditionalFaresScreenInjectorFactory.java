/*
 * Builds the additional fares screen injector by pulling one value from each of 26 javax.inject
 * providers and handing them, together with a DropOffScreenInjectorModule, to the module's
 * provideAdditionalFaresScreenInjector. The constructor and the static create only store the
 * module and the providers, and no provider is touched until get() runs. Each get() resolves every
 * provider again, in parameter order, then goes through the static
 * provideAdditionalFaresScreenInjector, which rejects a null result with Dagger's
 * Preconditions.checkNotNull. The class keeps no injector of its own, so whether repeated get()
 * calls share objects depends on the providers and the module.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.DropOffScreenInjectorModule;
import com.obvaria.driver.ulysses.dropoff.additionalFares.AdditionalFaresScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Implementing Factory<AdditionalFaresScreenInjector> fixes the result type of get(). All fields
 * are final, so an instance always delegates to the same module and provider objects for its whole
 * life.
 */
public final class AdditionalFaresScreenInjectorFactory implements Factory<AdditionalFaresScreenInjector> {
  /**
   * The module does the real construction. It is held as a plain object rather than a provider, so
   * every get() call reuses this one instance.
   */
  private final DropOffScreenInjectorModule module;

  /**
   * The factory keeps providers rather than resolved values, so each dependency is fetched only
   * when get() runs. Field order matches the parameter order of the constructor, get(), create and
   * the static provide method. Because the types differ, a value moved to the wrong slot compiles
   * only where its type happens to be assignable to that parameter.
   */
  private final Provider<BookingStateRouter> bookingStateRouterProvider;

  private final Provider<BookingService> bookingServiceProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<BookingErrorMapper> bookingErrorMapperProvider;

  private final Provider<LocationCache> locationCacheProvider;

  private final Provider<NetworkFactory> networkFactoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ObjectCache> objectCacheProvider;

  /**
   * Supplies the ConversationViewModel that get() passes as the ninth value, into the module's
   * remoteConfig parameter.
   */
  private final Provider<ConversationViewModel> remoteConfigProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  /**
   * Supplies a LocalBookingRepository, while bookingRepository3Provider supplies a
   * DriverSessionRepository. The two fill separate module parameters, the 11th and the 19th.
   */
  private final Provider<LocalBookingRepository> bookingRepository2Provider;

  private final Provider<TakeABreakPreferences> takeABreakPreferencesProvider;

  private final Provider<DriverStatusStore2> driverStatusStoreProvider;

  private final Provider<DriverStatusController> driverStatusControllerProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<NavigationLocationListener> navigationLocationListenerProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  private final Provider<CourierCancellationApi> courierCancellationApiProvider;

  private final Provider<DriverSessionRepository> bookingRepository3Provider;

  private final Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider;

  private final Provider<ChatPresenterImpl> chatPresenterImplProvider;

  private final Provider<ChatComponent> chatComponentProvider;

  private final Provider<FeatureToggles> featureTogglesProvider;

  private final Provider<AppResourceProvider> resourceProviderProvider;

  private final Provider<TripAdviceContext> tripAdviceContextProvider;

  private final Provider<PriceScreenState> priceScreenStateProvider;

  /**
   * Takes the module plus 26 providers, 27 parameters in all, and stores them without null checks.
   * A null provider therefore only shows up as a NullPointerException when get() reaches it.
   */
  public AdditionalFaresScreenInjectorFactory(DropOffScreenInjectorModule module,
      Provider<BookingStateRouter> bookingStateRouterProvider,
      Provider<BookingService> bookingServiceProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<BookingErrorMapper> bookingErrorMapperProvider,
      Provider<LocationCache> locationCacheProvider,
      Provider<NetworkFactory> networkFactoryProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<ObjectCache> objectCacheProvider, Provider<ConversationViewModel> remoteConfigProvider,
      Provider<CacheStore> cacheStoreProvider, Provider<LocalBookingRepository> bookingRepository2Provider,
      Provider<TakeABreakPreferences> takeABreakPreferencesProvider,
      Provider<DriverStatusStore2> driverStatusStoreProvider,
      Provider<DriverStatusController> driverStatusControllerProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<NavigationLocationListener> navigationLocationListenerProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<CourierCancellationApi> courierCancellationApiProvider,
      Provider<DriverSessionRepository> bookingRepository3Provider,
      Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider,
      Provider<ChatPresenterImpl> chatPresenterImplProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<FeatureToggles> featureTogglesProvider,
      Provider<AppResourceProvider> resourceProviderProvider,
      Provider<TripAdviceContext> tripAdviceContextProvider,
      Provider<PriceScreenState> priceScreenStateProvider) {
    // Plain assignment is the whole constructor. Nothing is resolved here, so the factory can
    // exist before any of its providers is able to produce a value.
    this.module = module;
    this.bookingStateRouterProvider = bookingStateRouterProvider;
    this.bookingServiceProvider = bookingServiceProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.bookingErrorMapperProvider = bookingErrorMapperProvider;
    this.locationCacheProvider = locationCacheProvider;
    this.networkFactoryProvider = networkFactoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.objectCacheProvider = objectCacheProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.cacheStoreProvider = cacheStoreProvider;
    this.bookingRepository2Provider = bookingRepository2Provider;
    this.takeABreakPreferencesProvider = takeABreakPreferencesProvider;
    this.driverStatusStoreProvider = driverStatusStoreProvider;
    this.driverStatusControllerProvider = driverStatusControllerProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.navigationLocationListenerProvider = navigationLocationListenerProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.courierCancellationApiProvider = courierCancellationApiProvider;
    this.bookingRepository3Provider = bookingRepository3Provider;
    this.driverAnalyticsTrackerProvider = driverAnalyticsTrackerProvider;
    this.chatPresenterImplProvider = chatPresenterImplProvider;
    this.chatComponentProvider = chatComponentProvider;
    this.featureTogglesProvider = featureTogglesProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.tripAdviceContextProvider = tripAdviceContextProvider;
    this.priceScreenStateProvider = priceScreenStateProvider;
  }

  @Override
  public AdditionalFaresScreenInjector get() {
    // Java evaluates arguments left to right, so bookingStateRouter is resolved first and
    // priceScreenState last. If one provider throws, the later ones are never asked and no
    // injector is built. The 27 values then pass through the static provide method rather than
    // going straight to the module, which keeps the null check in one place.
    return provideAdditionalFaresScreenInjector(module, bookingStateRouterProvider.get(), bookingServiceProvider.get(), profileRepositoryProvider.get(), bookingErrorMapperProvider.get(), locationCacheProvider.get(), networkFactoryProvider.get(), errorHandlerProvider.get(), objectCacheProvider.get(), remoteConfigProvider.get(), cacheStoreProvider.get(), bookingRepository2Provider.get(), takeABreakPreferencesProvider.get(), driverStatusStoreProvider.get(), driverStatusControllerProvider.get(), crashReporterProvider.get(), navigationLocationListenerProvider.get(), navigationControllerProvider.get(), courierCancellationApiProvider.get(), bookingRepository3Provider.get(), driverAnalyticsTrackerProvider.get(), chatPresenterImplProvider.get(), chatComponentProvider.get(), featureTogglesProvider.get(), resourceProviderProvider.get(), tripAdviceContextProvider.get(), priceScreenStateProvider.get());
  }

  /**
   * Static shortcut over the constructor with the same 27-parameter list. Changing the dependency
   * set means editing both signatures and this forwarding call in lockstep.
   */
  public static AdditionalFaresScreenInjectorFactory create(
      DropOffScreenInjectorModule module,
      Provider<BookingStateRouter> bookingStateRouterProvider,
      Provider<BookingService> bookingServiceProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<BookingErrorMapper> bookingErrorMapperProvider,
      Provider<LocationCache> locationCacheProvider,
      Provider<NetworkFactory> networkFactoryProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<ObjectCache> objectCacheProvider, Provider<ConversationViewModel> remoteConfigProvider,
      Provider<CacheStore> cacheStoreProvider, Provider<LocalBookingRepository> bookingRepository2Provider,
      Provider<TakeABreakPreferences> takeABreakPreferencesProvider,
      Provider<DriverStatusStore2> driverStatusStoreProvider,
      Provider<DriverStatusController> driverStatusControllerProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<NavigationLocationListener> navigationLocationListenerProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<CourierCancellationApi> courierCancellationApiProvider,
      Provider<DriverSessionRepository> bookingRepository3Provider,
      Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider,
      Provider<ChatPresenterImpl> chatPresenterImplProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<FeatureToggles> featureTogglesProvider,
      Provider<AppResourceProvider> resourceProviderProvider,
      Provider<TripAdviceContext> tripAdviceContextProvider,
      Provider<PriceScreenState> priceScreenStateProvider) {
    return new AdditionalFaresScreenInjectorFactory(module, bookingStateRouterProvider, bookingServiceProvider, profileRepositoryProvider, bookingErrorMapperProvider, locationCacheProvider, networkFactoryProvider, errorHandlerProvider, objectCacheProvider, remoteConfigProvider, cacheStoreProvider, bookingRepository2Provider, takeABreakPreferencesProvider, driverStatusStoreProvider, driverStatusControllerProvider, crashReporterProvider, navigationLocationListenerProvider, navigationControllerProvider, courierCancellationApiProvider, bookingRepository3Provider, driverAnalyticsTrackerProvider, chatPresenterImplProvider, chatComponentProvider, featureTogglesProvider, resourceProviderProvider, tripAdviceContextProvider, priceScreenStateProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds resolved values. It resolves
   * nothing itself and forwards all 26 values to the module in the same order, so the module's
   * parameter list must match this one slot for slot.
   */
  public static AdditionalFaresScreenInjector provideAdditionalFaresScreenInjector(
      DropOffScreenInjectorModule module, BookingStateRouter bookingStateRouter,
      BookingService bookingService, ProfileRepository profileRepository,
      BookingErrorMapper bookingErrorMapper, LocationCache locationCache,
      NetworkFactory networkFactory, ErrorHandler errorHandler, ObjectCache objectCache,
      ConversationViewModel remoteConfig, CacheStore cacheStore, LocalBookingRepository bookingRepository2,
      TakeABreakPreferences takeABreakPreferences, DriverStatusStore2 driverStatusStore,
      DriverStatusController driverStatusController, CrashReporter crashReporter,
      NavigationLocationListener navigationLocationListener,
      NavigationController navigationController, CourierCancellationApi courierCancellationApi,
      DriverSessionRepository bookingRepository3, DriverAnalyticsTracker driverAnalyticsTracker,
      ChatPresenterImpl chatPresenterImpl, ChatComponent chatComponent,
      FeatureToggles featureToggles, AppResourceProvider resourceProvider,
      TripAdviceContext tripAdviceContext, PriceScreenState priceScreenState) {
    // checkNotNull returns the module's result unchanged when it is non-null. A null result throws
    // NullPointerException with this message, so a caller of get() either receives an injector or
    // sees that exception.
    return Preconditions.checkNotNull(module.provideAdditionalFaresScreenInjector(bookingStateRouter, bookingService, profileRepository, bookingErrorMapper, locationCache, networkFactory, errorHandler, objectCache, remoteConfig, cacheStore, bookingRepository2, takeABreakPreferences, driverStatusStore, driverStatusController, crashReporter, navigationLocationListener, navigationController, courierCancellationApi, bookingRepository3, driverAnalyticsTracker, chatPresenterImpl, chatComponent, featureToggles, resourceProvider, tripAdviceContext, priceScreenState), "Cannot return null from a non-@Nullable @Provides method");
  }
}
