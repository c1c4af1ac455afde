/*
 * Builds the presenter for the pending-shipments fragment from a parent set of dependencies and
 * hands it to that fragment. A caller gets a Builder from builder(), supplies the fragment and a
 * ShipmentsDependencies, then calls build. After that, inject walks a chain of private getters:
 * getPresenter calls getShipmentsInteractor, which calls getStateHolder. Each getter delegates to
 * a static factory method with the component's single module, and none caches its result.
 */
package dark;

import com.obvaria.driver.ulysses.kilatShipments.pending.di.KilatPendingShipmentsScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

/**
 * Wires KilatPendingShipmentsFragment to its presenter. The state holder, interactor and presenter are
 * rebuilt on each injection.
 */
public final class KilatPendingShipmentsComponent implements KilatPendingShipmentsScreenInjector.Component {
  /**
   * The presenter is always built with this fragment, the one given to the builder, not with the
   * instance passed to inject.
   */
  private KilatPendingShipmentsFragment viewProvider;

  private ShipmentsDependencies parentComponent;

  private KilatPendingShipmentsScreenInjector.KilatPendingShipmentsModule module;

  private KilatPendingShipmentsComponent(KilatPendingShipmentsScreenInjector.KilatPendingShipmentsModule module,
      ShipmentsDependencies parentComponent, KilatPendingShipmentsFragment viewProvider) {
    this.viewProvider = viewProvider;
    this.parentComponent = parentComponent;
    this.module = module;
  }

  public static KilatPendingShipmentsScreenInjector.Component.Builder builder() {
    return new Builder();
  }

  private ShipmentsRemoteSource getStateHolder() {
    // Parent values are null-checked before use, so a parent returning null for the API client or
    // context throws a NullPointerException with this message.
    return KilatPendingShipmentsStateFactory.provideStateHolder(module, Preconditions.checkNotNull(parentComponent.getApiClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(parentComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  private ShipmentsRepository getShipmentsInteractor() {
    // The value from getStateMachine() fills the LocalBookingRepository parameter of
    // provideShipmentsInteractor.
    return KilatPendingShipmentsInteractorFactory.provideShipmentsInteractor(module, getStateHolder(), Preconditions.checkNotNull(parentComponent.getStateMachine(), "Cannot return null from a non-@Nullable component method"));
  }

  private ShipmentListPresenter getPresenter() {
    return KilatPendingShipmentsPresenterFactory.provideKilatPendingShipmentsPresenter(module, viewProvider, getShipmentsInteractor());
  }

  @Override
  public void inject(KilatPendingShipmentsFragment view) {
    injectView(view);
  }

  private KilatPendingShipmentsFragment injectView(KilatPendingShipmentsFragment instance) {
    // Building the presenter here runs the whole getter chain, so a missing parent value surfaces
    // during inject.
    ReflectiveMembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  /**
   * The setters reject null at once, and build fails if either input was never set.
   */
  static final class Builder implements KilatPendingShipmentsScreenInjector.Component.Builder {
    private KilatPendingShipmentsFragment view;

    private ShipmentsDependencies parentComponent;

    private Builder() {
    }

    @Override
    public KilatPendingShipmentsScreenInjector.Component.Builder view(KilatPendingShipmentsFragment view) {
      return setView(view);
    }

    @Override
    public KilatPendingShipmentsScreenInjector.Component.Builder dependencies(ShipmentsDependencies parentComponent) {
      return setParentComponent(parentComponent);
    }

    public Builder setView(KilatPendingShipmentsFragment view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder setParentComponent(ShipmentsDependencies parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public KilatPendingShipmentsScreenInjector.Component build() {
      Preconditions.checkBuilderRequirement(this.view, KilatPendingShipmentsFragment.class);
      Preconditions.checkBuilderRequirement(this.parentComponent, ShipmentsDependencies.class);
      // Each build creates its own module, so components never share one.
      return new KilatPendingShipmentsComponent(new KilatPendingShipmentsScreenInjector.KilatPendingShipmentsModule(), this.parentComponent, this.view);
    }
  }
}
