/*
 * Injects a PickupNavigationFragment, building what it needs from a FoodPickupDependencies object
 * and a module. Instances come only from the Builder, whose build() requires both a fragment and
 * dependencies and creates a fresh module. On inject, getArrivalPresenter draws on the fragment,
 * many dependency getters and getDriverArrivalActions, which in turn builds a PickupApi and a
 * CompletableErrorMapper. Nothing is cached, so each inject call makes new objects. Every
 * dependency getter's result is null-checked, so a null from the dependencies object throws during
 * injection.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.food.navigation.FoodPickupNavigationScreenInjector;
import dagger.internal.Preconditions;

public final class PickupNavigationComponent implements FoodPickupNavigationScreenInjector.NavigationComponent {
  private final PickupNavigationFragment fragment;

  private final FoodPickupDependencies dependencies;

  private final FoodPickupNavigationScreenInjector.FoodPickupNavigationModule module;

  private PickupNavigationComponent(FoodPickupNavigationScreenInjector.FoodPickupNavigationModule module, FoodPickupDependencies dependencies, PickupNavigationFragment fragment) {
    this.fragment = fragment;
    this.dependencies = dependencies;
    this.module = module;
  }

  /**
   * Each call returns a separate Builder, and screen and parentComponent must both be set on it
   * before build.
   */
  public static FoodPickupNavigationScreenInjector.NavigationComponent.NavigationComponentBuilder builder() {
    return new Builder();
  }

  private PickupApi getPickupApi() {
    // Calls the static providePresenter with values taken straight from the dependencies, so no
    // Provider wrappers are involved.
    return NavigationPresenterProvider.providePresenter(module, Preconditions.checkNotNull(dependencies.getDriverArrivedApi(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(dependencies.getBookingErrorMapper(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(dependencies.getBookingService(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(dependencies.getMultiActiveBookings(), "Cannot return null from a non-@Nullable component method"));
  }

  private CompletableErrorMapper getCompletableErrorMapper() {
    // Uses the same module instance as every other factory call in this component.
    return FoodPickupNavigationProvider.provideFoodPickupNavigation(module, Preconditions.checkNotNull(dependencies.getMultiActiveBookingsStore(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(dependencies.getBookingListSource(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new PickupApi and a new CompletableErrorMapper on each call, so two arrival actions
   * never share them.
   */
  private DriverArrivalActions getDriverArrivalActions() {
    // Java evaluates arguments left to right, so getPickupApi runs before the error handler is
    // checked, and a null error handler throws only after the PickupApi is built.
    return FoodPickupRouterFactory.provideRouter(module, getPickupApi(), Preconditions.checkNotNull(dependencies.getErrorHandler(), "Cannot return null from a non-@Nullable component method"), getCompletableErrorMapper());
  }

  private ArrivalPresenter getArrivalPresenter() {
    // getDriverArrivalActions is evaluated after the order service check and before the trip
    // advice check, so its objects are built before that last check can fail.
    return FoodPickupNavigationScreenFactory.provideNavigationScreenState(module, fragment, Preconditions.checkNotNull(dependencies.getCourierCancellationApi(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(dependencies.getBookingRepository3(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(dependencies.getDriverAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(dependencies.getNavigationController(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(dependencies.getResourceProvider2(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(dependencies.getConversationViewModel(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(dependencies.getChatComponent(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(dependencies.getGeofenceValidator(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(dependencies.getOrderService(), "Cannot return null from a non-@Nullable component method"), getDriverArrivalActions(),
        Preconditions.checkNotNull(dependencies.getTripAdviceContext(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(PickupNavigationFragment fragment) {
    // The helper's returned fragment is dropped, and the fields are set on the passed instance.
    injectPickupNavigationFragment(fragment);
  }

  private PickupNavigationFragment injectPickupNavigationFragment(PickupNavigationFragment fragment) {
    // The presenter is set before the base fragment fields, which come straight from dependencies.
    ReflectiveMembersInjector.injectPresenter(fragment, getArrivalPresenter());
    ReflectiveMembersInjector.injectFragmentFactory(fragment, Preconditions.checkNotNull(dependencies.getBookingStateRouter(), "Cannot return null from a non-@Nullable component method"));
    ReflectiveMembersInjector.injectBackPressListener(fragment, Preconditions.checkNotNull(dependencies.getChatPresenterImpl(), "Cannot return null from a non-@Nullable component method"));
    ReflectiveMembersInjector.injectAppExecutors(fragment, Preconditions.checkNotNull(dependencies.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"));
    // getBookingRepository3 also feeds the presenter above, so this getter is called twice per
    // injection.
    ReflectiveMembersInjector.injectBookingRepository(fragment, Preconditions.checkNotNull(dependencies.getBookingRepository3(), "Cannot return null from a non-@Nullable component method"));
    ReflectiveMembersInjector.injectFeatureFlags(fragment, Preconditions.checkNotNull(dependencies.getPriceScreenState(), "Cannot return null from a non-@Nullable component method"));
    return fragment;
  }

  /**
   * Collects the fragment and the dependencies. screen and parentComponent are the interface entry
   * points and only forward to the setters, which return this for chaining.
   */
  static final class Builder implements FoodPickupNavigationScreenInjector.NavigationComponent.NavigationComponentBuilder {
    private PickupNavigationFragment fragment;

    private FoodPickupDependencies dependencies;

    private Builder() {}

    @Override
    public Builder screen(PickupNavigationFragment fragment) {
      return setFragment(fragment);
    }

    @Override
    public Builder parentComponent(FoodPickupDependencies dependencies) {
      return setDependencies(dependencies);
    }

    public Builder setFragment(PickupNavigationFragment fragment) {
      // A null fragment is rejected here with NullPointerException, not later in build.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    public Builder setDependencies(FoodPickupDependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public FoodPickupNavigationScreenInjector.NavigationComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class if its setter was
      // never called.
      Preconditions.checkBuilderRequirement(fragment, PickupNavigationFragment.class);
      Preconditions.checkBuilderRequirement(dependencies, FoodPickupDependencies.class);
      // A new module is made on every build, so two components built from one builder share only
      // the fragment and dependencies.
      return new PickupNavigationComponent(new FoodPickupNavigationScreenInjector.FoodPickupNavigationModule(), dependencies, fragment);
    }
  }
}
