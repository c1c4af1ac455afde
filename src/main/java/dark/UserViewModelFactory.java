/*
 * Supplies LocalChannelRepository instances for dependency injection from four providers: a
 * ChatUserDao, a ChannelDao, ConversationsPreferences and a CoroutineDispatcherProvider. create
 * and the constructor only store the providers, get resolves them, and newInstance does the
 * construction, so a repository can also be built from dependencies already in hand.
 */
package dark;

import javax.inject.Provider;

/**
 * Dagger-style factory: each get() builds a new LocalChannelRepository, pulling every dependency from
 * its provider at that moment.
 */
public final class UserViewModelFactory implements Factory<LocalChannelRepository> {
   /**
    * Providers are held unresolved; nothing is fetched until get runs.
    */
   private final Provider<ChatUserDao> userDaoProvider;

   private final Provider<ChannelDao> channelDaoProvider;

   private final Provider<ConversationsPreferences> preferencesProvider;

   private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

   @Override
   public LocalChannelRepository get() {
      // Each provider is resolved in field order, user DAO first, and the results go straight to
      // newInstance in the same order.
      return
              newInstance(
                      this.userDaoProvider.get(),
                      this.channelDaoProvider.get(),
                      this.preferencesProvider.get(),
                      this.dispatcherProvider.get()
              );
   }

   public UserViewModelFactory(Provider<ChatUserDao> userDaoProvider,
                               Provider<ChannelDao> channelDaoProvider,
                               Provider<ConversationsPreferences> preferencesProvider,
                               Provider<CoroutineDispatcherProvider> dispatcherProvider) {
      this.userDaoProvider = userDaoProvider;
      this.channelDaoProvider = channelDaoProvider;
      this.preferencesProvider = preferencesProvider;
      this.dispatcherProvider = dispatcherProvider;
   }

   /**
    * Static counterpart of the constructor, which is also public.
    */
   public static UserViewModelFactory create(Provider<ChatUserDao> userDaoProvider,
                                             Provider<ChannelDao> channelDaoProvider,
                                             Provider<ConversationsPreferences> preferencesProvider,
                                             Provider<CoroutineDispatcherProvider> dispatcherProvider) {
      return new UserViewModelFactory(userDaoProvider, channelDaoProvider, preferencesProvider, dispatcherProvider);
   }

   /**
    * Nothing is cached here, so each call yields a separate repository.
    */
   public static LocalChannelRepository newInstance(ChatUserDao userDao,
                                                ChannelDao channelDao,
                                                ConversationsPreferences preferences,
                                                CoroutineDispatcherProvider dispatcher) {
      return new LocalChannelRepository(userDao, channelDao, preferences, dispatcher);
   }
}
