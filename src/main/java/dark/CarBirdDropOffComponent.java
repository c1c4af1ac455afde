package dark;

import com.obvaria.driver.ulysses.dropoff.transport.OutstandingBalanceModule;
import com.obvaria.driver.ulysses.dropoff.transport.bird.CarBirdDropOffScreenInjector;
import dagger.internal.Preconditions;

/**
 * Object graph for one drop-off screen. No instance is cached: every create* call builds a new
 * object, so each injection gets its own presenter, state store, quote repository and payment
 * widget.
 */
public final class CarBirdDropOffComponent implements CarBirdDropOffScreenInjector.ScreenInjector {
  private final CarBirdDropOffScreenInjector.CarDropOffModule module;

  private final OutstandingBalanceModule balanceModule;

  private final DropOffDependencies userComponent;

  private final CarBirdDropOffFragment screen;

  /**
   * Only the Builder calls this, and only after both the screen and the dependencies have been
   * checked for null. The modules are made fresh for each component.
   */
  private CarBirdDropOffComponent(
      CarBirdDropOffScreenInjector.CarDropOffModule carDropOffModuleParam,
      OutstandingBalanceModule outstandingBalanceModuleParam,
      DropOffDependencies dropOffDependenciesParam,
      CarBirdDropOffFragment carBirdDropOffFragmentParam) {

    this.module = carDropOffModuleParam;

    this.screen = carBirdDropOffFragmentParam;
    this.userComponent = dropOffDependenciesParam;

    this.balanceModule = outstandingBalanceModuleParam;
  }

  public static CarBirdDropOffScreenInjector.ScreenInjector.Builder builder() {
    return new Builder();
  }

