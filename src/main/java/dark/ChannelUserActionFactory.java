package dark;

import com.obvaria.conversations.di.client.ConversationsClientModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the ChannelUserAction of the chat client's graph (ConversationsComponentImpl) from its module.
 */
public final class ChannelUserActionFactory implements Factory<ChannelUserAction> {
  private final Provider<ChatUserDao> userDaoProvider;

  private final Provider<ChatMessageDao> messageDaoProvider;

  private final Provider<ChannelDao> channelDaoProvider;

  private final Provider<ContactDao> contactDaoProvider;

  private final Provider<ChatApi> chatApiProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ChannelUserActionFactory(Provider<ChatUserDao> userDaoProvider, Provider<ChatMessageDao> messageDaoProvider, Provider<ChannelDao> channelDaoProvider, Provider<ContactDao> contactDaoProvider, Provider<ChatApi> chatApiProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.userDaoProvider = userDaoProvider;
    this.messageDaoProvider = messageDaoProvider;
    this.channelDaoProvider = channelDaoProvider;
    this.contactDaoProvider = contactDaoProvider;
    this.chatApiProvider = chatApiProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ChannelUserAction get() {
    return provide(userDaoProvider.get(), messageDaoProvider.get(), channelDaoProvider.get(), contactDaoProvider.get(), chatApiProvider.get(), schedulerProvider.get());
  }

  public static ChannelUserActionFactory create(Provider<ChatUserDao> userDaoProvider, Provider<ChatMessageDao> messageDaoProvider, Provider<ChannelDao> channelDaoProvider, Provider<ContactDao> contactDaoProvider, Provider<ChatApi> chatApiProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new ChannelUserActionFactory(userDaoProvider, messageDaoProvider, channelDaoProvider, contactDaoProvider, chatApiProvider, schedulerProvider);
  }

  public static ChannelUserAction provide(ChatUserDao userDao, ChatMessageDao messageDao, ChannelDao channelDao, ContactDao contactDao, ChatApi chatApi, SchedulerProvider scheduler) {
    return Preconditions.checkNotNull(ConversationsClientModule.provideChannelUserClient(userDao, messageDao, channelDao, contactDao, chatApi, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
