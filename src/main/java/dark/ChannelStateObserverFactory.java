package dark;

/**
 * Each get() builds a new ChannelStateObserver, reading all four dependencies from their providers
 * at that moment.
 */
public final class ChannelStateObserverFactory implements ProviderFactory<ChannelStateObserver> {
    private final ValueProvider<ChannelDao> channelDaoProvider;
    private final ValueProvider<SubscriptionBag> compositeSubscriptionProvider;
    private final ValueProvider<SchedulerProvider> schedulerProvider;
    private final ValueProvider<SocketClient> socketProvider;

    /**
     * The socket provider comes before the subscription bag here, unlike the field order; keep
     * this order when calling create.
     */
    public ChannelStateObserverFactory(ValueProvider<ChannelDao> channelDaoProvider, ValueProvider<SocketClient> socketProvider, ValueProvider<SubscriptionBag> compositeSubscriptionProvider, ValueProvider<SchedulerProvider> schedulerProvider) {
        this.channelDaoProvider = channelDaoProvider;
        this.socketProvider = socketProvider;
        this.compositeSubscriptionProvider = compositeSubscriptionProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public ChannelStateObserver get() {
        return new ChannelStateObserver(this.channelDaoProvider.get(), this.socketProvider.get(), this.compositeSubscriptionProvider.get(), this.schedulerProvider.get());
    }

    public static ChannelStateObserverFactory create(ValueProvider<ChannelDao> channelDaoProvider, ValueProvider<SocketClient> socketProvider, ValueProvider<SubscriptionBag> compositeSubscriptionProvider, ValueProvider<SchedulerProvider> schedulerProvider) {
        return new ChannelStateObserverFactory(channelDaoProvider, socketProvider, compositeSubscriptionProvider, schedulerProvider);
    }

    /**
     * Builds an observer straight from ready values, without going through any provider.
     */
    public static ChannelStateObserver newInstance(ChannelDao channelDao, SocketClient socket, SubscriptionBag compositeSubscription, SchedulerProvider schedulerProvider) {
        return new ChannelStateObserver(channelDao, socket, compositeSubscription, schedulerProvider);
    }
}
