package dark;

import javax.inject.Provider;

/**
 * Builds a new ChatDialogTracker on every get() call. Nothing is cached, so each caller
 * receives its own instance and all four providers are queried each time.
 */
public final class MessageEventDispatcherFactory implements Factory<ChatDialogTracker> {
  private final Provider<ChannelDao> channelDaoProvider;

  private final Provider<ConversationsGroupBookingConfig> d2cConfigProvider;

  private final Provider<AnalyticsEventSender> analyticsEventDispatcherProvider;

  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  public MessageEventDispatcherFactory(Provider<ChannelDao> channelDaoProvider,
      Provider<ConversationsGroupBookingConfig> d2cConfigProvider,
      Provider<AnalyticsEventSender> analyticsEventDispatcherProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    this.channelDaoProvider = channelDaoProvider;
    this.d2cConfigProvider = d2cConfigProvider;
    this.analyticsEventDispatcherProvider = analyticsEventDispatcherProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ChatDialogTracker get() {
    return new ChatDialogTracker(channelDaoProvider.get(), d2cConfigProvider.get(), analyticsEventDispatcherProvider.get(), dispatcherProvider.get());
  }

  public static MessageEventDispatcherFactory create(
      Provider<ChannelDao> channelDaoProvider,
      Provider<ConversationsGroupBookingConfig> d2cConfigProvider,
      Provider<AnalyticsEventSender> analyticsEventDispatcherProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    return new MessageEventDispatcherFactory(channelDaoProvider, d2cConfigProvider, analyticsEventDispatcherProvider, dispatcherProvider);
  }

  /**
   * Builds the dispatcher directly from resolved values, bypassing the providers. Argument order
   * must match the ChatDialogTracker constructor: channel DAO first, dispatcher last.
   */
  public static ChatDialogTracker newInstance(ChannelDao channelDao,
      ConversationsGroupBookingConfig d2cConfig,
      AnalyticsEventSender analyticsEventDispatcher, CoroutineDispatcherProvider dispatcher) {
    return new ChatDialogTracker(channelDao, d2cConfig, analyticsEventDispatcher, dispatcher);
  }
}
