/*
 * Wires the shopping cancellation screen. build() requires both the fragment and the Dependencies,
 * and it creates a new CancellationReasonModule. Each inject call builds the interactor through
 * ShoppingCancellationInteractorFactory, passes it to CancellationReasonFactory for the view
 * model, and then injects the view model, the user session and analytics into the fragment. Every
 * Dependencies getter is null-checked at injection time rather than at build time, so a missing
 * dependency fails with a NullPointerException only when inject runs.
 */
package dark;

import com.obvaria.driver.ulysses.cancellation.shopping.ShoppingCancellationScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

public final class ShoppingCancellationComponent implements ShoppingCancellationScreenInjector.Component {
  /**
   * Source of every outside dependency; each getter is read again on every injection.
   */
  private final ShoppingCancellationScreenInjector.Dependencies screenInjector;

  private final ShoppingCancellationScreenInjector.CancellationReasonModule module;

  private final ShoppingBookingCancellationReasonFragment fragment;

  private ShoppingCancellationComponent(ShoppingCancellationScreenInjector.CancellationReasonModule cancellationReasonModule, ShoppingCancellationScreenInjector.Dependencies dependencies, ShoppingBookingCancellationReasonFragment fragment) {
    this.fragment = fragment;
    this.screenInjector = dependencies;
    this.module = cancellationReasonModule;
  }

  public static ShoppingCancellationScreenInjector.Component.Builder builder() {
    return new ShoppingCancellationComponentBuilder();
  }

  /**
   * Despite its name, this returns the CourierCancellationApi interactor, built from the service
   * factory, analytics, order repository, navigator, error handler and scheduler provider.
   */
  private CourierCancellationApi provideRepository() {
    return ShoppingCancellationInteractorFactory.provideShoppingInteractor(module, fragment, Preconditions.checkNotNull(screenInjector.getServiceFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(screenInjector.getAnalytics(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(screenInjector.getOrderRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(screenInjector.getNavigator(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(screenInjector.getErrorHandler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(screenInjector.getSchedulerProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  private KilatCancellationViewModel provideViewModel() {
    // Each call builds a new interactor through provideRepository before building the view model,
    // which also receives the screen state.
    return CancellationReasonFactory.providePresenter(module, fragment, provideRepository(), Preconditions.checkNotNull(screenInjector.getScreenState(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(ShoppingBookingCancellationReasonFragment fragment) {
    injectFragment(fragment);
  }

  private ShoppingBookingCancellationReasonFragment injectFragment(ShoppingBookingCancellationReasonFragment cancellationReasonFragment) {
    // The view model is injected first. If a later getter returns null, the NullPointerException
    // leaves the fragment with its view model set but without the user session or analytics.
    ReflectiveMembersInjector.injectMembers(cancellationReasonFragment, provideViewModel());
    CancellationReasonFragmentMembersInjector.injectBookingRouterFactory(cancellationReasonFragment, Preconditions.checkNotNull(screenInjector.getUserSession(), "Cannot return null from a non-@Nullable component method"));
    CancellationReasonFragmentMembersInjector.injectBookingManager(cancellationReasonFragment, Preconditions.checkNotNull(screenInjector.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    return cancellationReasonFragment;
  }

  /**
   * The setters reject null as soon as they are called, and build() throws IllegalStateException
   * if either value was never set.
   */
  static final class ShoppingCancellationComponentBuilder implements ShoppingCancellationScreenInjector.Component.Builder {
    private ShoppingCancellationScreenInjector.Dependencies screenInjector;

    private ShoppingBookingCancellationReasonFragment fragment;

    private ShoppingCancellationComponentBuilder() {
    }

    @Override
    public ShoppingCancellationScreenInjector.Component.Builder setDependencies(
        ShoppingCancellationScreenInjector.Dependencies screenInjector) {
      // The interface setters delegate to the concrete ones, so both paths share the same null
      // check.
      return screenInjector(screenInjector);
    }

    @Override
    public ShoppingCancellationScreenInjector.Component.Builder setFragment(
        ShoppingBookingCancellationReasonFragment fragment) {
      return fragment(fragment);
    }

    public ShoppingCancellationComponentBuilder fragment(ShoppingBookingCancellationReasonFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    public ShoppingCancellationComponentBuilder screenInjector(ShoppingCancellationScreenInjector.Dependencies screenInjector) {
      this.screenInjector = Preconditions.checkNotNull(screenInjector);
      return this;
    }

    @Override
    public ShoppingCancellationScreenInjector.Component build() {
      Preconditions.checkBuilderRequirement(fragment, ShoppingBookingCancellationReasonFragment.class);
      Preconditions.checkBuilderRequirement(screenInjector, ShoppingCancellationScreenInjector.Dependencies.class);
      // Each build gets its own new module instance.
      return new ShoppingCancellationComponent(new ShoppingCancellationScreenInjector.CancellationReasonModule(), screenInjector, fragment);
    }
  }
}
