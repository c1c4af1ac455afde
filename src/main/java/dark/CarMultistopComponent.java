package dark;

import com.obvaria.driver.ulysses.multistop.transport.car.CarMultistopScreenInjector;
import com.obvaria.driver.ulysses.multistop.transport.di.TransportMultistopModule;
import dagger.internal.Preconditions;

/**
 * Builds the object graph for one CarMultistopFragment from MultistopDependencies2. Nothing is
 * kept between calls. Each provide method builds new instances, so every inject() produces a fresh
 * presenter and payment widget.
 */
public final class CarMultistopComponent implements CarMultistopScreenInjector.ScreenComponent {
  private final MultistopDependencies2 dependencies;

  private final CarMultistopFragment screen;

  private final TransportMultistopModule transportMultistopModule;

  private final CarMultistopScreenInjector.CarMultistopModule carMultistopModule;

  /**
   * This is private, so instances come only from builder().build(), which checks the screen and
   * dependencies first.
   */
  private CarMultistopComponent(CarMultistopScreenInjector.CarMultistopModule carMultistopModule,
      TransportMultistopModule transportMultistopModule, MultistopDependencies2 dependencies,
      CarMultistopFragment screen) {

    this.screen = screen;
    this.dependencies = dependencies;
    this.carMultistopModule = carMultistopModule;
    this.transportMultistopModule = transportMultistopModule;

  }

  /**
   * The builder is returned under the screen injector's interface type. Callers see only screen(),
   * dependencies() and build().
   */
  public static CarMultistopScreenInjector.ScreenComponent.Builder builder() {
    return new CarMultistopComponentBuilder();
  }

