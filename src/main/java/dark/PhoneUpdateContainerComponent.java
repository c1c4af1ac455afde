/*
 * Wires a PhoneUpdateContainerFragment with a PhoneUpdateBasePresenter. The nested builder takes
 * the fragment and a Dependencies parent, and build insists both are set and creates a fresh
 * container module. inject builds a presenter through PhoneUpdateContainerFactory.provideScreen
 * from that module and the stored fragment, then passes it with the target to
 * ReflectiveMembersInjector. Each inject call produces a new presenter.
 */
package dark;

import dagger.internal.Preconditions;

import com.obvaria.driver.ulysses.phoneUpdate.di.PhoneUpdateContainerScreenInjector;
import dagger.Component;

public final class PhoneUpdateContainerComponent implements PhoneUpdateContainerScreenInjector.Component {

  private final PhoneUpdateContainerScreenInjector.PhoneUpdateContainerModule module;

  private final PhoneUpdateContainerFragment presenter;

  private PhoneUpdateContainerComponent(
      PhoneUpdateContainerScreenInjector.PhoneUpdateContainerModule module,

      PhoneUpdateContainerScreenInjector.Dependencies parentComponent,

      PhoneUpdateContainerFragment presenter
  ) {

    this.presenter = presenter;
    this.module = module;
  }

  /**
   * Each call returns a new, empty builder, so state is never shared between components.
   */
  public static PhoneUpdateContainerScreenInjector.Component.Builder builder() {
    return new PhoneUpdateContainerBuilder();
  }

  /**
   * Uses the fragment given at build time, not the inject argument, so the presenter is bound to
   * the builder's fragment.
   */
  private PhoneUpdateBasePresenter provideScreen() {
    return PhoneUpdateContainerFactory.provideScreen(module, presenter);
  }

  @Override
  public void inject(PhoneUpdateContainerFragment arg0) {
    injectMembers(arg0);
  }

  private PhoneUpdateContainerFragment injectMembers(PhoneUpdateContainerFragment instance) {
    ReflectiveMembersInjector.injectMembers(instance, provideScreen());
    return instance;
  }

  static final class PhoneUpdateContainerBuilder implements PhoneUpdateContainerScreenInjector.Component.Builder {

    private PhoneUpdateContainerScreenInjector.Dependencies parentComponent;

    private PhoneUpdateContainerFragment presenter;

    private PhoneUpdateContainerBuilder() {
    }

    @Override
    public PhoneUpdateContainerScreenInjector.Component.Builder containerScreen(PhoneUpdateContainerFragment presenter) {
      return setPresenter(presenter);
    }

    public PhoneUpdateContainerBuilder setPresenter(PhoneUpdateContainerFragment presenter) {
      // A null fragment throws NullPointerException immediately.
      this.presenter = Preconditions.checkNotNull(presenter);
      return this;
    }

    @Override
    public PhoneUpdateContainerScreenInjector.Component.Builder dependencies(PhoneUpdateContainerScreenInjector.Dependencies component) {
      return setParentComponent(component);
    }

    public PhoneUpdateContainerBuilder setParentComponent(
        PhoneUpdateContainerScreenInjector.Dependencies parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public PhoneUpdateContainerScreenInjector.Component build() {
      // Both checks throw IllegalStateException naming the unset type, so build fails when
      // containerScreen or dependencies was never called.
      Preconditions.checkBuilderRequirement(presenter, PhoneUpdateContainerFragment.class);
      Preconditions.checkBuilderRequirement(parentComponent, PhoneUpdateContainerScreenInjector.Dependencies.class);
      return new PhoneUpdateContainerComponent(
        new PhoneUpdateContainerScreenInjector.PhoneUpdateContainerModule(),
        parentComponent, presenter);
    }
  }
}
