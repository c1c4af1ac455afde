/*
 * Dagger factory that builds a ChannelStateObserver. Each get call takes one value from each of
 * the four providers and builds a new observer from them. newInstance does the same from values
 * already in hand, and create only stores the providers.
 */
package dark;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChannelStateObserverFactory implements Factory<ChannelStateObserver> {
    private final Provider<ChannelDao> channelDaoProvider;
    private final Provider<CompositeSubscription> compositeSubscriptionProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<SocketClient> socketProvider;

    public ChannelStateObserverFactory(Provider<ChannelDao> channelDaoProvider, Provider<SocketClient> socketProvider, Provider<CompositeSubscription> compositeSubscriptionProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.channelDaoProvider = channelDaoProvider;
        this.socketProvider = socketProvider;
        this.compositeSubscriptionProvider = compositeSubscriptionProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public ChannelStateObserver get() {
        // Arguments follow the observer's constructor order, which differs from the field order:
        // socket comes second, before the composite and the scheduler.
        return new ChannelStateObserver(this.channelDaoProvider.get(), this.socketProvider.get(), this.compositeSubscriptionProvider.get(), this.schedulerProvider.get());
    }

    public static ChannelStateObserverFactory create(Provider<ChannelDao> channelDaoProvider, Provider<SocketClient> socketProvider, Provider<CompositeSubscription> compositeSubscriptionProvider, Provider<SchedulerProvider> schedulerProvider) {
        return new ChannelStateObserverFactory(channelDaoProvider, socketProvider, compositeSubscriptionProvider, schedulerProvider);
    }

    public static ChannelStateObserver newInstance(ChannelDao channelDao, SocketClient socket, CompositeSubscription compositeSubscription, SchedulerProvider schedulerProvider) {
        return new ChannelStateObserver(channelDao, socket, compositeSubscription, schedulerProvider);
    }
}