  /**
   * This is the start of a chain: this repository feeds provideRouter, which feeds
   * providePresenter. All four inputs are read from dependencies.
   */
  private StopCompletionRepository providePresenterModel() {
    return CarMultistopScreenProvider.provideScreenFrom(carMultistopModule,Preconditions.checkNotNull(dependencies.bookingStopApi(),
     "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.bookingErrorMapper(),
     "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.locationCache(),
     "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.bookingService(),
     "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * This shares CarXtraRouterFactory and the transport-wide module with the car-xtra screen, so
   * both screens build their ApiCallFactory the same way.
   */
  private ApiCallFactory provideRouter() {
    return CarXtraRouterFactory.provideRouter(transportMultistopModule,providePresenterModel(), Preconditions.checkNotNull(dependencies.errorHandler(),
        "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.profileRepository(),
        "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.navigationLocationListener(),
        "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.navigationController(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Argument order must match CarMultistopPresenterFactory.providePresenter: screen, cancellation
   * API, booking repository 3, the router, then the rest. navigationLocationListener and
   * navigationController also go into provideRouter, so both presenter and router receive them.
   */
  private MultistopPresenter providePresenter() {
    return CarMultistopPresenterFactory.providePresenter(carMultistopModule,screen, Preconditions.checkNotNull(dependencies.courierCancellationApi(),
     "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.bookingRepository3(),
     "Cannot return null from a non-@Nullable component method"), provideRouter(),   Preconditions.checkNotNull(dependencies.driverStatusStore(),
        "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.routeRepository(),
        "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.geofenceValidator(),
        "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.topUpGateway(),
        "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.dataSource(),
        "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.conversationViewModel(),
        "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.onBoardingSteps(),
        "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.driverAnalyticsTracker(),
        "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.driverSessionState(),
        "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.navigationLocationListener(),
        "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.navigationController(),
        "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.chatComponent(),
        "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.featureToggles(),
        "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.resourceProvider(),
        "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.serviceTypeProvider(),
        "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.tripAdviceContext(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * This is the badge summary map consumed only by provideInteractor. It needs nothing but
   * resourceProvider.
   */
  private BookingSummaryMap<BadgeEntity, BaseBadge> provideFlow() {
    return CarMultistopRouterProvider.provideRouter(carMultistopModule,Preconditions.checkNotNull(dependencies.resourceProvider(),
     "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * bookingRepository2 is read here, again in provideViewModel and again in injectMembers. Each
   * read goes back to dependencies.
   */
  private PaymentDetailsFactory provideInteractor() {
    return CarMultistopPresenterProvider.provideFrom(carMultistopModule,screen, Preconditions.checkNotNull(dependencies.bookingRepository2(),
     "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.orderInformationRepository(),
     "Cannot return null from a non-@Nullable component method"), provideFlow());
  }

  /**
   * The payment widget sits at the end of the chain provideFlow, then provideInteractor, then this
   * method.
   */
  private PaymentDetailsWidget provideViewModel() {
    return CarMultistopRouterFactory.provideRouter(carMultistopModule,screen, Preconditions.checkNotNull(dependencies.bookingRepository2(),
     "Cannot return null from a non-@Nullable component method"), provideInteractor());
  }

  /**
   * The providers use the screen given to the builder, not this argument. A different fragment
   * passed here gets objects built around the builder's fragment.
   */
  @Override
  public void inject(CarMultistopFragment carXtraFragment) {
    injectMembers(carXtraFragment);
  }

  /**
   * The presenter is set first and the payment widget last. Fields from the base screen injectors
   * are set before the multistop ones. Returns the fragment it was given.
   */
  private CarMultistopFragment injectMembers(CarMultistopFragment carXtraFragment) {
    MembersInjector2.injectPresenter(carXtraFragment, providePresenter());
    MembersInjector2.injectBaseScreenService(carXtraFragment, Preconditions.checkNotNull(dependencies.baseScreenService(),
        "Cannot return null from a non-@Nullable component method"));
    MembersInjector2.injectBaseScreenSettings(carXtraFragment, Preconditions.checkNotNull(dependencies.baseScreenSettings(),
        "Cannot return null from a non-@Nullable component method"));
    MembersInjector2.injectBookingRepository2(carXtraFragment, Preconditions.checkNotNull(dependencies.bookingRepository2(),
        "Cannot return null from a non-@Nullable component method"));
    MembersInjector2.injectBookingRepository3(carXtraFragment, Preconditions.checkNotNull(dependencies.bookingRepository3(),
        "Cannot return null from a non-@Nullable component method"));
    MembersInjector2.injectBaseScreenHelper(carXtraFragment, Preconditions.checkNotNull(dependencies.baseScreenHelper(),
        "Cannot return null from a non-@Nullable component method"));
    MultistopFragmentMembersInjector.injectLocationCache(carXtraFragment, Preconditions.checkNotNull(dependencies.locationCache(),
        "Cannot return null from a non-@Nullable component method"));
    MultistopFragmentMembersInjector.injectMultistopSettings(carXtraFragment, Preconditions.checkNotNull(dependencies.multistopSettings(),
        "Cannot return null from a non-@Nullable component method"));
    MultistopFragmentMembersInjector.injectDriverAnalyticsTracker(carXtraFragment, Preconditions.checkNotNull(dependencies.driverAnalyticsTracker(),
        "Cannot return null from a non-@Nullable component method"));
    MultistopFragmentMembersInjector.injectFeatureToggles(carXtraFragment, Preconditions.checkNotNull(dependencies.featureToggles(),
        "Cannot return null from a non-@Nullable component method"));
    MultistopFragmentMembersInjector.injectMultistopService(carXtraFragment, Preconditions.checkNotNull(dependencies.multistopService(),
        "Cannot return null from a non-@Nullable component method"));
    MultistopFragmentMembersInjector.injectMultistopHelper(carXtraFragment, Preconditions.checkNotNull(dependencies.multistopHelper(),
        "Cannot return null from a non-@Nullable component method"));
    MultistopFragmentMembersInjector.injectPaymentDetailsWidget(carXtraFragment, provideViewModel());
    return carXtraFragment;
  }

  /**
   * Both screen and dependencies must be set before build(). A setter may be called again, and the
   * last value wins.
   */
  static final class CarMultistopComponentBuilder implements CarMultistopScreenInjector.ScreenComponent.Builder{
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
    this.screen = Preconditions.checkNotNull(screen);
    return this;
  }

  public CarMultistopComponentBuilder setDependencies(MultistopDependencies2 dependencies) {
    this.dependencies = Preconditions.checkNotNull(dependencies);
    return this;
  }

  @Override
  public CarMultistopScreenInjector.ScreenComponent build() {
    // Both values are checked, each with its class, before the component is constructed.
    Preconditions.checkBuilderRequirement(screen, CarMultistopFragment.class);
    Preconditions.checkBuilderRequirement(dependencies, MultistopDependencies2.class);
    // New module instances are created per build, so no module state is shared between components.
    return new CarMultistopComponent(new CarMultistopScreenInjector.CarMultistopModule(), new TransportMultistopModule(), dependencies, screen);
  }
}
}
