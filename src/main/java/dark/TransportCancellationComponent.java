/*
 * Wires the transport cancellation screen. build() requires both the fragment and the
 * Dependencies, and it creates a new module. Each inject call runs a three-step chain in order: a
 * CancellationRepository from CancellationOptionsFactory, an interactor from
 * CancellationStateFactory around that repository, and a view model from
 * TransportCancellationViewModelFactory. The fragment then receives the view model, the user
 * session and analytics. Dependencies getters are null-checked only when the chain runs, so a
 * missing dependency surfaces as a NullPointerException during inject.
 */
package dark;

import com.obvaria.driver.ulysses.cancellation.transport.TransportCancellationScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

/**
 * Unlike the shopping component, this builds a separate CancellationRepository and wraps it in the
 * interactor. It injects ShoppingCancellationReasonFragment, not
 * ShoppingBookingCancellationReasonFragment.
 */
public final class TransportCancellationComponent implements TransportCancellationScreenInjector.Component {
  /**
   * Every outside dependency is read from here again each time it is needed; nothing is stored
   * after construction.
   */
  private final TransportCancellationScreenInjector.Dependencies injector;

  private final TransportCancellationScreenInjector.CancellationReasonModule module;

  private final ShoppingCancellationReasonFragment fragment;

  private TransportCancellationComponent(TransportCancellationScreenInjector.CancellationReasonModule cancellationReasonModule, TransportCancellationScreenInjector.Dependencies dependencies, ShoppingCancellationReasonFragment fragment) {
    this.fragment = fragment;
    this.injector = dependencies;
    this.module = cancellationReasonModule;
  }

  public static TransportCancellationScreenInjector.Component.Builder builder() {
    return new TransportCancellationComponentBuilder();
  }

  private CancellationRepository provideRepository() {
    // The repository gets the service factory, analytics and order repository; the navigator and
    // schedulers go to the interactor instead.
    return CancellationOptionsFactory.provideOptionsFromModule(module, fragment, Preconditions.checkNotNull(injector.getServiceFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(injector.getAnalytics(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(injector.getOrderRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private CourierCancellationApi provideInteractor() {
    // Calls provideRepository each time, so every interactor wraps a repository of its own.
    // Analytics is fetched from the Dependencies again here and once more for the fragment.
    return CancellationStateFactory.provideCancellationStateFromModule(module, provideRepository(), Preconditions.checkNotNull(injector.getAnalytics(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(injector.getNavigator(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(injector.getErrorHandler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(injector.getSchedulerProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  private TransportCancellationViewModel provideViewModel() {
    // Builds the interactor fresh and also passes in the screen state.
    return TransportCancellationViewModelFactory.provideReasonFromModule(module, fragment, provideInteractor(), Preconditions.checkNotNull(injector.getScreenState(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(ShoppingCancellationReasonFragment fragment) {
    injectFragment(fragment);
  }

  private ShoppingCancellationReasonFragment injectFragment(ShoppingCancellationReasonFragment cancellationReasonFragment) {
    // The view model is set before the user session and analytics. A null from either later getter
    // therefore leaves the fragment only partly injected.
    ReflectiveMembersInjector.injectMembers(cancellationReasonFragment, provideViewModel());
    CancellationReasonFragmentMembersInjector.injectBookingRouterFactory(cancellationReasonFragment, Preconditions.checkNotNull(injector.getUserSession(), "Cannot return null from a non-@Nullable component method"));
    CancellationReasonFragmentMembersInjector.injectBookingManager(cancellationReasonFragment, Preconditions.checkNotNull(injector.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    return cancellationReasonFragment;
  }

  /**
   * The setters reject null immediately, and build() throws IllegalStateException if the fragment
   * or Dependencies was never set.
   */
  static final class TransportCancellationComponentBuilder implements TransportCancellationScreenInjector.Component.Builder {
    private TransportCancellationScreenInjector.Dependencies injector;

    private ShoppingCancellationReasonFragment fragment;

    private TransportCancellationComponentBuilder() {
    }

    @Override
    public TransportCancellationScreenInjector.Component.Builder setDependencies(
        TransportCancellationScreenInjector.Dependencies injector) {
      // Delegates to the concrete setter, so both paths share the same null check.
      return injector(injector);
    }

    @Override
    public TransportCancellationScreenInjector.Component.Builder setFragment(
        ShoppingCancellationReasonFragment fragment) {
      return fragment(fragment);
    }

    public TransportCancellationComponentBuilder fragment(ShoppingCancellationReasonFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    public TransportCancellationComponentBuilder injector(TransportCancellationScreenInjector.Dependencies injector) {
      this.injector = Preconditions.checkNotNull(injector);
      return this;
    }

    @Override
    public TransportCancellationScreenInjector.Component build() {
      Preconditions.checkBuilderRequirement(fragment, ShoppingCancellationReasonFragment.class);
      Preconditions.checkBuilderRequirement(injector, TransportCancellationScreenInjector.Dependencies.class);
      // A new module is created for each component that is built.
      return new TransportCancellationComponent(new TransportCancellationScreenInjector.CancellationReasonModule(), injector, fragment);
    }
  }
}
