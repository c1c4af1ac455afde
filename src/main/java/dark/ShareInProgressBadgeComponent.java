/*
 * Dependency-injection component for the in-progress badge share screen. The Builder collects the
 * fragment and the screen dependencies, and `build` checks that both were set before creating a
 * fresh module. `inject` builds a new presenter from the module, the fragment, and the repository
 * and navigator taken from the dependencies, then sets that presenter on the fragment through
 * `ReflectiveMembersInjector`. Nothing is cached, so each `inject` call produces a new presenter.
 */
package dark;

import com.obvaria.driver.ulysses.recognition.v2.views.shareBadges.ongoing.di.ShareInProgressBadgeScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

public final class ShareInProgressBadgeComponent implements ShareInProgressBadgeScreenInjector.Component {
   private final ShareInProgressBadgeFragment fragment;
   private final ShareInProgressBadgeScreenInjector.Dependencies dependency;
   private final ShareInProgressBadgeScreenInjector.ShareInProgressBadgeModule module;

   /**
    * Private: instances come only from `Builder.build`.
    */
   private ShareInProgressBadgeComponent(ShareInProgressBadgeScreenInjector.ShareInProgressBadgeModule module, ShareInProgressBadgeScreenInjector.Dependencies dependency, ShareInProgressBadgeFragment fragment) {
      this.fragment = fragment;
      this.dependency = dependency;
      this.module = module;
   }

   public static ShareInProgressBadgeScreenInjector.Component.Builder builder() {
      return new ShareInProgressBadgeComponent.Builder();
   }

   private BadgeSharePresenter createPresenter() {
      // Each dependency getter result is checked, and a null throws with a message pointing at the
      // component method.
      return ShareInProgressBadgePresenterFactory.providePresenter(this.module, this.fragment, Preconditions.checkNotNull(this.dependency.getRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependency.getNavigator(), "Cannot return null from a non-@Nullable component method"));
   }

   @Override
   public void inject(ShareInProgressBadgeFragment fragment) {
      this.injectFragment(fragment);
   }

   private ShareInProgressBadgeFragment injectFragment(ShareInProgressBadgeFragment instance) {
      // A new presenter is created for every injection.
      ReflectiveMembersInjector.injectMembers(instance, this.createPresenter());
      return instance;
   }

   static final class Builder implements ShareInProgressBadgeScreenInjector.Component.Builder {
      private ShareInProgressBadgeScreenInjector.Dependencies componentDependency;
      private ShareInProgressBadgeFragment fragment;

      private Builder() {
      }

      @Override
      public ShareInProgressBadgeScreenInjector.Component.Builder dependencies(ShareInProgressBadgeScreenInjector.Dependencies component) {
         return this.setComponentDependency(component);
      }

      @Override
      public ShareInProgressBadgeScreenInjector.Component.Builder screen(ShareInProgressBadgeFragment fragment) {
         return this.setFragment(fragment);
      }

      public ShareInProgressBadgeComponent.Builder setFragment(ShareInProgressBadgeFragment fragment) {
         // Both setters reject null immediately, so `build` only has to detect a setter that was
         // never called.
         this.fragment = Preconditions.checkNotNull(fragment);
         return this;
      }

      public ShareInProgressBadgeComponent.Builder setComponentDependency(ShareInProgressBadgeScreenInjector.Dependencies component) {
         this.componentDependency = Preconditions.checkNotNull(component);
         return this;
      }

      @Override
      public ShareInProgressBadgeScreenInjector.Component build() {
         // `checkBuilderRequirement` throws an IllegalStateException naming the missing type when
         // its setter was not called. The fragment is checked before the dependencies.
         Preconditions.checkBuilderRequirement(this.fragment, ShareInProgressBadgeFragment.class);
         Preconditions.checkBuilderRequirement(this.componentDependency, ShareInProgressBadgeScreenInjector.Dependencies.class);
         // A new module is created for each built component.
         return new ShareInProgressBadgeComponent(new ShareInProgressBadgeScreenInjector.ShareInProgressBadgeModule(), this.componentDependency, this.fragment);
      }
   }
}
