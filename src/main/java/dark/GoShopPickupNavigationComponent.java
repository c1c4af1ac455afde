/*
 * Gives a GoShopPickupNavigationFragment its presenter and five other members, all sourced from a
 * PickupScreenComponent parent. The builder's screen and parentComponent calls must both happen
 * before build, which adds a new GoShopPickupNavigationModule. Each inject call passes the module,
 * the builder's fragment and nine parent values to GoShopPickupNavigationFactory.providePresenter.
 * It then injects that presenter, plus five values read directly from the parent, into the
 * fragment passed to inject.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.shopping.goshop.navigation.GoShopPickupNavigationScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

/**
 * Injects GoShopPickupNavigationFragment for the GoShop navigation step. It follows the same scheme as
 * the GoMed navigation component, but builds a GoShopPickupNavigationPresenter.
 */
public final class GoShopPickupNavigationComponent implements GoShopPickupNavigationScreenInjector.Component {
  private final PickupScreenComponent dependencies;

  private final GoShopPickupNavigationScreenInjector.GoShopPickupNavigationModule module;

  /**
   * Held from the builder and passed to every presenter as its view. If inject receives a
   * different fragment, that fragment gets a presenter bound to this one.
   */
  private final GoShopPickupNavigationFragment view;

  private GoShopPickupNavigationComponent(
      GoShopPickupNavigationScreenInjector.GoShopPickupNavigationModule goShopPickupNavigationModule,
      PickupScreenComponent pickupScreenComponent,
      GoShopPickupNavigationFragment shoppingPickupFragment2) {
    this.view = shoppingPickupFragment2;
    this.dependencies = pickupScreenComponent;
    this.module = goShopPickupNavigationModule;
  }

  public static GoShopPickupNavigationScreenInjector.Component.Builder builder() {
    return new GoShopPickupNavigationComponentBuilder();
  }

  /**
   * Despite its name, this returns a new GoShopPickupNavigationPresenter on every call with nothing
   * cached. Each getter is null-checked, so a missing binding fails here with the component-method
   * message.
   */
  private GoShopPickupNavigationPresenter createNavigationController() {
    // Arguments are evaluated left to right, so a null getter stops evaluation at that point and
    // the later getters are never called.
    return GoShopPickupNavigationFactory.providePresenter(
        module,
        view,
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
  public void inject(GoShopPickupNavigationFragment shoppingPickupFragment2) {
    // The returned fragment is discarded; it is the same object that was passed in.
    injectView(shoppingPickupFragment2);
  }

  private GoShopPickupNavigationFragment injectView(GoShopPickupNavigationFragment instance) {
    // Presenter creation and injection happen first. A null from any later getter throws after the
    // presenter is already set, leaving the fragment partly injected.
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
    // getBookingRepository3 is read a second time here, separately from the call that fed the
    // presenter.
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

  static final class GoShopPickupNavigationComponentBuilder
      implements GoShopPickupNavigationScreenInjector.Component.Builder {
    private GoShopPickupNavigationFragment view;

    private PickupScreenComponent dependencies;

    private GoShopPickupNavigationComponentBuilder() {}

    @Override
    public GoShopPickupNavigationScreenInjector.Component.Builder screen(
        GoShopPickupNavigationFragment shoppingPickupFragment2) {
      // screen and parentComponent are the interface-facing names for setView and setDependencies,
      // and each returns this builder for chaining.
      return setView(shoppingPickupFragment2);
    }

    @Override
    public GoShopPickupNavigationScreenInjector.Component.Builder parentComponent(
        PickupScreenComponent pickupScreenComponent) {
      return setDependencies(pickupScreenComponent);
    }

    public GoShopPickupNavigationComponentBuilder setView(GoShopPickupNavigationFragment shoppingPickupFragment2) {
      // A null view is rejected immediately with a NullPointerException.
      this.view = Preconditions.checkNotNull(shoppingPickupFragment2);
      return this;
    }

    public GoShopPickupNavigationComponentBuilder setDependencies(
        PickupScreenComponent pickupScreenComponent) {
      this.dependencies = Preconditions.checkNotNull(pickupScreenComponent);
      return this;
    }

    @Override
    public GoShopPickupNavigationScreenInjector.Component build() {
      // Fails if screen was never called.
      Preconditions.checkBuilderRequirement(view, GoShopPickupNavigationFragment.class);
      // A missing parent throws an IllegalStateException naming PickupScreenComponent.
      Preconditions.checkBuilderRequirement(dependencies, PickupScreenComponent.class);
      // Each build creates a new module. The builder keeps its fields, so repeated builds share
      // the same view and parent.
      return new GoShopPickupNavigationComponent(
          new GoShopPickupNavigationScreenInjector.GoShopPickupNavigationModule(), dependencies, view);
    }
  }
}
