/*
 * Fills the inboxUsecase and logger fields of an InboxSyncJobService after it is created, taking
 * each value from its provider. injectMembers casts its argument, so any other type throws
 * ClassCastException. The static inject methods can each set one field by themselves.
 */
package dark;

import com.obvaria.driver.ulysses.comms.inbox.jobScheduler.InboxSyncJob;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class InboxSyncJobInjector implements MembersInjector {
   private Provider<CrashReporter> loggerProvider;
   private Provider<InboxMessageStore> inboxUsecaseProvider;

   @Override
   public void injectMembers(Object instance) {
      this.inject((InboxSyncJob.InboxSyncJobService)instance);
   }

   public void inject(InboxSyncJob.InboxSyncJobService service) {
      injectInboxUsecase(service, this.inboxUsecaseProvider.get());
      injectLogger(service, this.loggerProvider.get());
   }

   public static void injectInboxUsecase(InboxSyncJob.InboxSyncJobService service, InboxMessageStore inboxUsecase) {
      service.inboxUsecase = inboxUsecase;
   }

   public static void injectLogger(InboxSyncJob.InboxSyncJobService service, CrashReporter logger) {
      service.logger = logger;
   }
}
