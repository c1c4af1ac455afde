/*
 * Injects one CarMultistopFragment. A builder collects the fragment and a MultistopDependencies2,
 * build() adds new car and transport module instances, and inject() fills the fragment's fields.
 * Each private provide method reads objects from the dependencies, checks each for null, and hands
 * them to a static factory method along with one of the modules. Larger objects are built by
 * nested calls: providePresenter builds a router, and the router builds a stop completion
 * repository. The component caches nothing, so each inject() builds a new presenter graph and a
 * new payment-widget graph, while reusing whatever the dependency getters return.
 */
package dark;

import com.obvaria.driver.ulysses.multistop.transport.car.CarMultistopScreenInjector;
import com.obvaria.driver.ulysses.multistop.transport.di.TransportMultistopModule;
import dagger.internal.Preconditions;

public final class CarMultistopComponent implements CarMultistopScreenInjector.ScreenComponent {
  /**
   * Source of every outside object. Getters are called again each time a provide method or
   * injectMembers needs a value; no result is stored here.
   */
  private final MultistopDependencies2 dependencies;

  /**
   * The fragment being injected. It is also passed as the screen argument to the presenter,
   * interactor and view model factories.
   */
  private final CarMultistopFragment screen;

  /**
   * Used only by provideRouter.
   */
  private final TransportMultistopModule transportMultistopModule;

  /**
   * Used by every provide method except provideRouter. build() creates a new instance for each
   * component.
   */
  private final CarMultistopScreenInjector.CarMultistopModule carMultistopModule;

  private CarMultistopComponent(CarMultistopScreenInjector.CarMultistopModule carMultistopModule,
      TransportMultistopModule transportMultistopModule, MultistopDependencies2 dependencies,
      CarMultistopFragment screen) {

    this.screen = screen;
    this.dependencies = dependencies;
    this.carMultistopModule = carMultistopModule;
    this.transportMultistopModule = transportMultistopModule;

  }

  /**
   * Callers must set both screen and dependencies before build(), or build() throws.
   */
  public static CarMultistopScreenInjector.ScreenComponent.Builder builder() {
    return new CarMultistopComponentBuilder();
  }

