package dark;

import com.obvaria.conversations.di.client.ConversationsClientModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the ChannelRepository of the chat client's graph (ConversationsComponentImpl) from its module.
 */
public final class ChannelRepositoryFactory implements Factory<ChannelRepository> {
  private final Provider<ChannelDao> channelDaoProvider;

  private final Provider<ContactDao> contactDaoProvider;

  private final Provider<ChatUserDao> userDaoProvider;

  private final Provider<ConversationsPreferences> preferencesProvider;

  private final Provider<ChannelRepositoryImpl> remoteChannelRepositoryProvider;

  private final Provider<LocalChannelRepository> localChannelRepositoryProvider;

  private final Provider<ConversationsGroupBookingConfig> d2cConfigProvider;

  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  public ChannelRepositoryFactory(Provider<ChannelDao> channelDaoProvider, Provider<ContactDao> contactDaoProvider, Provider<ChatUserDao> userDaoProvider, Provider<ConversationsPreferences> preferencesProvider, Provider<ChannelRepositoryImpl> remoteChannelRepositoryProvider, Provider<LocalChannelRepository> localChannelRepositoryProvider, Provider<ConversationsGroupBookingConfig> d2cConfigProvider, Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    this.channelDaoProvider = channelDaoProvider;
    this.contactDaoProvider = contactDaoProvider;
    this.userDaoProvider = userDaoProvider;
    this.preferencesProvider = preferencesProvider;
    this.remoteChannelRepositoryProvider = remoteChannelRepositoryProvider;
    this.localChannelRepositoryProvider = localChannelRepositoryProvider;
    this.d2cConfigProvider = d2cConfigProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ChannelRepository get() {
    return provide(channelDaoProvider.get(), contactDaoProvider.get(), userDaoProvider.get(), preferencesProvider.get(), remoteChannelRepositoryProvider.get(), localChannelRepositoryProvider.get(), d2cConfigProvider.get(), dispatcherProvider.get());
  }

  public static ChannelRepositoryFactory create(Provider<ChannelDao> channelDaoProvider, Provider<ContactDao> contactDaoProvider, Provider<ChatUserDao> userDaoProvider, Provider<ConversationsPreferences> preferencesProvider, Provider<ChannelRepositoryImpl> remoteChannelRepositoryProvider, Provider<LocalChannelRepository> localChannelRepositoryProvider, Provider<ConversationsGroupBookingConfig> d2cConfigProvider, Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    return new ChannelRepositoryFactory(channelDaoProvider, contactDaoProvider, userDaoProvider, preferencesProvider, remoteChannelRepositoryProvider, localChannelRepositoryProvider, d2cConfigProvider, dispatcherProvider);
  }

  public static ChannelRepository provide(ChannelDao channelDao, ContactDao contactDao, ChatUserDao userDao, ConversationsPreferences preferences, ChannelRepositoryImpl remoteChannelRepository, LocalChannelRepository localChannelRepository, ConversationsGroupBookingConfig d2cConfig, CoroutineDispatcherProvider dispatcher) {
    return Preconditions.checkNotNull(ConversationsClientModule.provideChannelRepository(channelDao, contactDao, userDao, preferences, remoteChannelRepository, localChannelRepository, d2cConfig, dispatcher), "Cannot return null from a non-@Nullable @Provides method");
  }
}
