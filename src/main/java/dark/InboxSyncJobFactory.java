/*
 * Factory that asks InboxModule for a new InboxSyncJob each time get is called, passing the
 * Context its provider gives at that moment.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.comms.inbox.di.InboxModule;
import com.obvaria.driver.ulysses.comms.inbox.jobScheduler.InboxSyncJob;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class InboxSyncJobFactory implements Factory<InboxSyncJob> {
   private final Provider<Context> contextProvider;

   private final InboxModule module;

   @Override
   public InboxSyncJob get() {
      return createJob();
   }

   public InboxSyncJobFactory(InboxModule module, Provider<Context> contextProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
   }

   public InboxSyncJob createJob() {
      return provideInboxSyncJob(this.module, this.contextProvider.get());
   }

   /**
    * Static creation entry; it stores the module and provider without calling either.
    */
   public static InboxSyncJobFactory create(InboxModule module, Provider<Context> contextProvider) {
      return new InboxSyncJobFactory(module, contextProvider);
   }

   public static InboxSyncJob provideInboxSyncJob(InboxModule module, Context context) {
      // A null job from the module throws NullPointerException with this message instead of being
      // returned.
      return Preconditions.checkNotNull(module.createInboxSyncJob(context), "Cannot return null from a non-@Nullable @Provides method");
   }
}