  /**
   * Builds the stop completion repository from four dependency getters. Each
   * Preconditions.checkNotNull turns a null from a getter into a NullPointerException carrying the
   * component-method message. A misconfigured dependencies object therefore fails at injection
   * rather than later.
   */
  private StopCompletionRepository providePresenterModel() {
    return CarMultistopScreenProvider.provideScreenFrom(carMultistopModule,Preconditions.checkNotNull(dependencies.getStore(),
     "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getDispatcher(),
     "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getBirdClient(),
     "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getStopStore(),
     "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Calls providePresenterModel itself, so every router gets its own new repository.
   * getThreadConfig and getIoScheduler are read here and read again by providePresenter.
   */
  private ApiCallFactory provideRouter() {
    return CarXtraRouterFactory.provideRouter(transportMultistopModule,providePresenterModel(), Preconditions.checkNotNull(dependencies.getNavigator(),
        "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getSession(),
        "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getThreadConfig(),
        "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getIoScheduler(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds the presenter from the screen, the router from provideRouter and eighteen dependency
   * getters, bound by position to the factory's parameters. Java evaluates arguments left to
   * right. A null from getErrorHandler or any later getter is therefore only detected after the
   * whole router graph has been built.
   */
  private MultistopPresenter providePresenter() {
    return CarMultistopPresenterFactory.providePresenter(carMultistopModule,screen, Preconditions.checkNotNull(dependencies.getLocationProvider(),
     "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getDataSource(),
     "Cannot return null from a non-@Nullable component method"), provideRouter(),   Preconditions.checkNotNull(dependencies.getErrorHandler(),
        "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getMarkerFactory(),
        "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getBitmapCache(),
        "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getTracker(),
        "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getResourceProvider(),
        "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getRouterProvider(),
        "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getWayPointsCache(),
        "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getStopLocator(),
        "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getEventLogger(),
        "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getThreadConfig(),
        "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getIoScheduler(),
        "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getPhoneMapper(),
        "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getOrderStore(),
        "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getRouteDetails(),
        "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getRouteMapper(),
        "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getScreenState(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Innermost step of the payment-widget chain; it needs only getRouteDetails.
   */
  private BookingSummaryMap<BadgeEntity, BaseBadge> provideFlow() {
    return CarMultistopRouterProvider.provideRouter(carMultistopModule,Preconditions.checkNotNull(dependencies.getRouteDetails(),
     "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Combines the screen, the session store, the permission checker and a new badge map from
   * provideFlow.
   */
  private PaymentDetailsFactory provideInteractor() {
    return CarMultistopPresenterProvider.provideFrom(carMultistopModule,screen, Preconditions.checkNotNull(dependencies.getSessionStore(),
     "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getPermissionChecker(),
     "Cannot return null from a non-@Nullable component method"), provideFlow());
  }

  /**
   * Outermost step of the chain provideViewModel, provideInteractor, provideFlow. Through
   * CarMultistopRouterFactory.provideRouter the session store fills router and the new interactor
   * fills viewModel. getSessionStore is read here and again inside provideInteractor.
   */
  private PaymentDetailsWidget provideViewModel() {
    return CarMultistopRouterFactory.provideRouter(carMultistopModule,screen, Preconditions.checkNotNull(dependencies.getSessionStore(),
     "Cannot return null from a non-@Nullable component method"), provideInteractor());
  }

  /**
   * The fragment returned by injectMembers is dropped, since the caller already holds it.
   */
  @Override
  public void inject(CarMultistopFragment carXtraFragment) {
    injectMembers(carXtraFragment);
  }

  /**
   * Sets every injected field in a fixed order: the presenter graph first, then the plain
   * dependencies, then the payment widget. If any getter returns null, the NullPointerException
   * leaves the fragment with only the fields before it set.
   */
  private CarMultistopFragment injectMembers(CarMultistopFragment carXtraFragment) {
    ReflectiveMembersInjector.injectPresenter(carXtraFragment, providePresenter());
    ReflectiveMembersInjector.injectBookingStateRouter(carXtraFragment, Preconditions.checkNotNull(dependencies.getResultsHolder(), "Cannot return null from a non-@Nullable component method"));
    ReflectiveMembersInjector.injectChatPresenter(carXtraFragment, Preconditions.checkNotNull(dependencies.getFeatureFlags(), "Cannot return null from a non-@Nullable component method"));
    ReflectiveMembersInjector.injectBookingRepository(carXtraFragment, Preconditions.checkNotNull(dependencies.getSessionStore(), "Cannot return null from a non-@Nullable component method"));
    ReflectiveMembersInjector.injectBookingRepository3(carXtraFragment, Preconditions.checkNotNull(dependencies.getDataSource(), "Cannot return null from a non-@Nullable component method"));
    ReflectiveMembersInjector.injectPriceScreenState(carXtraFragment, Preconditions.checkNotNull(dependencies.getRouteHelper(), "Cannot return null from a non-@Nullable component method"));
    MultistopFragmentMembersInjector.injectLocationStore(carXtraFragment, Preconditions.checkNotNull(dependencies.getBirdClient(), "Cannot return null from a non-@Nullable component method"));
    MultistopFragmentMembersInjector.injectAndroidUtils(carXtraFragment, Preconditions.checkNotNull(dependencies.getStopDetails(), "Cannot return null from a non-@Nullable component method"));
    MultistopFragmentMembersInjector.injectAnalyticsHelper(carXtraFragment, Preconditions.checkNotNull(dependencies.getStopLocator(), "Cannot return null from a non-@Nullable component method"));
    MultistopFragmentMembersInjector.injectFeatureToggles(carXtraFragment, Preconditions.checkNotNull(dependencies.getOrderStore(), "Cannot return null from a non-@Nullable component method"));
    MultistopFragmentMembersInjector.injectTelemetryUsecase(carXtraFragment, Preconditions.checkNotNull(dependencies.getTripTracker(), "Cannot return null from a non-@Nullable component method"));
    MultistopFragmentMembersInjector.injectLegacyBookingTransformer(carXtraFragment, Preconditions.checkNotNull(dependencies.getPhoneDetails(), "Cannot return null from a non-@Nullable component method"));
    // Built last, so a failure in the payment chain happens after every plain dependency has
    // already been assigned.
    MultistopFragmentMembersInjector.injectPaymentDetails(carXtraFragment, provideViewModel());
    return carXtraFragment;
  }

  /**
   * Collects the two required inputs. Each setter rejects null at once, and build() rejects one
   * that was never set.
   */
  static final class CarMultistopComponentBuilder implements CarMultistopScreenInjector.ScreenComponent.Builder{
  /**
   * Stays null until screen() or setScreen() is called.
   */
  private CarMultistopFragment screen;

  private MultistopDependencies2 dependencies;

  private CarMultistopComponentBuilder() {
  }

  @Override
  public CarMultistopScreenInjector.ScreenComponent.Builder screen(CarMultistopFragment screen) {
    return setScreen(screen);
  }

  @Override
  public CarMultistopScreenInjector.ScreenComponent.Builder dependencies(MultistopDependencies2 dependencies) {
    return setDependencies(dependencies);
  }

  public CarMultistopComponentBuilder setScreen(CarMultistopFragment screen) {
    // checkNotNull without a message throws NullPointerException, so a null screen never reaches
    // build().
    this.screen = Preconditions.checkNotNull(screen);
    return this;
  }

  public CarMultistopComponentBuilder setDependencies(MultistopDependencies2 dependencies) {
    this.dependencies = Preconditions.checkNotNull(dependencies);
    return this;
  }

  @Override
  public CarMultistopScreenInjector.ScreenComponent build() {
    Preconditions.checkBuilderRequirement(screen, CarMultistopFragment.class);
    Preconditions.checkBuilderRequirement(dependencies, MultistopDependencies2.class);
    return new CarMultistopComponent(new CarMultistopScreenInjector.CarMultistopModule(), new TransportMultistopModule(), dependencies, screen);
  }
}
}
