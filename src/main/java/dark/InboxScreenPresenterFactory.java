/*
 * Produces the inbox screen's InboxPresenter by pulling the fragment, InboxMessageStore and
 * InboxAnalytics from their providers and calling the screen module's provideInboxPresenter. The
 * static provideNonNull can be called directly with ready values and throws NullPointerException
 * if the module returns null.
 */
package dark;

import com.obvaria.driver.ulysses.comms.inbox.InboxFragment;
import com.obvaria.driver.ulysses.comms.inbox.di.InboxScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InboxScreenPresenterFactory implements Factory {
   private InboxScreenInjector.InboxScreenModule module;
   private Provider<InboxFragment> fragmentProvider;
   private Provider<InboxMessageStore> inboxMessageStoreProvider;
   private Provider<InboxAnalytics> inboxAnalyticsProvider;

   @Override
   public Object get() {
      return this.provide();
   }

   public InboxPresenter provide() {
      // Each call asks all three providers again, so no presenter is reused.
      return provideNonNull(this.module, this.fragmentProvider.get(), this.inboxMessageStoreProvider.get(), this.inboxAnalyticsProvider.get());
   }

   public static InboxPresenter provideNonNull(InboxScreenInjector.InboxScreenModule module, InboxFragment fragment, InboxMessageStore inboxMessageStore, InboxAnalytics inboxAnalytics) {
      return Preconditions.checkNotNull(module.provideInboxPresenter(fragment, inboxMessageStore, inboxAnalytics), "Cannot return null from a non-@Nullable @Provides method");
   }
}