  /**
   * Every value taken from DropOffDependencies is null-checked. A null fails right here, at
   * injection time, with a NullPointerException, not later when the screen uses it.
   */
  private QuoteRepository createQuoteRepository() {
    return CarDropOffQuoteRepositoryFactory.createQuoteRepository(
        module,
        Preconditions.checkNotNull(
            userComponent.getHttpClient(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            userComponent.getSchedulers(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            userComponent.getQuoteApi(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            userComponent.getQuoteClock(), "Cannot return null from a non-@Nullable component method"));
  }

  private MessageFormatter createMessageFormatter() {
    return OutstandingBalanceFactory.provideOutstandingBalance(
        balanceModule,
        Preconditions.checkNotNull(
            userComponent.getBalanceApi(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            userComponent.getAppContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new QuoteRepository and MessageFormatter on each call. The store built here is not
   * shared with anything outside this call.
   */
  private DropOffStateStore createDropOffStateStore() {
    return CarDropOffInteractorFactory.createInteractor(
        module,
        createQuoteRepository(),
        Preconditions.checkNotNull(
            userComponent.getBookingRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            userComponent.getDropOffApi(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            userComponent.getOrderRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            userComponent.getResourceProvider(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            userComponent.getSessionInfo(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            userComponent.getFlags(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            userComponent.getSchedulerProvider(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            userComponent.getClock(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            userComponent.getRemoteConfig(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            userComponent.getCache(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            userComponent.getNetwork(), "Cannot return null from a non-@Nullable component method"),
        createMessageFormatter());
  }

  /**
   * This is the call that triggers the whole state-store chain. Several getters, such as
   * getResourceProvider, getSchedulerProvider and getCache, are called again here rather than
   * reused from the store's build. Whether both calls return one instance is up to
   * DropOffDependencies.
   */
  private CarDropOffPresenter createCarDropOffPresenter() {
    return CarDropOffScreenFactory.createScreen(
        module,
        screen,
        createDropOffStateStore(),
        Preconditions.checkNotNull(
            userComponent.getPayments(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            userComponent.getAuth(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            userComponent.getStrings(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            userComponent.getPreferences(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            userComponent.getMapper(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            userComponent.getResourceProvider(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            userComponent.getRouter(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            userComponent.getMapsApi(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            userComponent.getStorage(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            userComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            userComponent.getCache(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            userComponent.getSession(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            userComponent.getOrderSource(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            userComponent.getSchedulerProvider(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            userComponent.getDisposables(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            userComponent.getBalanceApi(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            userComponent.getAppContext(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            userComponent.getTimeProvider(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            userComponent.getBroadcaster(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called only from createPaymentDetailsFactory, so each payment details factory gets its own
   * fare provider.
   */
  private BookingSummaryMap<BadgeEntity, BaseBadge> createFareProvider() {
    return CarDropOffRouteFactory.createRoute(
        module,
        Preconditions.checkNotNull(
            userComponent.getAppContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Argument order matters: the order source comes before the order information, matching the
   * static provider's parameters.
   */
  private PaymentDetailsFactory createPaymentDetailsFactory() {
    return PaymentDetailsFactoryFactory.providePaymentDetailsFactory(
        module,
        screen,
        Preconditions.checkNotNull(
            userComponent.getOrderSource(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            userComponent.getOrderInformation(),
            "Cannot return null from a non-@Nullable component method"),
        createFareProvider());
  }

  /**
   * The widget gets the screen and its own new payment details factory.
   */
  private PaymentDetailsWidget createPaymentDetailsWidget() {
    return CarDropOffPresenterFactory.createPresenter(
        module,
        screen,
        Preconditions.checkNotNull(
            userComponent.getOrderSource(), "Cannot return null from a non-@Nullable component method"),
        createPaymentDetailsFactory());
  }

  @Override
  public void inject(CarBirdDropOffFragment carBirdDropOffFragment) {
    injectCarBirdDropOffFragment(carBirdDropOffFragment);
  }

  /**
   * Steps run in order and each one null-checks its dependency. A null part-way through throws
   * after the earlier steps have already stored values on the fragment, leaving it partly
   * injected. The presenter is built and stored first; the payment widget is built and stored
   * last.
   */
  private CarBirdDropOffFragment injectCarBirdDropOffFragment(
      CarBirdDropOffFragment instance) {
    MembersInjector2.inject(instance, createCarDropOffPresenter());
    ViewBinder.bind(
        instance,
        Preconditions.checkNotNull(
            userComponent.getViewBinder(), "Cannot return null from a non-@Nullable component method"));
    ViewBinder.bind(
        instance,
        Preconditions.checkNotNull(
            userComponent.getBinder(), "Cannot return null from a non-@Nullable component method"));
    ViewBinder.bind(
        instance,
        Preconditions.checkNotNull(
            userComponent.getOrderSource(), "Cannot return null from a non-@Nullable component method"));
    ViewBinder.bindPresenter(
        instance,
        Preconditions.checkNotNull(
            userComponent.getMapper(), "Cannot return null from a non-@Nullable component method"));
    ViewBinder.bindView(
        instance,
        Preconditions.checkNotNull(
            userComponent.getViewSource(), "Cannot return null from a non-@Nullable component method"));
    DropOffFragmentInjector.injectFragment(
        instance,
        Preconditions.checkNotNull(
            userComponent.getFragmentSource(),
            "Cannot return null from a non-@Nullable component method"));
    DropOffFragmentInjector.injectContainer(
        instance,
        Preconditions.checkNotNull(
            userComponent.getConfig(), "Cannot return null from a non-@Nullable component method"));
    DropOffFragmentInjector.injectCard(
        instance,
        Preconditions.checkNotNull(
            userComponent.getStorage(), "Cannot return null from a non-@Nullable component method"));
    DropOffFragmentInjector.injectCard(
        instance,
        Preconditions.checkNotNull(
            userComponent.getBalanceApi(), "Cannot return null from a non-@Nullable component method"));
    // The three injectCard calls differ only in argument type, so the overload is picked by that
    // type.
    DropOffFragmentInjector.injectCard(instance, createPaymentDetailsWidget());
    return instance;
  }

  /**
   * Both withScreen and withDependencies must be called before build. Each setter rejects null at
   * once, so a bad value fails at the set call, not at build.
   */
  static final class Builder implements CarBirdDropOffScreenInjector.ScreenInjector.Builder {
    private CarBirdDropOffFragment screen;

    private DropOffDependencies dependencies;

    private Builder() {
    }

    @Override
    public CarBirdDropOffScreenInjector.ScreenInjector.Builder withDependencies(
        DropOffDependencies dependencies) {
      return setDependencies(dependencies);
    }

    @Override
    public CarBirdDropOffScreenInjector.ScreenInjector.Builder withScreen(
        CarBirdDropOffFragment screen) {
      return setScreen(screen);
    }

    public Builder setScreen(CarBirdDropOffFragment screenParam) {
      this.screen = Preconditions.checkNotNull(screenParam);
      return this;
    }

    public Builder setDependencies(DropOffDependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public CarBirdDropOffScreenInjector.ScreenInjector build() {
      // Both requirements are checked before any object is constructed. A missing one makes build
      // fail without creating a component.
      Preconditions.checkBuilderRequirement(screen, CarBirdDropOffFragment.class);
      Preconditions.checkBuilderRequirement(dependencies, DropOffDependencies.class);
      return new CarBirdDropOffComponent(
          new CarBirdDropOffScreenInjector.CarDropOffModule(),
          new OutstandingBalanceModule(),
          dependencies,
          screen);
    }
  }
}
