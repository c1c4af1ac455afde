/*
 * Dagger members injector that sets MessageActivityV2's inboxUsecase field from a provider.
 * injectMembers goes through injectActivity, and the static setter can assign a given store
 * directly.
 */
package dark;

import com.obvaria.driver.message.MessageActivityV2;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MessageActivityV2Injector implements MembersInjector<MessageActivityV2> {
  private Provider<InboxMessageStore> inboxUsecaseProvider;

  @Override
  public void injectMembers(MessageActivityV2 instance) {
    injectActivity(instance);
  }

  public void injectActivity(MessageActivityV2 instance) {
    injectInboxUsecase(instance, inboxUsecaseProvider.get());
  }

  public static void injectInboxUsecase(MessageActivityV2 instance,
      InboxMessageStore inboxUsecase) {
    instance.inboxUsecase = inboxUsecase;
  }
}
