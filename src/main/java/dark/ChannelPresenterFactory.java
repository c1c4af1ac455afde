package dark;

import javax.inject.Provider;

/**
 * Builds a new UnreadChannelCounter, the stored channels' unread total, on every get call.
 */
public final class ChannelPresenterFactory implements Factory<UnreadChannelCounter> {
  private final Provider<ChannelDao> channelDaoProvider;

  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  public ChannelPresenterFactory(Provider<ChannelDao> channelDaoProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    this.channelDaoProvider = channelDaoProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UnreadChannelCounter get() {
    return new UnreadChannelCounter(channelDaoProvider.get(), dispatcherProvider.get());
  }

  public static ChannelPresenterFactory create(Provider<ChannelDao> channelDaoProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    return new ChannelPresenterFactory(channelDaoProvider, dispatcherProvider);
  }
}
