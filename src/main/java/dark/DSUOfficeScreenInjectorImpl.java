/*
 * Component that, on each inject call, builds a new DsuListPresenter and sets it on a
 * DsuOfficesFragment via BaseFragmentMembersInjector. Its Builder takes the fragment and the
 * OfficeDependencies, checks that both were set, and adds a fresh Module. Nothing is created until
 * inject runs.
 */
package dark;

import com.obvaria.driver.ulysses.appointment.di.DSUOfficeScreenInjector;
import dagger.internal.Preconditions;

/**
 * Injects a DsuOfficesFragment with a DsuListPresenter. The presenter is built from the fragment
 * plus the network, session and driver config taken from OfficeDependencies.
 */
public final class DSUOfficeScreenInjectorImpl implements DSUOfficeScreenInjector.OfficeScreenComponent {
  /**
   * Read for the network, session and driver config each time a presenter is built; no value is
   * cached.
   */
  private final DSUOfficeScreenInjector.OfficeDependencies dependencies;

  private final DSUOfficeScreenInjector.Module module;

  private final DsuOfficesFragment activity;

  private DSUOfficeScreenInjectorImpl(DSUOfficeScreenInjector.Module module, DSUOfficeScreenInjector.OfficeDependencies officeDependencies, DsuOfficesFragment baseFragment) {
    this.activity = baseFragment;
    this.dependencies = officeDependencies;
    this.module = module;
  }

  public static DSUOfficeScreenInjector.OfficeScreenComponent.OfficeScreenBuilder builder() {
    return new Builder();
  }

  private DsuListPresenter buildPresenter() {
    // Three parent reads happen in order: network, session, then driver config. The first null
    // throws NullPointerException, and DsuOfficePresenterFactory is never reached.
    return DsuOfficePresenterFactory.providePresenter(module, activity, Preconditions.checkNotNull(dependencies.getNetwork(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getSession(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getDriverConfig(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(DsuOfficesFragment officeFragment) {
    injectActivity(officeFragment);
  }

  /**
   * Changes the fragment in place and returns that same object.
   */
  private DsuOfficesFragment injectActivity(DsuOfficesFragment officeFragment) {
    BaseFragmentMembersInjector.injectPresenter(officeFragment, buildPresenter());
    return officeFragment;
  }

  static final class Builder implements DSUOfficeScreenInjector.OfficeScreenComponent.OfficeScreenBuilder {
    private DsuOfficesFragment activity;

    private DSUOfficeScreenInjector.OfficeDependencies dependencies;

    private Builder() {
    }

    @Override
    public DSUOfficeScreenInjector.OfficeScreenComponent.OfficeScreenBuilder setDependencies(DSUOfficeScreenInjector.OfficeDependencies officeDependencies) {
      // Forwards to bindDependencies, whose concrete Builder return type this interface method
      // widens back to the interface.
      return bindDependencies(officeDependencies);
    }

    @Override
    public DSUOfficeScreenInjector.OfficeScreenComponent.OfficeScreenBuilder setFragment(DsuOfficesFragment baseFragment) {
      return setActivity(baseFragment);
    }

    public Builder setActivity(DsuOfficesFragment activity) {
      // Null throws NullPointerException here, before build, so the failure points at the call
      // that passed it.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    public Builder bindDependencies(DSUOfficeScreenInjector.OfficeDependencies officeDependencies) {
      this.dependencies = Preconditions.checkNotNull(officeDependencies);
      return this;
    }

    @Override
    public DSUOfficeScreenInjector.OfficeScreenComponent build() {
      // Throws IllegalStateException naming the class of whichever required input was never set;
      // the fragment is checked first.
      Preconditions.checkBuilderRequirement(activity, DsuOfficesFragment.class);
      Preconditions.checkBuilderRequirement(dependencies, DSUOfficeScreenInjector.OfficeDependencies.class);
      // The Module is created here rather than supplied by the caller, so every built component
      // owns a separate one.
      return new DSUOfficeScreenInjectorImpl(new DSUOfficeScreenInjector.Module(), dependencies, activity);
    }
  }
}
