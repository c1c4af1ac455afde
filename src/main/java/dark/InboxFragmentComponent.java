/*
 * Wires an InboxFragment with its presenter and two further members, drawing every collaborator
 * from an InboxScreenDependencies instance. The nested Builder collects the fragment and the
 * dependencies, and build() rejects either one if it is missing before it pairs them with a fresh
 * InboxScreenModule. Each inject call builds a new presenter from the module, the stored fragment
 * and the dependencies' usecase and data source, then sets it on the fragment passed in.
 */
package dark;

import com.obvaria.driver.ulysses.comms.inbox.InboxFragment;
import com.obvaria.driver.ulysses.comms.inbox.di.InboxScreenInjector;
import dagger.internal.Preconditions;

public final class InboxFragmentComponent implements InboxScreenInjector.InboxScreenComponent {
   private final InboxFragment fragment;

   /**
    * Accessors are called again on every injection rather than cached, and each result is
    * null-checked at that point.
    */
   private final InboxScreenInjector.InboxScreenDependencies component;

   /**
    * Created once in build() and reused for every presenter this component makes.
    */
   private final InboxScreenInjector.InboxScreenModule module;

   private InboxFragmentComponent(InboxScreenInjector.InboxScreenModule module, InboxScreenInjector.InboxScreenDependencies component, InboxFragment fragment) {
      this.fragment = fragment;
      this.component = component;
      this.module = module;
   }

   public static InboxScreenInjector.InboxScreenComponent.InboxScreenComponentBuilder builder() {
      return new InboxFragmentComponent.Builder();
   }

   private InboxPresenter buildPresenter() {
      // A null from inboxUsecase or inboxDataSource throws NullPointerException with this message
      // before the factory is reached.
      return InboxScreenPresenterFactory.provideNonNull(this.module, this.fragment, Preconditions.checkNotNull(this.component.inboxUsecase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.inboxDataSource(), "Cannot return null from a non-@Nullable component method"));
   }

   @Override
   public void inject(InboxFragment fragment) {
      // The fragment is changed in place, so the returned reference is not needed; calling inject
      // twice builds two separate presenters.
      this.injectFragment(fragment);
   }

   private InboxFragment injectFragment(InboxFragment fragment) {
      // The presenter is injected first, then the feature toggles taken from analyticsHelper, then
      // the driver config taken from inboxLogger.
      ReflectiveMembersInjector.injectPresenter(fragment, this.buildPresenter());
      InboxFragmentMembersInjector.injectFeatureToggles(fragment, Preconditions.checkNotNull(this.component.analyticsHelper(), "Cannot return null from a non-@Nullable component method"));
      InboxFragmentMembersInjector.injectGoDriverConfig(fragment, Preconditions.checkNotNull(this.component.inboxLogger(), "Cannot return null from a non-@Nullable component method"));
      return fragment;
   }

   static final class Builder implements InboxScreenInjector.InboxScreenComponent.InboxScreenComponentBuilder {
      private InboxFragment fragment;

      private InboxScreenInjector.InboxScreenDependencies component;

      /**
       * Private, so instances come only from builder().
       */
      private Builder() {
      }

      @Override
      public InboxScreenInjector.InboxScreenComponent.InboxScreenComponentBuilder dependencies(InboxScreenInjector.InboxScreenDependencies component) {
         return this.setComponent(component);
      }

      @Override
      public InboxScreenInjector.InboxScreenComponent.InboxScreenComponentBuilder fragment(InboxFragment fragment) {
         return this.setFragment(fragment);
      }

      public InboxFragmentComponent.Builder setFragment(InboxFragment fragment) {
         // Null is rejected here at set time, not later in build().
         this.fragment = Preconditions.checkNotNull(fragment);
         return this;
      }

      public InboxFragmentComponent.Builder setComponent(InboxScreenInjector.InboxScreenDependencies component) {
         this.component = Preconditions.checkNotNull(component);
         return this;
      }

      @Override
      public InboxScreenInjector.InboxScreenComponent build() {
         // Throws IllegalStateException naming the class when the matching setter was never
         // called.
         Preconditions.checkBuilderRequirement(this.fragment, InboxFragment.class);
         Preconditions.checkBuilderRequirement(this.component, InboxScreenInjector.InboxScreenDependencies.class);
         return new InboxFragmentComponent(new InboxScreenInjector.InboxScreenModule(), this.component, this.fragment);
      }
   }
}
