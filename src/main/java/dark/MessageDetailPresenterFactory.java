/*
 * Creates an InboxMessageDetailPresenter from the detail fragment, InboxAnalytics,
 * InboxMessageStore and Clock, taken from providers, through the module's providePresenter.
 * MessageDetailComponent calls the static providePresenter directly with values from its
 * dependencies instead of using these providers.
 */
package dark;

import com.obvaria.driver.ulysses.comms.inbox.messageDetail.MessageDetailScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MessageDetailPresenterFactory implements Factory {
   private MessageDetailScreenInjector.MessageDetailModule module;
   private Provider<MessageDetailFragment> view;
   private Provider<InboxAnalytics> analytics;
   private Provider<InboxMessageStore> inboxUsecase;
   private Provider<Clock> clock;

   @Override
   public Object get() {
      return this.createPresenter();
   }

   public InboxMessageDetailPresenter createPresenter() {
      return providePresenter(this.module, this.view.get(), this.analytics.get(), this.inboxUsecase.get(), this.clock.get());
   }

   public static InboxMessageDetailPresenter providePresenter(MessageDetailScreenInjector.MessageDetailModule module, MessageDetailFragment view, InboxAnalytics analytics, InboxMessageStore inboxUsecase, Clock clock) {
      // A null presenter from the module becomes a NullPointerException with this message.
      return Preconditions.checkNotNull(module.providePresenter(view, analytics, inboxUsecase, clock), "Cannot return null from a non-@Nullable @Provides method");
   }
}
