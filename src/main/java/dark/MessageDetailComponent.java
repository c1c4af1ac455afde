/*
 * Wires the message detail screen. A Builder collects the fragment and the screen's dependencies.
 * build() checks that both were set and creates the component with a new MessageDetailModule.
 * inject() then builds a presenter from those dependencies and sets it on the fragment. The
 * fragment given to the builder is the one passed to the presenter as its view, and it can differ
 * from the fragment passed to inject.
 */
package dark;

import com.obvaria.driver.ulysses.comms.inbox.messageDetail.MessageDetailScreenInjector;
import dagger.internal.Preconditions;

/**
 * Subcomponent that builds a InboxMessageDetailPresenter for one MessageDetailFragment and injects it.
 * A new presenter is created on every inject call, and none is kept.
 */
public final class MessageDetailComponent implements MessageDetailScreenInjector.MessageDetailSubcomponent {
   private final MessageDetailScreenInjector.MessageDetailModule module;
   private final MessageDetailScreenInjector.MessageDetailDependencies component;
   private final MessageDetailFragment view;

   private MessageDetailComponent(MessageDetailScreenInjector.MessageDetailModule module, MessageDetailScreenInjector.MessageDetailDependencies component, MessageDetailFragment view) {
      this.view = view;
      this.component = component;
      this.module = module;
   }

   public static MessageDetailScreenInjector.MessageDetailSubcomponent.Builder builder() {
      return new MessageDetailComponent.Builder();
   }

   @Override
   public void inject(MessageDetailFragment fragment) {
      this.injectView(fragment);
   }

   private InboxMessageDetailPresenter createPresenter() {
      // The three dependencies match providePresenter's parameters by position: inboxDataSource()
      // supplies the InboxAnalytics, inboxUsecase() the InboxMessageStore and
      // messageDetailRepository() the Clock. Each is checked for null before the presenter is
      // built.
      return MessageDetailPresenterFactory.providePresenter(this.module, this.view, Preconditions.checkNotNull(this.component.inboxDataSource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.inboxUsecase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.messageDetailRepository(), "Cannot return null from a non-@Nullable component method"));
   }

   private MessageDetailFragment injectView(MessageDetailFragment fragment) {
      // Hands the fragment and the new presenter to ReflectiveMembersInjector; the fragment
      // returned is the same instance.
      ReflectiveMembersInjector.inject(fragment, this.createPresenter());
      return fragment;
   }

   static final class Builder implements MessageDetailScreenInjector.MessageDetailSubcomponent.Builder {
      private MessageDetailFragment view;
      private MessageDetailScreenInjector.MessageDetailDependencies component;

      private Builder() {
      }

      public MessageDetailComponent.Builder setView(MessageDetailFragment fragment) {
         // A null fragment is rejected here with NullPointerException instead of being deferred to
         // build().
         this.view = Preconditions.checkNotNull(fragment);
         return this;
      }

      public MessageDetailComponent.Builder setComponent(MessageDetailScreenInjector.MessageDetailDependencies component) {
         this.component = Preconditions.checkNotNull(component);
         return this;
      }

      @Override
      public MessageDetailScreenInjector.MessageDetailSubcomponent build() {
         // Throws IllegalStateException naming the missing type if setView or setComponent was
         // never called.
         Preconditions.checkBuilderRequirement(this.view, MessageDetailFragment.class);
         Preconditions.checkBuilderRequirement(this.component, MessageDetailScreenInjector.MessageDetailDependencies.class);
         return new MessageDetailComponent(new MessageDetailScreenInjector.MessageDetailModule(), this.component, this.view);
      }

      @Override
      public MessageDetailScreenInjector.MessageDetailSubcomponent.Builder dependencies(MessageDetailScreenInjector.MessageDetailDependencies component) {
         return this.setComponent(component);
      }

      @Override
      public MessageDetailScreenInjector.MessageDetailSubcomponent.Builder fragment(MessageDetailFragment fragment) {
         return this.setView(fragment);
      }
   }
}
