/*
 * Builds the objects that a CarBirdFragment needs and stores them into its fields. The Builder
 * takes the fragment and a DropOffDependencies, and build() pairs them with new module instances.
 * inject() then runs two chains of private factory methods. The first goes quote repository, then
 * state store (which also takes a message formatter), then presenter. The second goes fare
 * provider, then payment details factory, then payment details widget. Nothing is cached, so each
 * inject call builds a new graph, and every value fetched from the dependencies is checked with
 * Preconditions.checkNotNull, which throws NullPointerException on null.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.transport.OutstandingBalanceModule;
import com.obvaria.driver.ulysses.dropoff.transport.bird.CarBirdDropOffScreenInjector;
import dagger.internal.Preconditions;

public final class CarBirdDropOffComponent implements CarBirdDropOffScreenInjector.ScreenInjector {
  /**
   * Passed as the first argument to every car drop-off factory call below. build() creates a new
   * one for each component.
   */
  private final CarBirdDropOffScreenInjector.CarDropOffModule module;

  /**
   * Read only by createMessageFormatter.
   */
  private final OutstandingBalanceModule balanceModule;

  /**
   * Supplies every outside dependency. It is asked again on each use, so a getter used in two
   * places (for example getDriverStatusStore2) is called twice per inject.
   */
  private final DropOffDependencies userComponent;

  /**
   * The fragment this component was built for. It is also handed to the presenter, the payment
   * details factory and the widget, not only injected.
   */
  private final CarBirdFragment screen;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected a missing
   * screen or missing dependencies.
   */
  private CarBirdDropOffComponent(
      CarBirdDropOffScreenInjector.CarDropOffModule carDropOffModuleParam,
      OutstandingBalanceModule outstandingBalanceModuleParam,
      DropOffDependencies dropOffDependenciesParam,
      CarBirdFragment carBirdDropOffFragmentParam) {

    this.module = carDropOffModuleParam;

    this.screen = carBirdDropOffFragmentParam;
    this.userComponent = dropOffDependenciesParam;

    this.balanceModule = outstandingBalanceModuleParam;
  }

  /**
   * Callers must set both the screen and the dependencies on the returned builder before build().
   */
  public static CarBirdDropOffScreenInjector.ScreenInjector.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new quote repository on every call. Its only caller is createDropOffStateStore.
   */
  private QuoteRepository createQuoteRepository() {
    return CarBirdQuoteRepositoryFactory.createQuoteRepository(
        module,
        Preconditions.checkNotNull(
            userComponent.getNetworkFactory(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            userComponent.getLocationCache(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            userComponent.getBookingErrorMapper(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            userComponent.getBookingService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Combines the balance module with feature toggles and the resource provider. The result is
   * passed as the last argument of the state store.
   */
  private MessageFormatter createMessageFormatter() {
    return OutstandingBalanceProvider.provideOutstandingBalance(
        balanceModule,
        Preconditions.checkNotNull(
            userComponent.getFeatureToggles(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            userComponent.getResourceProvider2(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Java evaluates arguments left to right, so the quote repository is built first, then each
   * getter is checked in order, then the message formatter is built. The first null getter throws
   * before any later getter is called.
   */
  private DropOffStateStore createDropOffStateStore() {
    return CarBirdDropOffStateStoreFactory.createInteractor(
        module,
        createQuoteRepository(),
        Preconditions.checkNotNull(
            userComponent.getProfileRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            userComponent.getErrorHandler(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            userComponent.getObjectCache(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            userComponent.getConversationViewModel(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            userComponent.getCacheStore(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            userComponent.getDriverStatusController(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            userComponent.getDriverStatusStore2(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            userComponent.getTakeABreakPreferences(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            userComponent.getCrashReporter(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            userComponent.getNavigationLocationListener(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            userComponent.getNavigationController(), "Cannot return null from a non-@Nullable component method"),
        createMessageFormatter());
  }

  /**
   * Builds a whole new state store, and with it a new quote repository, for each presenter. If any
   * getter returns null here, inject fails before any field of the fragment has been set.
   */
  private CarDropOffPresenter createCarDropOffPresenter() {
    return CarBirdDropOffPresenterFactory.createScreen(
        module,
        screen,
        createDropOffStateStore(),
        Preconditions.checkNotNull(
            userComponent.getRouteRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            userComponent.getGeofenceValidator(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            userComponent.getTopUpGateway(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            userComponent.getCourierCancellationApi(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            userComponent.getBookingRepository3(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            userComponent.getConversationViewModel(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            userComponent.getOnBoardingSteps(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            userComponent.getActiveBookingProvider(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            userComponent.getDriverAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            userComponent.getDriverSessionState(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            userComponent.getNavigationLocationListener(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            userComponent.getChatComponent(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            userComponent.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            userComponent.getDriverStatusStore2(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            userComponent.getLocationReporter(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            userComponent.getFeatureToggles(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            userComponent.getResourceProvider2(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            userComponent.getServiceTypeProvider(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            userComponent.getTripAdviceContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by createPaymentDetailsFactory. The module builds it from the resource provider
   * alone.
   */
  private BookingSummaryMap<BadgeEntity, BaseBadge> createFareProvider() {
    return CarBirdBookingSummaryMapFactory.createRoute(
        module,
        Preconditions.checkNotNull(
            userComponent.getResourceProvider2(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The argument order matches providePaymentDetailsFactory: screen, then booking repository as
   * the order source, then order information, then the fare provider.
   */
  private PaymentDetailsFactory createPaymentDetailsFactory() {
    return PaymentDetailsFactoryFactory.providePaymentDetailsFactory(
        module,
        screen,
        Preconditions.checkNotNull(
            userComponent.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            userComponent.getOrderInformationRepository(), "Cannot return null from a non-@Nullable component method"),
        createFareProvider());
  }

  /**
   * Last link of the payment chain. getBookingRepository2 is fetched here and again inside
   * createPaymentDetailsFactory.
   */
  private PaymentDetailsWidget createPaymentDetailsWidget() {
    return CarBirdPaymentDetailsWidgetFactory.createPresenter(
        module,
        screen,
        Preconditions.checkNotNull(
            userComponent.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"),
        createPaymentDetailsFactory());
  }

  @Override
  public void inject(CarBirdFragment carBirdDropOffFragment) {
    // The injected fragment returned by the helper is not needed, because the caller already holds
    // it.
    injectCarBirdDropOffFragment(carBirdDropOffFragment);
  }

  /**
   * The steps run in a fixed order, presenter first and payment widget last. An exception partway
   * through leaves the fields set by earlier steps in place and the later ones unset.
   */
  private CarBirdFragment injectCarBirdDropOffFragment(
      CarBirdFragment instance) {
    ReflectiveMembersInjector.inject(
        instance,
        createCarDropOffPresenter());
    // Three bind overloads follow, and which one runs depends on the static type of the value
    // passed in.
    ReflectiveMembersInjector.bind(
        instance,
        Preconditions.checkNotNull(
            userComponent.getBookingStateRouter(), "Cannot return null from a non-@Nullable component method"));
    ReflectiveMembersInjector.bind(
        instance,
        Preconditions.checkNotNull(
            userComponent.getChatPresenter(), "Cannot return null from a non-@Nullable component method"));
    ReflectiveMembersInjector.bind(
        instance,
        Preconditions.checkNotNull(
            userComponent.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"));
    // The third booking repository goes in through bindPresenter, not bind.
    ReflectiveMembersInjector.bindPresenter(
        instance,
        Preconditions.checkNotNull(
            userComponent.getBookingRepository3(), "Cannot return null from a non-@Nullable component method"));
    ReflectiveMembersInjector.bindView(
        instance,
        Preconditions.checkNotNull(
            userComponent.getPriceScreenState(), "Cannot return null from a non-@Nullable component method"));
    // The remaining fields are set through DropOffFragmentInjector setters rather than
    // ReflectiveMembersInjector.
    DropOffFragmentInjector.setLegacyBookingTransformer(
        instance,
        Preconditions.checkNotNull(
            userComponent.getTransportBookingFetcher(), "Cannot return null from a non-@Nullable component method"));
    DropOffFragmentInjector.setAndroidUtils(
        instance,
        Preconditions.checkNotNull(
            userComponent.getDeviceInfo(), "Cannot return null from a non-@Nullable component method"));
    DropOffFragmentInjector.setAnalyticsHelper(
        instance,
        Preconditions.checkNotNull(
            userComponent.getDriverAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"));
    DropOffFragmentInjector.setFeatureToggles(
        instance,
        Preconditions.checkNotNull(
            userComponent.getFeatureToggles(), "Cannot return null from a non-@Nullable component method"));
    // The payment chain is built only here, after every earlier field has been set.
    DropOffFragmentInjector.setPaymentDetailsComponent(
        instance,
        createPaymentDetailsWidget());
    return instance;
  }

  /**
   * Collects the two inputs that build() cannot supply itself. Its modules are always created
   * fresh in build().
   */
  static final class Builder implements CarBirdDropOffScreenInjector.ScreenInjector.Builder {
    private CarBirdFragment screen;

    private DropOffDependencies dependencies;

    private Builder() {
    }

    @Override
    public CarBirdDropOffScreenInjector.ScreenInjector.Builder withDependencies(
        DropOffDependencies dependencies) {
      // Delegates to the setter, so a null argument throws here, not later in build().
      return setDependencies(dependencies);
    }

    @Override
    public CarBirdDropOffScreenInjector.ScreenInjector.Builder withScreen(
        CarBirdFragment screen) {
      return setScreen(screen);
    }

    public Builder setScreen(CarBirdFragment screenParam) {
      // Rejects null at once with NullPointerException. Calling it again replaces the earlier
      // fragment.
      this.screen = Preconditions.checkNotNull(screenParam);
      return this;
    }

    public Builder setDependencies(DropOffDependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public CarBirdDropOffScreenInjector.ScreenInjector build() {
      // If either setter was never called, this throws IllegalStateException naming the missing
      // type.
      Preconditions.checkBuilderRequirement(screen, CarBirdFragment.class);
      Preconditions.checkBuilderRequirement(dependencies, DropOffDependencies.class);
      // The argument order must match the private constructor: module, balance module,
      // dependencies, screen.
      return new CarBirdDropOffComponent(
          new CarBirdDropOffScreenInjector.CarDropOffModule(),
          new OutstandingBalanceModule(),
          dependencies,
          screen);
    }
  }
}
