/*
 * Used by the dependency graph: get() and provide() pull a fresh value from each of four providers
 * and pass them to the static provideNonNull, which forwards them to the module and rejects a null
 * result. create is the static construction path. Nothing is kept between calls, so every get()
 * asks each provider and the module again.
 */
package dark;

import com.obvaria.driver.ulysses.comms.inbox.di.InboxModule;
import com.obvaria.driver.ulysses.comms.inbox.jobScheduler.InboxSyncJob;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the InboxMessageStore via the module's createInboxUsecase from two repositories, the sync
 * job and the inbox analytics. InboxRepository and ComprehensionUsecase come from separate providers
 * and go to distinct parameters.
 */
public final class InboxMessageStoreFactory implements Factory {
   private final InboxModule module;
   private final Provider<InboxRepository> inboxRepositoryProvider;
   private final Provider<InboxSyncJob> inboxSyncJobProvider;
   /**
    * Supplies the ComprehensionUsecase that becomes the third argument of createInboxUsecase.
    */
   private final Provider<ComprehensionUsecase> inboxRepository2Provider;
   private final Provider<InboxAnalytics> inboxAnalyticsProvider;

   @Override
   public Object get() {
      return this.provide();
   }

   public InboxMessageStoreFactory(InboxModule module, Provider<InboxRepository> inboxRepositoryProvider, Provider<InboxSyncJob> inboxSyncJobProvider, Provider<ComprehensionUsecase> inboxRepository2Provider, Provider<InboxAnalytics> inboxAnalyticsProvider) {
      this.module = module;
      this.inboxRepositoryProvider = inboxRepositoryProvider;
      this.inboxSyncJobProvider = inboxSyncJobProvider;
      this.inboxRepository2Provider = inboxRepository2Provider;
      this.inboxAnalyticsProvider = inboxAnalyticsProvider;
   }

   public InboxMessageStore provide() {
      // Argument order sets the order in which the providers are queried: repository, sync job,
      // ComprehensionUsecase, analytics.
      return provideNonNull(this.module, this.inboxRepositoryProvider.get(), this.inboxSyncJobProvider.get(), this.inboxRepository2Provider.get(), this.inboxAnalyticsProvider.get());
   }

   public static InboxMessageStoreFactory create(InboxModule module, Provider<InboxRepository> inboxRepositoryProvider, Provider<InboxSyncJob> inboxSyncJobProvider, Provider<ComprehensionUsecase> inboxRepository2Provider, Provider<InboxAnalytics> inboxAnalyticsProvider) {
      return new InboxMessageStoreFactory(module, inboxRepositoryProvider, inboxSyncJobProvider, inboxRepository2Provider, inboxAnalyticsProvider);
   }

   public static InboxMessageStore provideNonNull(InboxModule module, InboxRepository inboxRepository, InboxSyncJob inboxSyncJob, ComprehensionUsecase inboxRepository2, InboxAnalytics inboxAnalytics) {
      // A null from createInboxUsecase becomes a NullPointerException with this message.
      return Preconditions.checkNotNull(module.createInboxUsecase(inboxRepository, inboxSyncJob, inboxRepository2, inboxAnalytics), "Cannot return null from a non-@Nullable @Provides method");
   }
}
