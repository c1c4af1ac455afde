/*
 * Injects a GoMedPickupNavigationFragment with members that all come from a PickupScreenComponent
 * parent. A caller gets a builder from builder() and must supply both the fragment and the parent;
 * build() then pairs them with a new GoMedPickupNavigationModule. Each inject call first builds a
 * new GoMedPickupNavigationController through GoMedPickupNavigationControllerFactory. It then
 * hands the fragment five more values read straight from the parent. Nothing is cached, so every
 * inject call asks the parent again for each value.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.shopping.gomed.navigation.GoMedPickupNavigationScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

public final class GoMedPickupNavigationComponent implements GoMedPickupNavigationScreenInjector.Component {
  private final PickupScreenComponent dependencies;

  private final GoMedPickupNavigationScreenInjector.GoMedPickupNavigationModule navigationModule;

  /**
   * The fragment given to the builder. It becomes the controller's view argument, even when inject
   * is later called with a different fragment.
   */
  private final GoMedPickupNavigationFragment fragmentProvider;

  private GoMedPickupNavigationComponent(
      GoMedPickupNavigationScreenInjector.GoMedPickupNavigationModule navigationModule,
      PickupScreenComponent dependencies,
      GoMedPickupNavigationFragment view) {
    this.fragmentProvider = view;
    this.dependencies = dependencies;
    this.navigationModule = navigationModule;
  }

  public static GoMedPickupNavigationScreenInjector.Component.Builder builder() {
    return new GoMedPickupNavigationComponentBuilder();
  }

  /**
   * Builds a new controller on every call. The module and the builder's fragment go first, then
   * nine parent values in the order the factory's static method expects. Java evaluates the
   * arguments left to right, so the first getter that returns null throws a NullPointerException
   * carrying the component-method message, and the getters after it are never called.
   */
  private GoMedPickupNavigationController createNavigationController() {
    return GoMedPickupNavigationControllerFactory.provideNavigationController(
        navigationModule,
        fragmentProvider,
        Preconditions.checkNotNull(
            dependencies.getCourierCancellationApi(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            dependencies.getBookingRepository3(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            dependencies.getDriverAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            dependencies.getNavigationController(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            dependencies.getResourceProvider2(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            dependencies.getChatComponent(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            dependencies.getGeofenceValidator(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            dependencies.getOrderService(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            dependencies.getTripAdviceContext(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(GoMedPickupNavigationFragment fragment) {
    // The returned fragment is discarded; it is the same object that was passed in.
    injectFragment(fragment);
  }

  /**
   * The controller is created and injected before any of the other five values is read. If a later
   * getter returns null, the exception leaves the fragment with its earlier members already set.
   * getBookingRepository3 is asked for again here rather than reusing the value the controller
   * received.
   */
  private GoMedPickupNavigationFragment injectFragment(GoMedPickupNavigationFragment instance) {
    ReflectiveMembersInjector.injectMembers(instance, createNavigationController());
    ReflectiveMembersInjector.inject(
        instance,
        Preconditions.checkNotNull(
            dependencies.getBookingStateRouter(), "Cannot return null from a non-@Nullable component method"));
    ReflectiveMembersInjector.inject(
        instance,
        Preconditions.checkNotNull(
            dependencies.getChatPresenterImpl(), "Cannot return null from a non-@Nullable component method"));
    ReflectiveMembersInjector.inject(
        instance,
        Preconditions.checkNotNull(
            dependencies.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"));
    ReflectiveMembersInjector.injectBookingRepository(
        instance,
        Preconditions.checkNotNull(
            dependencies.getBookingRepository3(), "Cannot return null from a non-@Nullable component method"));
    ReflectiveMembersInjector.injectScreenConfig(
        instance,
        Preconditions.checkNotNull(
            dependencies.getPriceScreenState(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  static final class GoMedPickupNavigationComponentBuilder
      implements GoMedPickupNavigationScreenInjector.Component.Builder {
    private GoMedPickupNavigationFragment fragment;

    private PickupScreenComponent dependencies;

    private GoMedPickupNavigationComponentBuilder() {}

    @Override
    public GoMedPickupNavigationScreenInjector.Component.Builder withFragment(GoMedPickupNavigationFragment fragment) {
      return setFragment(fragment);
    }

    @Override
    public GoMedPickupNavigationScreenInjector.Component.Builder withDependencies(PickupScreenComponent dependencies) {
      return setDependencies(dependencies);
    }

    public GoMedPickupNavigationComponentBuilder setFragment(GoMedPickupNavigationFragment fragment) {
      // A null fragment is rejected at once with a NullPointerException, not deferred to build
      // time.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    public GoMedPickupNavigationComponentBuilder setDependencies(PickupScreenComponent dependencies) {
      // A null parent is likewise rejected immediately.
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public GoMedPickupNavigationScreenInjector.Component build() {
      // Both checks run before any component exists. A builder missing either part throws an
      // IllegalStateException naming the missing type.
      Preconditions.checkBuilderRequirement(fragment, GoMedPickupNavigationFragment.class);
      Preconditions.checkBuilderRequirement(dependencies, PickupScreenComponent.class);
      // Every build makes a new module. build does not clear the builder, so calling it twice
      // gives two components that share the same fragment and parent.
      return new GoMedPickupNavigationComponent(
          new GoMedPickupNavigationScreenInjector.GoMedPickupNavigationModule(), dependencies, fragment);
    }
  }
}
