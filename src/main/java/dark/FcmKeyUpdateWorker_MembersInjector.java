/*
 * Assigns four dependencies to an FcmKeyUpdateWorker's fields, taking one instance from each of
 * four providers. injectMembers hands off to injectWorkerMembers, which calls the four static
 * setters in a fixed order. Each static setter writes one field with no checks, so a caller can
 * also set a single dependency on its own.
 */
package dark;

import com.obvaria.driver.ulysses.fcm.FcmKeyUpdateWorker;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FcmKeyUpdateWorker_MembersInjector implements MembersInjector<FcmKeyUpdateWorker> {

  private Provider<ChatComponent> conversationsUsecasesHolderProvider;

  private Provider<FcmRepository> fcmRepoProvider;

  private Provider<CompositeAnalyticsTracker> eventTrackerProvider;

  private Provider<DriverSessionRepository> driverProfileUsecaseProvider;

  @Override
  public void injectMembers(FcmKeyUpdateWorker instance) {
    injectWorkerMembers(instance);
  }

  /**
   * Each provider's get() is called once per injection, so the worker keeps whatever instance that
   * provider returns at that moment.
   */
  public void injectWorkerMembers(FcmKeyUpdateWorker instance) {
    injectConversationsUsecasesHolder(instance,
        conversationsUsecasesHolderProvider.get());
    injectFcmRepo(instance,
        fcmRepoProvider.get());
    injectEventTracker(instance,
        eventTrackerProvider.get());
    injectDriverProfileUsecase(instance,
        driverProfileUsecaseProvider.get());
  }

  /**
   * The setter writes directly to a field of a class in another package, so that field must be
   * public.
   */
  public static void injectConversationsUsecasesHolder(FcmKeyUpdateWorker instance,
      ChatComponent instance2) {
    instance.conversationsUsecasesHolder = instance2;
  }

  public static void injectFcmRepo(FcmKeyUpdateWorker instance, FcmRepository instance2) {
    instance.fcmRepo = instance2;
  }

  public static void injectEventTracker(FcmKeyUpdateWorker instance,
      CompositeAnalyticsTracker instance2) {
    instance.eventTracker = instance2;
  }

  public static void injectDriverProfileUsecase(FcmKeyUpdateWorker instance,
      DriverSessionRepository instance2) {
    instance.driverProfileUsecase = instance2;
  }
}
