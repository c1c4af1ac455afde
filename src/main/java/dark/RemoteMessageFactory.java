package dark;

import javax.inject.Provider;

/**
 * Builds the chat client's source of a channel's messages on the server (PreviousMessagesSource),
 * which the message repository asks before it reads the store.
 */
public final class RemoteMessageFactory implements Factory<PreviousMessagesSource> {
  private final Provider<ChatUserDao> userDaoProvider;

  private final Provider<ChannelDao> channelDaoProvider;

  private final Provider<ContactDao> contactDaoProvider;

  private final Provider<ConversationsPreferences> preferencesProvider;

  private final Provider<ConversationsGroupBookingConfig> d2cConfigProvider;

  private final Provider<ChatApi> apiV2Provider;

  private final Provider<AnalyticsEventSender> analyticsProvider;

  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public RemoteMessageFactory(Provider<ChatUserDao> userDaoProvider,
      Provider<ChannelDao> channelDaoProvider, Provider<ContactDao> contactDaoProvider,
      Provider<ConversationsPreferences> preferencesProvider,
      Provider<ConversationsGroupBookingConfig> d2cConfigProvider, Provider<ChatApi> apiV2Provider,
      Provider<AnalyticsEventSender> analyticsProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.userDaoProvider = userDaoProvider;
    this.channelDaoProvider = channelDaoProvider;
    this.contactDaoProvider = contactDaoProvider;
    this.preferencesProvider = preferencesProvider;
    this.d2cConfigProvider = d2cConfigProvider;
    this.apiV2Provider = apiV2Provider;
    this.analyticsProvider = analyticsProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PreviousMessagesSource get() {
    return new PreviousMessagesSource(userDaoProvider.get(), channelDaoProvider.get(),
        contactDaoProvider.get(), preferencesProvider.get(), d2cConfigProvider.get(),
        apiV2Provider.get(), analyticsProvider.get(), dispatcherProvider.get(),
        compositeSubscriptionProvider.get(), schedulerProvider.get());
  }

  public static RemoteMessageFactory create(Provider<ChatUserDao> userDaoProvider,
      Provider<ChannelDao> channelDaoProvider, Provider<ContactDao> contactDaoProvider,
      Provider<ConversationsPreferences> preferencesProvider,
      Provider<ConversationsGroupBookingConfig> d2cConfigProvider, Provider<ChatApi> apiV2Provider,
      Provider<AnalyticsEventSender> analyticsProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new RemoteMessageFactory(userDaoProvider, channelDaoProvider, contactDaoProvider,
        preferencesProvider, d2cConfigProvider, apiV2Provider, analyticsProvider, dispatcherProvider,
        compositeSubscriptionProvider, schedulerProvider);
  }
}
