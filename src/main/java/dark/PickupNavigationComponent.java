package dark;

import com.obvaria.driver.ulysses.pickup.food.navigation.FoodPickupNavigationScreenInjector;
import dagger.internal.Preconditions;

/**
 * Component for the food pickup navigation screen. Each accessor builds a new object graph on
 * every call, so nothing is cached between injections.
 */
public final class PickupNavigationComponent implements FoodPickupNavigationScreenInjector.NavigationComponent {
  private final PickupNavigationFragment fragment;

  private final FoodPickupDependencies dependencies;

  private final FoodPickupNavigationScreenInjector.FoodPickupNavigationModule module;

  /**
   * Private: instances come only from Builder.build(), which has already rejected a missing
   * fragment or dependencies.
   */
  private PickupNavigationComponent(FoodPickupNavigationScreenInjector.FoodPickupNavigationModule module, FoodPickupDependencies dependencies, PickupNavigationFragment fragment) {
    this.fragment = fragment;
    this.dependencies = dependencies;
    this.module = module;
  }

  public static FoodPickupNavigationScreenInjector.NavigationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Every value taken from FoodPickupDependencies is null-checked, so a null from the dependency
   * source throws here and never reaches the module.
   */
  private PickupApi getPickupApi() {
    return NavigationPresenterProvider.providePresenter(module, Preconditions.checkNotNull(dependencies.driverArrivedApi(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(dependencies.pickupDataSource(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(dependencies.bookingNavigator(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(dependencies.multiActiveBookings(), "Cannot return null from a non-@Nullable component method"));
  }

  private ArrivalChecker getArrivalChecker() {
    return ArrivalCheckerFactory.provideArrivalChecker(module, Preconditions.checkNotNull(dependencies.locationProvider(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(dependencies.arrivalDistanceConfig(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new PickupApi and a new ArrivalChecker on each call, so two use cases never share
   * them.
   */
  private ArrivalUseCase getArrivalUseCase() {
    return ArrivalUseCaseFactory.provideArrivalUseCase(module, getPickupApi(), Preconditions.checkNotNull(dependencies.bookingRepository(), "Cannot return null from a non-@Nullable component method"), getArrivalChecker());
  }

  /**
   * The presenter gets the fragment captured at build time, not the one later passed to inject().
   */
  private ArrivalPresenter getArrivalPresenter() {
    return ArrivalPresenterFactory.provideArrivalPresenter(module, fragment, Preconditions.checkNotNull(dependencies.analyticsTracker(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(dependencies.schedulerProvider(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(dependencies.driverRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(dependencies.mapNavigator(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(dependencies.locationPermissionChecker(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(dependencies.remoteConfig(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(dependencies.timeProvider(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(dependencies.soundPlayer(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(dependencies.networkMonitor(), "Cannot return null from a non-@Nullable component method"), getArrivalUseCase(),
        Preconditions.checkNotNull(dependencies.errorReporter(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(PickupNavigationFragment fragment) {
    injectPickupNavigationFragment(fragment);
  }

  private PickupNavigationFragment injectPickupNavigationFragment(PickupNavigationFragment fragment) {
    // The presenter is set before the base fragment fields. schedulerProvider is read again here
    // rather than reused from the presenter graph.
    PresenterFragmentInjector.injectPresenter(fragment, getArrivalPresenter());
    BaseFragmentInjector.injectDependency(fragment, Preconditions.checkNotNull(dependencies.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    BaseFragmentInjector.injectDependency(fragment, Preconditions.checkNotNull(dependencies.toastPresenter(), "Cannot return null from a non-@Nullable component method"));
    BaseFragmentInjector.injectDependency(fragment, Preconditions.checkNotNull(dependencies.dialogPresenter(), "Cannot return null from a non-@Nullable component method"));
    BaseFragmentInjector.injectScheduler(fragment, Preconditions.checkNotNull(dependencies.schedulerProvider(), "Cannot return null from a non-@Nullable component method"));
    BaseFragmentInjector.injectNavigator(fragment, Preconditions.checkNotNull(dependencies.navigatorRegistry(), "Cannot return null from a non-@Nullable component method"));
    return fragment;
  }

  /**
   * Both setters reject null at once, and build() fails if either was never called.
   */
  static final class Builder implements FoodPickupNavigationScreenInjector.NavigationComponent.Builder {
    private PickupNavigationFragment fragment;

    private FoodPickupDependencies dependencies;

    private Builder() {}

    @Override
    public FoodPickupNavigationScreenInjector.NavigationComponent.Builder fragment(PickupNavigationFragment fragment) {
      return setFragment(fragment);
    }

    @Override
    public FoodPickupNavigationScreenInjector.NavigationComponent.Builder dependencies(FoodPickupDependencies dependencies) {
      return setDependencies(dependencies);
    }

    public Builder setFragment(PickupNavigationFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    public Builder setDependencies(FoodPickupDependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public FoodPickupNavigationScreenInjector.NavigationComponent build() {
      Preconditions.checkBuilderRequirement(fragment, PickupNavigationFragment.class);
      Preconditions.checkBuilderRequirement(dependencies, FoodPickupDependencies.class);
      // A new module is created per component, and the builder offers no way to supply one.
      return new PickupNavigationComponent(new FoodPickupNavigationScreenInjector.FoodPickupNavigationModule(), dependencies, fragment);
    }
  }
}
