/*
 * Builds and injects the ReferralCodePresenter for a ReferralFragment. The Builder must receive
 * both the fragment and the Dependencies before build, which adds a fresh ReferralModule; inject
 * then creates a new presenter on every call and hands it, with the fragment, to
 * ReflectiveMembersInjector.
 */
package dark;

import com.obvaria.driver.ulysses.referral.di.ReferralScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

public final class ReferralScreenComponent implements ReferralScreenInjector.Component {
  private final ReferralFragment presenter;

  private final ReferralScreenInjector.Dependencies dependencies;

  private final ReferralScreenInjector.ReferralModule module;

  private ReferralScreenComponent(ReferralScreenInjector.ReferralModule referralModule, ReferralScreenInjector.Dependencies dependencies, ReferralFragment referralFragment) {
    this.presenter = referralFragment;
    this.dependencies = dependencies;
    this.module = referralModule;
  }

  public static ReferralScreenInjector.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Builds the presenter from the fragment stored by the Builder, not the one passed to inject,
   * plus the navigator, repository and analytics from Dependencies in that order; if any of the
   * three is null, a NullPointerException is thrown.
   */
  private ReferralCodePresenter createController() {
    return RestReminderStoreFactory.provideStore(this.module, this.presenter, Preconditions.checkNotNull(this.dependencies.getNavigator(), "Cannot return null from a non-@Nullable component method"), 
        Preconditions.checkNotNull(this.dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"), 
        Preconditions.checkNotNull(this.dependencies.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(ReferralFragment paramReferralFragment) {
    injectPresenter(paramReferralFragment);
  }

  /**
   * Returns the same fragment it was given, after injection, so callers can chain on it.
   */
  private ReferralFragment injectPresenter(ReferralFragment paramReferralFragment) {
    ReflectiveMembersInjector.inject(paramReferralFragment, createController());
    return paramReferralFragment;
  }

  static final class Builder implements ReferralScreenInjector.Component.Builder {
    private ReferralFragment presenter;

    private ReferralScreenInjector.Dependencies dependencies;

    @Override
    public ReferralScreenInjector.Component.Builder screen(ReferralFragment referralFragment) {
      // screen and dependencies forward to the public setters, which reject null immediately
      // rather than waiting for build.
      return presenter(referralFragment);
    }

    @Override
    public ReferralScreenInjector.Component.Builder dependencies(ReferralScreenInjector.Dependencies dependencies) {
      return dependencies2(dependencies);
    }

    private Builder() {}

    public ReferralScreenComponent.Builder presenter(ReferralFragment referralFragment) {
      this.presenter = Preconditions.checkNotNull(referralFragment);
      return this;
    }

    public ReferralScreenComponent.Builder dependencies2(ReferralScreenInjector.Dependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public ReferralScreenInjector.Component build() {
      // Throws IllegalStateException naming the missing type if either setter was never called.
      Preconditions.checkBuilderRequirement(this.presenter, ReferralFragment.class);
      Preconditions.checkBuilderRequirement(this.dependencies, ReferralScreenInjector.Dependencies.class);
      // Each build gets its own ReferralModule instance, so components never share one.
      return new ReferralScreenComponent(new ReferralScreenInjector.ReferralModule(), this.dependencies, this.presenter);
    }
  }
}
