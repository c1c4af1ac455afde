/*
 * Builds the presenter for ShareAllBadgesFragment and passes it into the fragment. The Builder
 * collects the fragment and the parent dependencies, both required, and build adds a fresh module.
 * Each inject call makes a new presenter from the module, the fragment and the repository,
 * analytics and navigator of the parent, and fails if the parent returns null for any of them.
 */
package dark;

import com.obvaria.driver.ulysses.recognition.v2.views.shareBadges.allachieved.di.ShareBadgeScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

public final class ShareBadgeComponent implements ShareBadgeScreenInjector.Component {

  /**
   * One module per component, created in build.
   */
  private final ShareBadgeScreenInjector.ShareBadgeModule module;
  private final ShareAllBadgesFragment fragment;
  private final ShareBadgeScreenInjector.Dependencies parentComponent;

  private ShareBadgeComponent(ShareBadgeScreenInjector.ShareBadgeModule module,
      ShareBadgeScreenInjector.Dependencies parentComponent, ShareAllBadgesFragment fragment) {
    this.fragment = fragment;
    this.parentComponent = parentComponent;
    this.module = module;
  }

  public static ShareBadgeScreenInjector.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Nothing is cached, so every inject call produces its own presenter. A null from any parent
   * getter throws a NullPointerException carrying the given message.
   */
  private AchievedBadgesSharePresenter createPresenter() {
    return AchievedBadgesSharePresenterFactory.providePresenter(module, fragment,
        Preconditions.checkNotNull(parentComponent.getRepository(),
            "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(
            parentComponent.getAnalytics(),
            "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(
            parentComponent.getNavigator(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private ShareAllBadgesFragment injectShareAllBadgesFragment(ShareAllBadgesFragment instance) {
    // The fresh presenter is passed to ReflectiveMembersInjector together with the instance.
    ReflectiveMembersInjector.injectMembers(instance,
        createPresenter());
    return instance;
  }

  @Override
  public void inject(ShareAllBadgesFragment fragment) {
    injectShareAllBadgesFragment(fragment);
  }

  static final class Builder implements ShareBadgeScreenInjector.Component.Builder {

    private ShareAllBadgesFragment fragment;
    private ShareBadgeScreenInjector.Dependencies parentComponent;

    private Builder() {
    }

    /**
     * A null argument throws at once, not later in build.
     */
    public Builder fragment(ShareAllBadgesFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    public Builder parentComponent(ShareBadgeScreenInjector.Dependencies parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public ShareBadgeScreenInjector.Component build() {
      // Fails if fragment or parentComponent was never set.
      Preconditions.checkBuilderRequirement(fragment, ShareAllBadgesFragment.class);
      Preconditions.checkBuilderRequirement(parentComponent,
          ShareBadgeScreenInjector.Dependencies.class);
      return new ShareBadgeComponent(new ShareBadgeScreenInjector.ShareBadgeModule(),
          parentComponent, fragment);
    }

    @Override
    public ShareBadgeScreenInjector.Component.Builder screen(ShareAllBadgesFragment screen) {
      return fragment(screen);
    }

    @Override
    public ShareBadgeScreenInjector.Component.Builder dependencies(
        ShareBadgeScreenInjector.Dependencies dependencies) {
      return parentComponent(dependencies);
    }
  }
}
