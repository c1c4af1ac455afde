/*
 * Wires a PhoneUpdateConfirmationFragment with its presenter. The nested builder collects the
 * fragment and a Dependencies parent, and build rejects a missing one and creates a fresh
 * confirmation module. inject then builds a new PhoneUpdateInfoPresenter from the module, the
 * stored fragment and two objects fetched from the parent, and hands it with the target fragment
 * to ReflectiveMembersInjector. Fragment and dependencies must be set before build, and each
 * inject call makes a new presenter.
 */
package dark;

import dagger.internal.Preconditions;

import com.obvaria.driver.ulysses.phoneUpdate.confirmation.di.PhoneUpdateConfirmationScreenInjector;
import dagger.Component;

public final class PhoneUpdateConfirmationComponent implements PhoneUpdateConfirmationScreenInjector.Component {

  private final PhoneUpdateConfirmationScreenInjector.PhoneUpdateConfirmationModule module;

  private final PhoneUpdateConfirmationScreenInjector.Dependencies parentComponent;

  /**
   * The fragment given to the builder. It is also passed to the presenter factory, so the
   * presenter is tied to this fragment even when inject receives a different instance.
   */
  private final PhoneUpdateConfirmationFragment presenter;

  private PhoneUpdateConfirmationComponent(
      PhoneUpdateConfirmationScreenInjector.PhoneUpdateConfirmationModule module,

      PhoneUpdateConfirmationScreenInjector.Dependencies parentComponent,

      PhoneUpdateConfirmationFragment presenter
  ) {

    this.presenter = presenter;
    this.parentComponent = parentComponent;
    this.module = module;
  }

  public static PhoneUpdateConfirmationScreenInjector.Component.Builder builder() {
    return new PhoneUpdateConfirmationBuilder();
  }

  /**
   * The parent's getPhoneUpdateData must return a PhoneUpdateUsecase and getNavigator a
   * DriverAnalyticsTracker. A null from either throws NullPointerException before
   * PhoneUpdateConfirmationFactory is reached.
   */
  private PhoneUpdateInfoPresenter providePresenter() {
    return PhoneUpdateConfirmationFactory
      .providePresenter(module, presenter, Preconditions.<PhoneUpdateUsecase>checkNotNull(parentComponent.getPhoneUpdateData(), "Cannot return null from a non-@Nullable component method"), Preconditions.<DriverAnalyticsTracker>checkNotNull(parentComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(PhoneUpdateConfirmationFragment arg0) {
    injectMembers(arg0);
  }

  private PhoneUpdateConfirmationFragment injectMembers(PhoneUpdateConfirmationFragment instance) {
    ReflectiveMembersInjector.injectMembers(instance, providePresenter());
    return instance;
  }

  static final class PhoneUpdateConfirmationBuilder implements PhoneUpdateConfirmationScreenInjector.Component.Builder {

    private PhoneUpdateConfirmationScreenInjector.Dependencies parentComponent;

    private PhoneUpdateConfirmationFragment presenter;

    private PhoneUpdateConfirmationBuilder() {
    }

    @Override
    public PhoneUpdateConfirmationScreenInjector.Component.Builder dependencies(PhoneUpdateConfirmationScreenInjector.Dependencies component) {
      return setParentComponent(component);
    }

    @Override
    public PhoneUpdateConfirmationScreenInjector.Component.Builder fragment(PhoneUpdateConfirmationFragment presenter) {
      return setPresenter(presenter);
    }

    public PhoneUpdateConfirmationBuilder setPresenter(PhoneUpdateConfirmationFragment presenter) {
      // Null is rejected here at once, not deferred to build.
      this.presenter = Preconditions.checkNotNull(presenter);
      return this;
    }



    public PhoneUpdateConfirmationBuilder setParentComponent(
        PhoneUpdateConfirmationScreenInjector.Dependencies parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public PhoneUpdateConfirmationScreenInjector.Component build() {
      // Each check throws IllegalStateException naming the unset type, so skipping fragment or
      // dependencies fails at build time rather than during injection.
      Preconditions.checkBuilderRequirement(presenter, PhoneUpdateConfirmationFragment.class);
      Preconditions.checkBuilderRequirement(parentComponent, PhoneUpdateConfirmationScreenInjector.Dependencies.class);
      return new PhoneUpdateConfirmationComponent(
        new PhoneUpdateConfirmationScreenInjector.PhoneUpdateConfirmationModule(),
        parentComponent, presenter);
    }
  }
}
