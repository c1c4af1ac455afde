/*
 * Dagger members injector that fills five fields of a MessageDetailActivity, taking one value from
 * each provider per injection.
 */
package dark;

import com.obvaria.driver.message.MessageDetailActivity;
import dagger.MembersInjector;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

public final class MessageDetailInjector implements MembersInjector<MessageDetailActivity> {
  /**
   * Providers are read only inside injectActivity; each must be non-null by then or injection
   * fails with a NullPointerException.
   */
  private Provider<EventBus> eventBusProvider;

  private Provider<MessageDateTimeUtils> dateTimeUtilsProvider;

  private Provider<InboxMessageStore> inboxUsecaseProvider;

  private Provider<InboxAnalytics> inboxEventTrackerProvider;

  private Provider<ProfileRepository> driverProfileRepoProvider;

  @Override
  public void injectMembers(MessageDetailActivity instance) {
    injectActivity(instance);
  }

  /**
   * Calls get() on each provider once and assigns the results in a fixed order: event bus,
   * date-time utilities, inbox store, analytics, then profile repository.
   */
  public void injectActivity(MessageDetailActivity instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectDateTimeUtils(instance, dateTimeUtilsProvider.get());
    injectInboxUsecase(instance, inboxUsecaseProvider.get());
    injectInboxEventTracker(instance, inboxEventTrackerProvider.get());
    injectDriverProfileRepo(instance, driverProfileRepoProvider.get());
  }

  /**
   * These static setters let code inject one field with an explicit value, without the provider
   * fields; they only assign and perform no checks.
   */
  public static void injectEventBus(MessageDetailActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectDateTimeUtils(MessageDetailActivity instance,
      MessageDateTimeUtils dateTimeUtils) {
    instance.dateTimeUtils = dateTimeUtils;
  }

  public static void injectInboxUsecase(MessageDetailActivity instance,
      InboxMessageStore inboxUsecase) {
    instance.inboxUsecase = inboxUsecase;
  }

  public static void injectInboxEventTracker(MessageDetailActivity instance,
      InboxAnalytics inboxEventTracker) {
    instance.inboxEventTracker = inboxEventTracker;
  }

  public static void injectDriverProfileRepo(MessageDetailActivity instance,
      ProfileRepository driverProfileRepo) {
    instance.driverProfileRepo = driverProfileRepo;
  }
}
