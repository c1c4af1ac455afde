/*
 * Builds ChannelNotificationHandler instances for Dagger dependency injection. create wraps one
 * Provider per dependency, and each later get() pulls a current value from all eleven providers
 * and passes them to newInstance, which calls the handler's constructor. Nothing is cached here,
 * so every get() yields a new handler. Whether the handler's dependencies are shared between
 * handlers depends on how each provider is scoped. newInstance can also be called directly with
 * already-resolved values, which skips the providers entirely.
 */
package dark;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so it can be used wherever a Provider<ChannelNotificationHandler>
 * is expected.
 */
public final class ChatServiceFactory implements Factory<ChannelNotificationHandler> {
    /**
     * The fields are declared in a different order from the constructor parameters. get() resolves
     * them in the handler constructor's parameter order, so reordering these declarations does not
     * change the order of the calls.
     */
    private final Provider<ChannelDao> channelDaoProvider;
    private final Provider<CompositeSubscription> compositeSubscriptionProvider;
    private final Provider<Context> contextProvider;
    private final Provider<ConversationsC2CChatConfig> c2cConfigProvider;
    /**
     * Despite its name, this holds the group-booking config provider. Its value becomes the third
     * argument to the handler.
     */
    private final Provider<ConversationsGroupBookingConfig> d2cConfigProvider;
    private final Provider<ConversationsPreferences> preferencesProvider;
    private final Provider<ConversationsLocalNotificationHelper> notificationHandlerProvider;
    private final Provider<Mapper<NotificationMessagePayload, NotificationData>> notificationPayloadMapperProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CoroutineDispatcherProvider> dispatcherProvider;
    private final Provider<SocketClient> socketProvider;

    /**
     * Only stores each provider and calls none of them, so no dependency is created until get()
     * runs. The parameter order matches create, newInstance and the handler constructor.
     */
    public ChatServiceFactory(Provider<Context> contextProvider,
                              Provider<ConversationsC2CChatConfig> conversationsC2CChatConfigProvider,
                              Provider<ConversationsGroupBookingConfig> conversationsGroupBookingConfigProvider,
                              Provider<SocketClient> socketClientProvider,
                              Provider<ChannelDao> channelDAOProvider,
                              Provider<ConversationsPreferences> conversationsPreferencesProvider,
                              Provider<Mapper<NotificationMessagePayload, NotificationData>> mapperProvider,
                              Provider<ConversationsLocalNotificationHelper> localNotificationHandlerProvider,
                              Provider<CompositeSubscription> compositeSubscriptionProvider,
                              Provider<SchedulerProvider> schedulerProvider,
                              Provider<CoroutineDispatcherProvider> dispatcherProvider) {
        this.contextProvider = contextProvider;
        this.c2cConfigProvider = conversationsC2CChatConfigProvider;
        this.d2cConfigProvider = conversationsGroupBookingConfigProvider;
        this.socketProvider = socketClientProvider;
        this.channelDaoProvider = channelDAOProvider;
        this.preferencesProvider = conversationsPreferencesProvider;
        this.notificationPayloadMapperProvider = mapperProvider;
        this.notificationHandlerProvider = localNotificationHandlerProvider;
        this.compositeSubscriptionProvider = compositeSubscriptionProvider;
        this.schedulerProvider = schedulerProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public ChannelNotificationHandler get() {
        // Calls get() on every provider, left to right, each time it is invoked. If any provider
        // throws, the build stops before the handler is constructed, and providers to its right
        // are never asked.
        return newInstance(this.contextProvider.get(), this.c2cConfigProvider.get(), this.d2cConfigProvider.get(), this.socketProvider.get(), this.channelDaoProvider.get(), this.preferencesProvider.get(), this.notificationPayloadMapperProvider.get(), this.notificationHandlerProvider.get(), this.compositeSubscriptionProvider.get(), this.schedulerProvider.get(), this.dispatcherProvider.get());
    }

    /**
     * Forwards all eleven providers to the constructor, unchanged and in the same order. Callers
     * get a factory without using the constructor directly.
     */
    public static ChatServiceFactory create(Provider<Context> contextProvider,
                                            Provider<ConversationsC2CChatConfig> conversationsC2CChatConfigProvider,
                                            Provider<ConversationsGroupBookingConfig> conversationsGroupBookingConfigProvider,
                                            Provider<SocketClient> socketClientProvider,
                                            Provider<ChannelDao> channelDAOProvider,
                                            Provider<ConversationsPreferences> conversationsPreferencesProvider,
                                            Provider<Mapper<NotificationMessagePayload, NotificationData>> mapperProvider,
                                            Provider<ConversationsLocalNotificationHelper> localNotificationHandlerProvider,
                                            Provider<CompositeSubscription> compositeSubscriptionProvider,
                                            Provider<SchedulerProvider> schedulerProvider,
                                            Provider<CoroutineDispatcherProvider> dispatcherProvider) {
        return new ChatServiceFactory(contextProvider, conversationsC2CChatConfigProvider, conversationsGroupBookingConfigProvider, socketClientProvider, channelDAOProvider, conversationsPreferencesProvider, mapperProvider, localNotificationHandlerProvider, compositeSubscriptionProvider, schedulerProvider, dispatcherProvider);
    }

    /**
     * Builds a handler from values that are already resolved, with no provider lookups. Each
     * argument goes to the same position in the handler constructor, so all three methods keep one
     * shared parameter order.
     */
    public static ChannelNotificationHandler newInstance(Context context,
                                                         ConversationsC2CChatConfig conversationsC2CChatConfig,
                                                         ConversationsGroupBookingConfig conversationsGroupBookingConfig,
                                                         SocketClient socketClient,
                                                         ChannelDao channelDAO,
                                                         ConversationsPreferences conversationsPreferences,
                                                         Mapper<NotificationMessagePayload, NotificationData> mapper,
                                                         ConversationsLocalNotificationHelper localNotificationHandler,
                                                         CompositeSubscription compositeSubscription,
                                                         SchedulerProvider schedulerProvider,
                                                         CoroutineDispatcherProvider dispatcher) {
        return new ChannelNotificationHandler(context, conversationsC2CChatConfig, conversationsGroupBookingConfig, socketClient, channelDAO, conversationsPreferences, mapper, localNotificationHandler, compositeSubscription, schedulerProvider, dispatcher);
    }
}
