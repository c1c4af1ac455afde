/*
 * Wires the badge share screen: a builder collects the fragment and a dependencies object, and the
 * component it builds creates a presenter and places it into a fragment. Each inject call builds a
 * new presenter from a fresh module, the stored fragment, and the API client and analytics taken
 * from the dependencies. Neither of those two may be null.
 */
package dark;

import com.obvaria.driver.ulysses.recognition.share.di.ProfileBadgeShareScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

public final class ProfileBadgeShareScreenComponent implements ProfileBadgeShareScreenInjector.Component {
  private final ProfileBadgeShareScreenInjector.ProfileBadgeShareScreenModule profileBadgeShareScreenModule;

  private final ProfileBadgeShareFragment view;

  private final ProfileBadgeShareScreenInjector.Dependencies dependencies;

  /**
   * Private, so instances come only from Builder.build, which always supplies a newly created
   * module.
   */
  private ProfileBadgeShareScreenComponent(
      ProfileBadgeShareScreenInjector.ProfileBadgeShareScreenModule profileBadgeShareScreenModuleParam,
      ProfileBadgeShareScreenInjector.Dependencies dependenciesParam,
      ProfileBadgeShareFragment viewParam) {
    this.view = viewParam;
    this.dependencies = dependenciesParam;
    this.profileBadgeShareScreenModule = profileBadgeShareScreenModuleParam;
  }

  public static ProfileBadgeShareScreenInjector.Component.Builder builder() {
    return new Builder();
  }

  /**
   * A new presenter is made on every call and is not cached. It receives the view stored at build
   * time, not the fragment passed to inject. A null API client or analytics value throws
   * NullPointerException with the given message.
   */
  private ProfileBadgeSharePresenter providesPresenterProvider() {
    return ProfileBadgeSharePresenterFactory.provideProfileBadgeSharePresenter(
        profileBadgeShareScreenModule, view,
        Preconditions.checkNotNull(
            dependencies.getApiClient(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(dependencies.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(ProfileBadgeShareFragment view) {
    injectProfileBadgeShareFragment(view);
  }

  private ProfileBadgeShareFragment injectProfileBadgeShareFragment(ProfileBadgeShareFragment instance) {
    // Hands the new presenter to the given fragment and returns that same fragment.
    ReflectiveMembersInjector.injectPresenter(instance, providesPresenterProvider());
    return instance;
  }

  /**
   * Both the view and the dependencies must be set before build; the module is created inside
   * build, not taken from the caller.
   */
  static final class Builder implements ProfileBadgeShareScreenInjector.Component.Builder {
    private ProfileBadgeShareFragment view;

    private ProfileBadgeShareScreenInjector.Dependencies dependencies;

    private Builder() {
    }

    @Override
    public ProfileBadgeShareScreenInjector.Component.Builder withView(ProfileBadgeShareFragment view) {
      return setView(view);
    }

    @Override
    public ProfileBadgeShareScreenInjector.Component.Builder withDependencies(
        ProfileBadgeShareScreenInjector.Dependencies dependencies) {
      return setDependencies(dependencies);
    }

    public Builder setView(ProfileBadgeShareFragment view) {
      // A null view is rejected at once, not later during build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder setDependencies(ProfileBadgeShareScreenInjector.Dependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public ProfileBadgeShareScreenInjector.Component build() {
      // Throws IllegalStateException if either setter was never called, so a component cannot
      // exist without both inputs.
      Preconditions.checkBuilderRequirement(view, ProfileBadgeShareFragment.class);
      Preconditions.checkBuilderRequirement(dependencies, ProfileBadgeShareScreenInjector.Dependencies.class);
      return new ProfileBadgeShareScreenComponent(
          new ProfileBadgeShareScreenInjector.ProfileBadgeShareScreenModule(), dependencies, view);
    }
  }
}
