package dark;

import com.obvaria.driver.ulysses.dropoff.shopping.goshop.GoShopDropOffScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

/**
 * Builds the GoShop drop-off screen's objects from a DropOffComponent and one GoShopFragment.
 * Nothing is cached, so each provide method builds a fresh object on every call.
 */
public final class GoShopDropOffComponent implements GoShopDropOffScreenInjector.Component {
  private final DropOffComponent appComponent;

  private final GoShopFragment shoppingScreen;

  private final GoShopDropOffScreenInjector.GoShopDropOffModule module;

  private GoShopDropOffComponent(GoShopDropOffScreenInjector.GoShopDropOffModule module, DropOffComponent appComponent, GoShopFragment shoppingScreenParam) {
    this.shoppingScreen = shoppingScreenParam;
    this.appComponent = appComponent;
    this.module = module;
  }

  /**
   * Both setAppComponent and setShoppingScreen must be called before build().
   */
  public static GoShopDropOffScreenInjector.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Each checkNotNull throws at once if the app component hands back null, instead of passing null
   * into the factory.
   */
  private OrderRepository provideState() {
    return GoShopScreenComponentFactory.provideScreen(module,
        Preconditions.checkNotNull(appComponent.stateSource(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.stateCache(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.stateLoader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.stateFormatter(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.stateAdapter(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Calls provideState() itself, so each presenter gets its own OrderRepository.
   */
  private DropOffStateStore providePresenter() {
    // Arguments are positional and must follow PresenterProvider.providePresenter's parameter
    // order; the types alone do not catch a swap between same-typed arguments.
    return PresenterProvider.providePresenter(module, provideState(),
        Preconditions.checkNotNull(appComponent.profileRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.errorHandler(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.bookingRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.objectCache(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.conversationViewModel(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.cacheStore(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.driverStatusController(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.driverStatusStore(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.takeABreakPreferences(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.crashReporter(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.navigationLocationListener(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.navigationController(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds the whole chain fresh, including the presenter and its state, so each injectInto call
   * gets its own set.
   */
  private DropOffCardPresenter provideInteractor() {
    return GoShopFragmentFactory.provideFragment(module, shoppingScreen, providePresenter(),
        Preconditions.checkNotNull(appComponent.routeHelper(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.vuHelper(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.aitHelper(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.fareHelper(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.sheetState(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.conversationViewModel(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.rideSettings(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.aoHelper(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.orderHelper(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.vbHelper(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.navigationLocationListener(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.ceHelper(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.bookingRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.driverStatusStore(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.wdHelper(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.featureToggles(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.resourceProvider(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.fcHelper(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.geoHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Needs only the resource provider from the app component.
   */
  private BookingSummaryMap<BadgeEntity, BaseBadge> provideRouter() {
    return GoShopUrlProviderFactory.provideUrl(module,
        Preconditions.checkNotNull(appComponent.resourceProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * provideRouter() is called here, so each PaymentDetailsFactory gets its own BookingSummaryMap.
   */
  private PaymentDetailsFactory provideCommon() {
    return ScreenStateProvider.provideScreenState(module, shoppingScreen,
        Preconditions.checkNotNull(appComponent.bookingRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.screenState(), "Cannot return null from a non-@Nullable component method"),
        provideRouter());
  }

  /**
   * Builds a new PaymentDetailsFactory by way of provideCommon() on every call.
   */
  private PaymentDetailsWidget provideNavigator() {
    return RouterProvider.provideRouter(module, shoppingScreen,
        Preconditions.checkNotNull(appComponent.bookingRepository(), "Cannot return null from a non-@Nullable component method"),
        provideCommon());
  }

  @Override
  public void inject(GoShopFragment shoppingScreen) {
    injectInto(shoppingScreen);
  }

  /**
   * Injects in a fixed order: members first, then views, presenter and state, then the
   * fragment-level dependencies. Returns the same instance it was given.
   */
  private GoShopFragment injectInto(GoShopFragment instance) {
    // A null app-component result fails here while injection is running, before the fragment is
    // handed back.
    MembersInjector2.injectMembers(instance, provideInteractor());
    // The three bindView calls pass different dependencies; Java picks each overload from the
    // argument's static type.
    MembersInjector2.bindView(instance, Preconditions.checkNotNull(appComponent.bindingHolder(), "Cannot return null from a non-@Nullable component method"));
    MembersInjector2.bindView(instance, Preconditions.checkNotNull(appComponent.headerBinding(), "Cannot return null from a non-@Nullable component method"));
    MembersInjector2.bindView(instance, Preconditions.checkNotNull(appComponent.bookingRepository(), "Cannot return null from a non-@Nullable component method"));
    MembersInjector2.bindPresenter(instance, Preconditions.checkNotNull(appComponent.sheetState(), "Cannot return null from a non-@Nullable component method"));
    MembersInjector2.bindState(instance, Preconditions.checkNotNull(appComponent.orderActions(), "Cannot return null from a non-@Nullable component method"));
    DropOffFragmentInjector.injectFragment(instance, Preconditions.checkNotNull(appComponent.fabContainer(), "Cannot return null from a non-@Nullable component method"));
    DropOffFragmentInjector.injectNavigator(instance, Preconditions.checkNotNull(appComponent.navigator(), "Cannot return null from a non-@Nullable component method"));
    // injectDependencies is also overloaded. Lines 103–105 set three different dependencies.
    DropOffFragmentInjector.injectDependencies(instance, Preconditions.checkNotNull(appComponent.orderHelper(), "Cannot return null from a non-@Nullable component method"));
    DropOffFragmentInjector.injectDependencies(instance, Preconditions.checkNotNull(appComponent.featureToggles(), "Cannot return null from a non-@Nullable component method"));
    // Builds the whole payment-details chain again rather than reusing an earlier instance.
    DropOffFragmentInjector.injectDependencies(instance, provideNavigator());
    return instance;
  }

  /**
   * Collects the two required inputs. The module is created in build() rather than passed in.
   */
  static final class Builder implements GoShopDropOffScreenInjector.Component.Builder {
    private DropOffComponent appComponent;

    private GoShopFragment shoppingScreen;

    private Builder() {
    }

    @Override
    public GoShopDropOffScreenInjector.Component.Builder setAppComponent(DropOffComponent appComponent) {
      return withAppComponent(appComponent);
    }

    @Override
    public GoShopDropOffScreenInjector.Component.Builder setShoppingScreen(GoShopFragment shoppingScreen) {
      return withShoppingScreen(shoppingScreen);
    }

    public Builder withShoppingScreen(GoShopFragment shoppingScreen) {
      // A null is rejected here, when it is set, not later in build().
      this.shoppingScreen = Preconditions.checkNotNull(shoppingScreen);
      return this;
    }

    public Builder withAppComponent(DropOffComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public GoShopDropOffScreenInjector.Component build() {
      // build() fails if either setter was never called.
      Preconditions.checkBuilderRequirement(shoppingScreen, GoShopFragment.class);
      Preconditions.checkBuilderRequirement(appComponent, DropOffComponent.class);
      // Every build gets a new module, so modules are never shared between components.
      return new GoShopDropOffComponent(new GoShopDropOffScreenInjector.GoShopDropOffModule(), appComponent, shoppingScreen);
    }
  }
}
