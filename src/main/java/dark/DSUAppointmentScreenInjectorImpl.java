/*
 * Builds a component that, on inject, creates an AppointmentPresenter and stores it on an
 * AppointmentFragment through BaseFragmentMembersInjector. The Builder must receive both the
 * fragment and the dependencies before build, which then adds a fresh Module. The presenter is
 * created anew on every inject call, from the dependencies' network and session at that moment.
 */
package dark;

import com.obvaria.driver.ulysses.appointment.di.DSUAppointmentScreenInjector;
import dagger.internal.Preconditions;

/**
 * Injects a AppointmentFragment with an AppointmentPresenter built from the fragment plus
 * network and session from AppointmentDependencies. Unlike the office screen, it takes no driver
 * config.
 */
public final class DSUAppointmentScreenInjectorImpl implements DSUAppointmentScreenInjector.AppointmentScreenComponent {
  /**
   * Source of the network and the session. It is read each time a presenter is created, not when
   * the component is built.
   */
  private final DSUAppointmentScreenInjector.AppointmentDependencies dependencies;

  private final DSUAppointmentScreenInjector.Module module;

  private final AppointmentFragment activity;

  private DSUAppointmentScreenInjectorImpl(DSUAppointmentScreenInjector.Module module, DSUAppointmentScreenInjector.AppointmentDependencies appointmentDependencies, AppointmentFragment baseFragment) {
    this.activity = baseFragment;
    this.dependencies = appointmentDependencies;
    this.module = module;
  }

  public static DSUAppointmentScreenInjector.AppointmentScreenComponent.AppointmentScreenBuilder builder() {
    return new Builder();
  }

  private AppointmentPresenter createPresenter() {
    // The network is read before the session. A null from either throws NullPointerException, and
    // no presenter is made.
    return DsuAppointmentPresenterFactory.providePresenter(module, activity, Preconditions.checkNotNull(dependencies.getNetwork(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getSession(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(AppointmentFragment appointmentFragment) {
    injectActivity(appointmentFragment);
  }

  /**
   * Returns the same fragment it received, after BaseFragmentMembersInjector has handed it the new
   * presenter.
   */
  private AppointmentFragment injectActivity(AppointmentFragment appointmentFragment) {
    BaseFragmentMembersInjector.injectPresenter(appointmentFragment, createPresenter());
    return appointmentFragment;
  }

  static final class Builder implements DSUAppointmentScreenInjector.AppointmentScreenComponent.AppointmentScreenBuilder {
    private AppointmentFragment activity;

    private DSUAppointmentScreenInjector.AppointmentDependencies dependencies;

    private Builder() {
    }

    @Override
    public DSUAppointmentScreenInjector.AppointmentScreenComponent.AppointmentScreenBuilder setDependencies(DSUAppointmentScreenInjector.AppointmentDependencies appointmentDependencies) {
      // The interface methods forward to the concrete setters, which return Builder, so chained
      // calls keep the concrete type.
      return bindDependencies(appointmentDependencies);
    }

    @Override
    public DSUAppointmentScreenInjector.AppointmentScreenComponent.AppointmentScreenBuilder setFragment(AppointmentFragment baseFragment) {
      return setActivity(baseFragment);
    }

    public Builder bindDependencies(DSUAppointmentScreenInjector.AppointmentDependencies appointmentDependencies) {
      this.dependencies = Preconditions.checkNotNull(appointmentDependencies);
      return this;
    }

    public Builder setActivity(AppointmentFragment activity) {
      // Null is rejected here at once, so build's requirement check only catches a fragment that
      // was never passed in.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public DSUAppointmentScreenInjector.AppointmentScreenComponent build() {
      // Throws IllegalStateException naming the missing class when the fragment or the
      // dependencies were never set; the fragment is checked first.
      Preconditions.checkBuilderRequirement(activity, AppointmentFragment.class);
      Preconditions.checkBuilderRequirement(dependencies, DSUAppointmentScreenInjector.AppointmentDependencies.class);
      return new DSUAppointmentScreenInjectorImpl(new DSUAppointmentScreenInjector.Module(), dependencies, activity);
    }
  }
}
