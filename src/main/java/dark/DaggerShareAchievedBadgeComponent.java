/*
 * Wires the share-achieved-badge screen. The builder takes the fragment and the parent
 * dependencies, and build() rejects a missing one and creates a fresh module. Each inject() builds
 * a new presenter from the parent's repository and navigator, then sets it on the fragment
 * reflectively. The navigator is passed in the tracker position of providePresenter.
 */
package dark;

import com.obvaria.driver.ulysses.recognition.v2.views.shareBadges.achieved.di.ShareAchievedBadgeScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

public final class DaggerShareAchievedBadgeComponent implements ShareAchievedBadgeScreenInjector.Component {
   private final ShareAchievedBadgeScreenInjector.Dependencies parentComponent;
   private final ShareBadgeFragment view;
   private final ShareAchievedBadgeScreenInjector.ShareAchievedBadgeModule badgeModule;

   private BadgeSharePresenter createPresenter() {
      // If the parent returns null for either value, checkNotNull throws with the given message
      // before a presenter is built.
      return ShareAchievedBadgePresenterFactory.providePresenter(this.badgeModule, this.view, Preconditions.checkNotNull(this.parentComponent.getRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
   }

   @Override
   public void inject(ShareBadgeFragment fragment) {
      this.injectView(fragment);
   }

   private ShareBadgeFragment injectView(ShareBadgeFragment fragment) {
      // No presenter is cached, so injecting the same fragment twice gives it two different
      // instances.
      ReflectiveMembersInjector.injectMembers(fragment, this.createPresenter());
      return fragment;
   }

   private DaggerShareAchievedBadgeComponent(ShareAchievedBadgeScreenInjector.ShareAchievedBadgeModule badgeModule, ShareAchievedBadgeScreenInjector.Dependencies parentComponent, ShareBadgeFragment view) {

      this.view = view;
      this.parentComponent = parentComponent;
      this.badgeModule = badgeModule;
   }

   public static ShareAchievedBadgeScreenInjector.Component.Builder builder() {
      return new DaggerShareAchievedBadgeComponent.Builder();
   }

   static final class Builder implements ShareAchievedBadgeScreenInjector.Component.Builder {
      private ShareAchievedBadgeScreenInjector.Dependencies parentComponent;
      private ShareBadgeFragment view;

      public DaggerShareAchievedBadgeComponent.Builder setView(ShareBadgeFragment view) {
         // A null is rejected here, at set time, instead of later at build time.
         this.view = Preconditions.checkNotNull(view);
         return this;
      }

      public DaggerShareAchievedBadgeComponent.Builder setParentComponent(ShareAchievedBadgeScreenInjector.Dependencies parentComponent) {
         this.parentComponent = Preconditions.checkNotNull(parentComponent);
         return this;
      }

      @Override
      public ShareAchievedBadgeScreenInjector.Component build() {
         // Both requirements must be set before build() succeeds; a missing one fails here.
         Preconditions.checkBuilderRequirement(this.view, ShareBadgeFragment.class);
         Preconditions.checkBuilderRequirement(this.parentComponent, ShareAchievedBadgeScreenInjector.Dependencies.class);
         // Every build() creates its own module, so modules are never shared between components.
         return new DaggerShareAchievedBadgeComponent(new ShareAchievedBadgeScreenInjector.ShareAchievedBadgeModule(), this.parentComponent, this.view);
      }

      @Override
      public ShareAchievedBadgeScreenInjector.Component.Builder screen(ShareBadgeFragment fragment) {
         return this.setView(fragment);
      }

      @Override
      public ShareAchievedBadgeScreenInjector.Component.Builder dependencies(ShareAchievedBadgeScreenInjector.Dependencies dependencies) {
         return this.setParentComponent(dependencies);
      }

      private Builder() {
      }
   }
}
