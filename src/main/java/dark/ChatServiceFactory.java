package dark;

import android.content.Context;

/**
 * Builds a ChannelNotificationHandler from eleven injected dependencies. Each one is read from its
 * own cwK field at the moment get() is called.
 */
public final class ChatServiceFactory implements cpA<ChannelNotificationHandler> {
    private final cwK<ChannelDao> channelDaoProvider;
    private final cwK<cNt> compositeSubscriptionProvider;
    private final cwK<Context> contextProvider;
    private final cwK<ConversationsC2CChatConfig> c2cConfigProvider;
    private final cwK<ConversationsGroupBookingConfig> d2cConfigProvider;
    private final cwK<ConversationsPreferences> preferencesProvider;
    private final cwK<NotificationHelper5> notificationHandlerProvider;
    private final cwK<Mapper<NotificationMessagePayload, NotificationPayload2>> notificationPayloadMapperProvider;
    private final cwK<SchedulerProvider> schedulerProvider;
    private final cwK<SchedulerProvider2> dispatcherProvider;
    private final cwK<SocketClient> socketProvider;

    /**
     * Parameter order is not field order; get(), create() and newInstance() all rely on this
     * parameter order, so keep the four lists in step when adding a dependency.
     */
    public ChatServiceFactory(cwK<Context> contextProvider,
                              cwK<ConversationsC2CChatConfig> conversationsC2CChatConfigProvider,
                              cwK<ConversationsGroupBookingConfig> conversationsGroupBookingConfigProvider,
                              cwK<SocketClient> socketClientProvider,
                              cwK<ChannelDao> channelDAOProvider,
                              cwK<ConversationsPreferences> conversationsPreferencesProvider,
                              cwK<Mapper<NotificationMessagePayload, NotificationPayload2>> mapperProvider,
                              cwK<NotificationHelper5> localNotificationHandlerProvider,
                              cwK<cNt> compositeSubscriptionProvider,
                              cwK<SchedulerProvider> schedulerProvider,
                              cwK<SchedulerProvider2> dispatcherProvider) {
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
        // Every call reads all eleven fields again and builds a new handler, so two calls never
        // return the same instance. Arguments must stay in newInstance's order; several share no
        // type, but swapping two of the same type would still compile.
        return newInstance(this.contextProvider.get(), this.c2cConfigProvider.get(), this.d2cConfigProvider.get(), this.socketProvider.get(), this.channelDaoProvider.get(), this.preferencesProvider.get(), this.notificationPayloadMapperProvider.get(), this.notificationHandlerProvider.get(), this.compositeSubscriptionProvider.get(), this.schedulerProvider.get(), this.dispatcherProvider.get());
    }

    /**
     * Static entry point that only wraps the providers; nothing is read from them until get()
     * runs.
     */
    public static ChatServiceFactory create(cwK<Context> contextProvider,
                                            cwK<ConversationsC2CChatConfig> conversationsC2CChatConfigProvider,
                                            cwK<ConversationsGroupBookingConfig> conversationsGroupBookingConfigProvider,
                                            cwK<SocketClient> socketClientProvider,
                                            cwK<ChannelDao> channelDAOProvider,
                                            cwK<ConversationsPreferences> conversationsPreferencesProvider,
                                            cwK<Mapper<NotificationMessagePayload, NotificationPayload2>> mapperProvider,
                                            cwK<NotificationHelper5> localNotificationHandlerProvider,
                                            cwK<cNt> compositeSubscriptionProvider,
                                            cwK<SchedulerProvider> schedulerProvider,
                                            cwK<SchedulerProvider2> dispatcherProvider) {
        return new ChatServiceFactory(contextProvider, conversationsC2CChatConfigProvider, conversationsGroupBookingConfigProvider, socketClientProvider, channelDAOProvider, conversationsPreferencesProvider, mapperProvider, localNotificationHandlerProvider, compositeSubscriptionProvider, schedulerProvider, dispatcherProvider);
    }

    /**
     * Builds the handler straight from ready-made values without any cwK. The argument order
     * matches the ChannelNotificationHandler constructor one to one.
     */
    public static ChannelNotificationHandler newInstance(Context context,
                                                         ConversationsC2CChatConfig conversationsC2CChatConfig,
                                                         ConversationsGroupBookingConfig conversationsGroupBookingConfig,
                                                         SocketClient socketClient,
                                                         ChannelDao channelDAO,
                                                         ConversationsPreferences conversationsPreferences,
                                                         Mapper<NotificationMessagePayload, NotificationPayload2> mapper,
                                                         NotificationHelper5 localNotificationHandler,
                                                         cNt compositeSubscription,
                                                         SchedulerProvider schedulerProvider,
                                                         SchedulerProvider2 dispatcher) {
        return new ChannelNotificationHandler(context, conversationsC2CChatConfig, conversationsGroupBookingConfig, socketClient, channelDAO, conversationsPreferences, mapper, localNotificationHandler, compositeSubscription, schedulerProvider, dispatcher);
    }
}
