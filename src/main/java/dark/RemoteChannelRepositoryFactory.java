/*
 * Supplies the channel repository for injection. Each get pulls one value from all four providers
 * and passes them to ConversationsClientModule.provideRemoteChannelRepository, whose result is
 * returned. The static create and provideRemoteChannelRepository methods let callers build the
 * factory or the repository without calling the constructor or holding providers.
 */
package dark;

import com.obvaria.conversations.di.client.ConversationsClientModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RemoteChannelRepositoryFactory implements Factory<ChannelRepositoryImpl> {
  private final Provider<ConversationsPreferences> preferencesProvider;

  private final Provider<ChatApi> apiV2Provider;

  private final Provider<AnalyticsEventSender> eventDispatcherProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  public RemoteChannelRepositoryFactory(Provider<ConversationsPreferences> preferencesProvider,
      Provider<ChatApi> apiV2Provider, Provider<AnalyticsEventSender> eventDispatcherProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    this.preferencesProvider = preferencesProvider;
    this.apiV2Provider = apiV2Provider;
    this.eventDispatcherProvider = eventDispatcherProvider;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
  }

  @Override
  public ChannelRepositoryImpl get() {
    // The providers are asked again on every get, so nothing here caches the repository; any reuse
    // depends on the providers and the module method.
    return provideRemoteChannelRepository(preferencesProvider.get(), apiV2Provider.get(), eventDispatcherProvider.get(), compositeSubscriptionProvider.get());
  }

  public static RemoteChannelRepositoryFactory create(Provider<ConversationsPreferences> preferencesProvider,
      Provider<ChatApi> apiV2Provider, Provider<AnalyticsEventSender> eventDispatcherProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    return new RemoteChannelRepositoryFactory(preferencesProvider, apiV2Provider, eventDispatcherProvider, compositeSubscriptionProvider);
  }

  public static ChannelRepositoryImpl provideRemoteChannelRepository(
      ConversationsPreferences preferences, ChatApi apiV2, AnalyticsEventSender eventDispatcher,
      CompositeSubscription compositeSubscription) {
    // A null from the module method becomes a NullPointerException with this message instead of
    // being handed to the object that depends on it.
    return Preconditions.checkNotNull(ConversationsClientModule.provideRemoteChannelRepository(preferences, apiV2, eventDispatcher, compositeSubscription), "Cannot return null from a non-@Nullable @Provides method");
  }
}
