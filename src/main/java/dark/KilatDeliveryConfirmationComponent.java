/*
 * Builds the delivery-confirmation graph as a child of a drop-off component and injects it into
 * the confirmation fragment. The builder needs the fragment and the parent component, and it adds
 * three new modules. On inject, a repository is created from parent objects and wrapped into a
 * drop-off use case. The use case and a booking repository then go into a presenter, and the
 * presenter and the booking state router are set on the fragment. Nothing is cached, so each
 * inject repeats the whole chain, and a null from any parent getter stops it with a
 * NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.kilat.deliveryConfirmation.KilatDeliveryConfirmationFragment;
import com.obvaria.driver.ulysses.dropoff.kilat.di.KilatDeliveryConfirmationScreenInjector;
import com.obvaria.driver.ulysses.dropoff.kilat.di.KilatDropOffRepoModule;
import com.obvaria.driver.ulysses.dropoff.kilat.di.KilatDropOffUseCaseModule;
import dagger.Component;
import dagger.internal.Preconditions;

public final class KilatDeliveryConfirmationComponent implements KilatDeliveryConfirmationScreenInjector.Component {
  /**
   * The fragment from the builder; the presenter is created around it even when inject receives
   * another instance.
   */
  private final KilatDeliveryConfirmationFragment fragment;

  /**
   * Supplies every external object; each provider method calls its getters anew instead of storing
   * the results.
   */
  private final KilatDropOffComponent parentComponent;

  private final KilatDropOffRepoModule dropOffRepoModule;

  private final KilatDropOffUseCaseModule useCaseModule;

  private final KilatDeliveryConfirmationScreenInjector.KilatDeliveryConfirmationModule confirmationModule;

  private KilatDeliveryConfirmationComponent(KilatDeliveryConfirmationScreenInjector.KilatDeliveryConfirmationModule confirmationModule, KilatDropOffUseCaseModule useCaseModule, KilatDropOffRepoModule dropOffRepoModule, KilatDropOffComponent parentComponent, KilatDeliveryConfirmationFragment fragment) {
    this.fragment = fragment;
    this.parentComponent = parentComponent;
    this.dropOffRepoModule = dropOffRepoModule;
    this.useCaseModule = useCaseModule;
    this.confirmationModule = confirmationModule;
  }

  public static KilatDeliveryConfirmationScreenInjector.Component.Builder builder() {
    return new Builder();
  }

  /**
   * First link of the chain: it combines seven parent objects into the repository that the use
   * case is built on.
   */
  private RouteEndpoint provideRepository() {
    return RepositoryFactory.provideRepository(dropOffRepoModule, Preconditions.checkNotNull(parentComponent.getDataSource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(parentComponent.getBookingErrorMapper(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(parentComponent.getLocationCache(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(parentComponent.getBookingService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(parentComponent.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(parentComponent.getResourceProvider2(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(parentComponent.getOrderDetailRepository2(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new repository on each call, then adds eleven parent objects, among them the error
   * handler, caches, driver status and navigation.
   */
  private DropOffUseCase provideUseCase() {
    return KilatDropOffUseCaseFactory.provideUseCase(useCaseModule, provideRepository(), Preconditions.checkNotNull(parentComponent.getErrorHandler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(parentComponent.getActiveBookingProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(parentComponent.getObjectCache(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(parentComponent.getConversationViewModel(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(parentComponent.getCacheStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(parentComponent.getDriverStatusController(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(parentComponent.getDriverStatusStore2(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(parentComponent.getTakeABreakPreferences(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(parentComponent.getCrashReporter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(parentComponent.getNavigationLocationListener(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(parentComponent.getNavigationController(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * getBookingRepository2 is read here and again inside provideRepository, so the presenter and
   * the repository each get the parent's return value from a separate call.
   */
  private KilatDeliveryConfirmationPresenter providePresenter() {
    return KilatDeliveryConfirmationPresenterFactory.providePresenter(confirmationModule, fragment, Preconditions.checkNotNull(parentComponent.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"), provideUseCase());
  }

  @Override
  public void inject(KilatDeliveryConfirmationFragment fragment) {
    // The fragment returned by injectFragment is not used; only the members set on it matter.
    injectFragment(fragment);
  }

  private KilatDeliveryConfirmationFragment injectFragment(KilatDeliveryConfirmationFragment instance) {
    // The presenter goes in first, and building it runs the whole repository and use-case chain,
    // so a failing parent getter there leaves the router unset.
    ReflectiveMembersInjector.inject(instance, providePresenter());
    // The router is set through its own injector method, not through the reflective injector used
    // for the presenter.
    KilatDeliveryConfirmationFragmentInjector.injectBookingRouterFactory(instance, Preconditions.checkNotNull(parentComponent.getBookingStateRouter(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Holds the two inputs that build requires; the modules are created in build and are never
   * supplied by the caller.
   */
  static final class Builder implements KilatDeliveryConfirmationScreenInjector.Component.Builder {
    private KilatDeliveryConfirmationFragment fragment;

    private KilatDropOffComponent parentComponent;

    private Builder() {
    }

    @Override
    public Builder setFragment(KilatDeliveryConfirmationFragment fragment) {
      // Null fails here at once with a NullPointerException.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public Builder setParentComponent(KilatDropOffComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public KilatDeliveryConfirmationScreenInjector.Component build() {
      // An unset fragment or parent makes build throw an IllegalStateException naming the missing
      // class; the fragment is checked first.
      Preconditions.checkBuilderRequirement(fragment, KilatDeliveryConfirmationFragment.class);
      Preconditions.checkBuilderRequirement(parentComponent, KilatDropOffComponent.class);
      // The constructor takes the modules first (confirmation, use case, repository), then the
      // parent and the fragment, and each component gets its own modules.
      return new KilatDeliveryConfirmationComponent(new KilatDeliveryConfirmationScreenInjector.KilatDeliveryConfirmationModule(), new KilatDropOffUseCaseModule(), new KilatDropOffRepoModule(), parentComponent, fragment);
    }
  }
}
