package dark;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;

import com.obvaria.conversations.babble.BabbleConversationsClient;
import com.obvaria.conversations.babble.user.TypingStatusObserver;
import com.obvaria.conversations.di.client.ConversationsClientModule;
import com.obvaria.conversations.di.client.WebsocketModule;
import com.obvaria.conversations.di.notification.NotificationDataMapperModule;
import com.obvaria.conversations.di.notification.NotificationModule;

import java.util.List;

import okhttp3.OkHttpClient;

/**
 * Builds the BabbleConversationsClient object graph from one parent ConversationsComponent2.
 * Parent-owned objects are read through thin delegating providers. Everything else comes from
 * factories wired in initialize(), so initialize() must run before any inject or
 * compositeSubscription call.
 */
public final class ConversationsComponentImpl implements BabbleComponent {
    private cwK<AnalyticsEventSender> analyticsProvider;
    private cwK<Application> appProvider;
    private cwK<BlockedUserDao> blockedUserDaoProvider;
    private cwK<ConversationsC2CChatConfig> c2cConfigProvider;
    private cwK<ChannelDao> channelDaoProvider;
    private cwK<ChannelStateObserver> channelStateObserverProvider;
    /**
     * Holds the parent component's cNt. It is not the same field as
     * provideCompositeSubscriptionProvider, which is built locally; see initialize() for which
     * consumers get which.
     */
    private cwK<cNt> compositeSubscriptionProvider;
    private final ConversationsComponent2 conversationsComponent;
    private cwK<ContactDao> contactDaoProvider;
    private cwK<Context> contextProvider;
    /**
     * The field names and types cross: the "V1" field carries ChatApi2 from conversationsApiV1(),
     * and the "V2" field carries ChatApi from conversationsApiV2(). Match on the type and the
     * parent method, not on the version in the name.
     */
    private cwK<ChatApi2> conversationsApiV1Provider;
    private cwK<ChatApi> conversationsApiV2Provider;
    private cwK<NotificationHelper5> conversationsLocalNotificationHandlerProvider;
    private cwK<ConversationsGroupBookingConfig> d2cConfigProvider;
    private cwK<ConversationsLocalStore> dbPersisterProvider;
    /**
     * The dispatcher is a SchedulerProvider2 read from dispatcher(); schedulerProvider is a
     * different type read from scheduler(). Factories take both, so keep their argument positions
     * apart.
     */
    private cwK<SchedulerProvider2> dispatcherProvider;
    private cwK<OkHttpClient> httpClientProvider;
    private cwK<ChannelRepository2> localChannelRepositoryProvider;
    private cwK<ChannelNotificationHandler> localMessageNotificationPusherProvider;
    private cwK<UnreadChannelCounter> localUnreadCountRepositoryProvider;
    private cwK<MessageDao2> messageDaoProvider;
    private cwK<ChatDialogTracker> messageEventDispatcherProvider;
    private cwK<ConversationsPreferences> preferenceProvider;
    /**
     * provideBabbleLifecycleProvider feeds provideBabbleLifecycleProvider2, which in turn feeds
     * the Scarlet factory. Both must be assigned in that order.
     */
    private cwK<LifecycleStateHolder> provideBabbleLifecycleProvider;
    private cwK<BabbleLifecycleStates> provideBabbleLifecycleProvider2;
    private cwK<chZ> provideBackoffStrategyProvider;
    private cwK<PermissionBlockList> provideBlockedUserRepositoryImplProvider;
    private cwK<ChannelRepository> provideChannelRepositoryProvider;
    private cwK<ChannelUserAction> provideChannelUserClientProvider;
    private cwK<cNt> provideCompositeSubscriptionProvider;
    private cwK<UserProfileRepository> provideLocalUserProfileRepositoryProvider;
    private cwK<DataPersister<MessageData>> provideMessagePersisterProvider;
    private cwK<MessageRepository2<LiveData<List<ConversationsMessage>>>> provideMessageRepositoryProvider;
    private cwK<Mapper<NotificationMessagePayload, NotificationPayload2>> provideNotificationPayloadMapperProvider;
    private cwK<ChannelRepositoryImpl> provideRemoteChannelRepositoryProvider;
    private cwK<RemoteUserProfileRepository> provideRemoteUserProfileRepositoryProvider;
    private cwK<chy> provideScarletProvider;
    private cwK<SystemClock> provideSystemClockProvider;
    private cwK<TotalCountSource> provideUnreadCountRepositoryProvider;
    private cwK<UserProfile> provideUserProfileRepositoryProvider;
    private cwK<ConnectionStateHolder> provideWSConnectionStateProvider;
    private cwK<WebSocketRequest> provideWebSocketRequestProvider;
    private cwK<ReadReceiptManager> readReceiptPublisherProvider;
    private cwK<RemoteMessage> remoteMessageProvider;
    private cwK<UnreadCountRepository> remoteUnreadCountRepositoryProvider;
    private cwK<SchedulerProvider> schedulerProvider;
    private cwK<SocketClient> socketClientProvider;
    private cwK<BlockedUsersApi> userApiProvider;
    private cwK<ChatUserDao> userDaoProvider;
    private cwK<TokenRepository> wsTokenRepositoryProvider;

    /**
     * The only required input is the parent component; the module setters accept an argument but
     * store nothing.
     */
    public static final class ConversationsComponentBuilder {
        private ConversationsComponent2 conversationsComponent;

        private ConversationsComponentBuilder() {
        }

        // Modules carry no state; the argument is only checked for null.
        @Deprecated
        public ConversationsComponentBuilder conversationsClientModule(ConversationsClientModule module) {
            cpF.ǃ(module);
            return this;
        }

        @Deprecated
        public ConversationsComponentBuilder notificationModule(NotificationModule module) {
            cpF.ǃ(module);
            return this;
        }

        @Deprecated
        public ConversationsComponentBuilder notificationDataMapperModule(NotificationDataMapperModule module) {
            cpF.ǃ(module);
            return this;
        }

        @Deprecated
        public ConversationsComponentBuilder websocketModule(WebsocketModule module) {
            cpF.ǃ(module);
            return this;
        }

        /**
         * A later call replaces an earlier one; only the last component passed is used by build().
         */
        public ConversationsComponentBuilder conversationsComponent(ConversationsComponent2 conversationsComponent) {
            this.conversationsComponent = cpF.ǃ(conversationsComponent);
            return this;
        }

        /**
         * Building without first calling conversationsComponent(...) is rejected here, before any
         * provider is wired.
         */
        public BabbleComponent build() {
            cpF.ι(this.conversationsComponent, ConversationsComponent2.class);
            return new ConversationsComponentImpl(this.conversationsComponent);
        }
    }

    /**
     * Each call returns a fresh builder with no component set.
     */
    public static ConversationsComponentBuilder builder() {
        return new ConversationsComponentBuilder();
    }

    /**
     * The field is assigned before initialize() because the get* helpers below read
     * this.conversationsComponent, while the providers in initialize() capture the argument.
     */
    private ConversationsComponentImpl(ConversationsComponent2 conversationsComponentImpl) {
        this.conversationsComponent = conversationsComponentImpl;
        initialize(conversationsComponentImpl);
    }

    /**
     * Returns a new TypingStateManager on every call, so each injected client gets its own
     * instance. It uses the parent's cNt, not the locally built one returned by
     * compositeSubscription().
     */
    private TypingStateManager getTypingStatePublisher() {
        return new TypingStateManager(this.socketClientProvider.get(), cpF.Ι(this.conversationsComponent.compositeSubscription(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * A new observer per call. It shares provideWSConnectionStateProvider and
     * provideBabbleLifecycleProvider with the rest of the graph, so the connection state it writes
     * is read through the same providers that injectWsConnectionState uses.
     */
    private SocketConnectionManager getConnectionObserver() {
        return new SocketConnectionManager(cpF.Ι(this.conversationsComponent.preference(), "Cannot return null from a non-@Nullable component method"), cpF.Ι(this.conversationsComponent.wsTokenRepository(), "Cannot return null from a non-@Nullable component method"), this.provideBabbleLifecycleProvider.get(), this.provideWSConnectionStateProvider.get(), this.socketClientProvider.get(), cpF.Ι(this.conversationsComponent.analytics(), "Cannot return null from a non-@Nullable component method"), cpF.Ι(this.conversationsComponent.compositeSubscription(), "Cannot return null from a non-@Nullable component method"), cpF.Ι(this.conversationsComponent.scheduler(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * A new handler per call. The channel repository comes from the local factory graph, while
     * every DAO, config and scheduler is re-read from the parent on each call.
     */
    private MessageSyncHandler getMessageObserver() {
        return new MessageSyncHandler(this.socketClientProvider.get(), cpF.Ι(this.conversationsComponent.messageDao(), "Cannot return null from a non-@Nullable component method"), cpF.Ι(this.conversationsComponent.contactDao(), "Cannot return null from a non-@Nullable component method"), cpF.Ι(this.conversationsComponent.channelDao(), "Cannot return null from a non-@Nullable component method"), cpF.Ι(this.conversationsComponent.userDao(), "Cannot return null from a non-@Nullable component method"), cpF.Ι(this.conversationsComponent.preference(), "Cannot return null from a non-@Nullable component method"), cpF.Ι(this.conversationsComponent.d2cConfig(), "Cannot return null from a non-@Nullable component method"), cpF.Ι(this.conversationsComponent.analytics(), "Cannot return null from a non-@Nullable component method"), this.provideChannelRepositoryProvider.get(), cpF.Ι(this.conversationsComponent.compositeSubscription(), "Cannot return null from a non-@Nullable component method"), cpF.Ι(this.conversationsComponent.dispatcher(), "Cannot return null from a non-@Nullable component method"), cpF.Ι(this.conversationsComponent.scheduler(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * A new observer per call, built only from parent-owned objects plus the shared socket client.
     */
    private TypingStatusObserver getTypingStatusObserver() {
        return new TypingStatusObserver(cpF.Ι(this.conversationsComponent.channelDao(), "Cannot return null from a non-@Nullable component method"), cpF.Ι(this.conversationsComponent.blockedUserDao(), "Cannot return null from a non-@Nullable component method"), this.socketClientProvider.get(), cpF.Ι(this.conversationsComponent.compositeSubscription(), "Cannot return null from a non-@Nullable component method"), cpF.Ι(this.conversationsComponent.scheduler(), "Cannot return null from a non-@Nullable component method"), cpF.Ι(this.conversationsComponent.dispatcher(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Uses conversationsChatDao(), which no other consumer in this graph reads. Swapping it for
     * channelDao() would change what the observer writes to.
     */
    private ReadReceiptObserver getReadStatusObserver() {
        return new ReadReceiptObserver(this.socketClientProvider.get(), cpF.Ι(this.conversationsComponent.conversationsChatDao(), "Cannot return null from a non-@Nullable component method"), cpF.Ι(this.conversationsComponent.userDao(), "Cannot return null from a non-@Nullable component method"), cpF.Ι(this.conversationsComponent.compositeSubscription(), "Cannot return null from a non-@Nullable component method"), cpF.Ι(this.conversationsComponent.scheduler(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * A new observer per call. It needs dbPersister() from the parent, which is the same source
     * that DbPersisterProvider reads.
     */
    private ChannelMembersObserver getChannelUserObserver() {
        return new ChannelMembersObserver(cpF.Ι(this.conversationsComponent.d2cConfig(), "Cannot return null from a non-@Nullable component method"), this.socketClientProvider.get(), cpF.Ι(this.conversationsComponent.userDao(), "Cannot return null from a non-@Nullable component method"), cpF.Ι(this.conversationsComponent.messageDao(), "Cannot return null from a non-@Nullable component method"), cpF.Ι(this.conversationsComponent.channelDao(), "Cannot return null from a non-@Nullable component method"), cpF.Ι(this.conversationsComponent.preference(), "Cannot return null from a non-@Nullable component method"), cpF.Ι(this.conversationsComponent.dbPersister(), "Cannot return null from a non-@Nullable component method"), cpF.Ι(this.conversationsComponent.compositeSubscription(), "Cannot return null from a non-@Nullable component method"), cpF.Ι(this.conversationsComponent.scheduler(), "Cannot return null from a non-@Nullable component method"), cpF.Ι(this.conversationsComponent.dispatcher(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The order of assignments is a dependency order. Each create(...) call receives the current
     * value of a field, so a provider passed before it is assigned would be captured as null. For
     * example, socketClientProvider is assigned on the Scarlet line and must stay ahead of
     * readReceiptPublisherProvider, the notification pusher and channelStateObserverProvider.
     */
    private void initialize(final ConversationsComponent2 conversationsComponentImpl) {
        this.channelDaoProvider = new ChannelDaoProvider(conversationsComponentImpl);
        this.d2cConfigProvider = new D2cConfigProvider(conversationsComponentImpl);
        this.analyticsProvider = new AnalyticsProvider(conversationsComponentImpl);
        this.dispatcherProvider = new DispatcherProvider(conversationsComponentImpl);
        this.messageEventDispatcherProvider = cpy.ǃ(MessageEventDispatcherFactory.create(this.channelDaoProvider, this.d2cConfigProvider, this.analyticsProvider, this.dispatcherProvider));
        // This locally built cNt is the one compositeSubscription() and
        // injectCompositeSubscription hand out. MessagePersister, RemoteChannelRepository and
        // ApiPresenter also take this one, while RemoteMessage, ChatManager, ChatService and
        // ChannelStateObserver take the parent's via compositeSubscriptionProvider.
        this.provideCompositeSubscriptionProvider = cpy.ǃ(CompositeSubscriptionFactory.create());
        this.appProvider = new AppProvider(conversationsComponentImpl);
        this.provideBabbleLifecycleProvider = cpy.ǃ(BabbleLifecycleProvider.create());
        this.provideBabbleLifecycleProvider2 = cpy.ǃ(BabbleLifecycleStatesFactory.create(this.provideBabbleLifecycleProvider));
        this.contextProvider = new ContextProvider(conversationsComponentImpl);
        this.wsTokenRepositoryProvider = new WsTokenRepositoryProvider(conversationsComponentImpl);
        // The websocket request is built from the context and the parent's token repository, so
        // both providers must exist before this line.
        this.provideWebSocketRequestProvider = cpy.ǃ(WebSocketRequestFactory.create(this.contextProvider, this.wsTokenRepositoryProvider));
        this.provideBackoffStrategyProvider = cpy.ǃ(BackoffStrategyFactory.create());
        this.httpClientProvider = new HttpClientProvider(conversationsComponentImpl);
        // Scarlet combines app, lifecycle states, request, backoff and HTTP client. All five
        // fields must be assigned above this line.
        this.provideScarletProvider = cpy.ǃ(ScarletFactory.create(this.appProvider, this.provideBabbleLifecycleProvider2, this.provideWebSocketRequestProvider, this.provideBackoffStrategyProvider, this.httpClientProvider));
        // Every socket consumer, including the get* helpers, reads through this one field.
        this.socketClientProvider = cpy.ǃ(SocketClientFactory.create(this.provideScarletProvider));
        this.provideWSConnectionStateProvider = cpy.ǃ(ConnectionStateHolderFactory.create());
        this.userDaoProvider = new UserDaoProvider(conversationsComponentImpl);
        this.messageDaoProvider = new MessageDaoProvider(conversationsComponentImpl);
        this.preferenceProvider = new PreferenceProvider(conversationsComponentImpl);
        this.contactDaoProvider = new ContactDaoProvider(conversationsComponentImpl);
        this.conversationsApiV2Provider = new ConversationsApiV2Provider(conversationsComponentImpl);
        this.compositeSubscriptionProvider = new CompositeSubscriptionProvider(conversationsComponentImpl);
        this.schedulerProvider = new ComponentSchedulerProvider(conversationsComponentImpl);
        // remoteMessageProvider must be assigned before the message repository on the next line,
        // which takes it as its last argument.
        this.remoteMessageProvider = cpy.ǃ(RemoteMessageFactory.create(this.userDaoProvider, this.channelDaoProvider, this.contactDaoProvider, this.preferenceProvider, this.d2cConfigProvider, this.conversationsApiV2Provider, this.analyticsProvider, this.dispatcherProvider, this.compositeSubscriptionProvider, this.schedulerProvider));
        this.provideMessageRepositoryProvider = cpy.ǃ(MessageRepositoryProvider.create(this.userDaoProvider, this.messageDaoProvider, this.channelDaoProvider, this.preferenceProvider, this.d2cConfigProvider, this.dispatcherProvider, this.analyticsProvider, this.remoteMessageProvider));
        this.provideMessagePersisterProvider = cpy.ǃ(MessagePersisterFactory.create(this.d2cConfigProvider, this.userDaoProvider, this.messageDaoProvider, this.channelDaoProvider, this.conversationsApiV2Provider, this.preferenceProvider, this.analyticsProvider, this.provideCompositeSubscriptionProvider, this.dispatcherProvider));
        this.provideRemoteChannelRepositoryProvider = cpy.ǃ(RemoteChannelRepositoryFactory.create(this.preferenceProvider, this.conversationsApiV2Provider, this.analyticsProvider, this.provideCompositeSubscriptionProvider));
        // The factory name differs from the field; what it yields is stored as the
        // ChannelRepository2 used as the local half of the channel repository below.
        this.localChannelRepositoryProvider = cpy.ǃ(UserViewModelFactory.create(this.userDaoProvider, this.channelDaoProvider, this.preferenceProvider, this.dispatcherProvider));
        // This needs both the remote and the local channel repositories assigned above it.
        this.provideChannelRepositoryProvider = cpy.ǃ(ChannelRepositoryFactory.create(this.channelDaoProvider, this.contactDaoProvider, this.userDaoProvider, this.preferenceProvider, this.provideRemoteChannelRepositoryProvider, this.localChannelRepositoryProvider, this.d2cConfigProvider, this.dispatcherProvider));
        this.provideLocalUserProfileRepositoryProvider = cpy.ǃ(LocalUserProfileRepositoryFactory.create(this.preferenceProvider));
        this.conversationsApiV1Provider = new ChatApi2Provider(conversationsComponentImpl);
        this.provideRemoteUserProfileRepositoryProvider = cpy.ǃ(RemoteUserProfileRepositoryFactory.create(this.conversationsApiV1Provider, this.analyticsProvider, this.schedulerProvider));
        // This combines the local profile repository (preferences) with the remote one, which uses
        // the ChatApi2 field. Both must precede this line.
        this.provideUserProfileRepositoryProvider = cpy.ǃ(UserProfileRepositoryFactory.create(this.provideLocalUserProfileRepositoryProvider, this.provideRemoteUserProfileRepositoryProvider));
        this.userApiProvider = new UserApiProvider(conversationsComponentImpl);
        this.blockedUserDaoProvider = new BlockedUserDaoProvider(conversationsComponentImpl);
        this.provideBlockedUserRepositoryImplProvider = cpy.ǃ(BlockedUserRepositoryFactory.create(this.userApiProvider, this.blockedUserDaoProvider, this.analyticsProvider, this.schedulerProvider, this.dispatcherProvider));
        this.provideChannelUserClientProvider = cpy.ǃ(ChannelUserActionFactory.create(this.userDaoProvider, this.messageDaoProvider, this.channelDaoProvider, this.contactDaoProvider, this.conversationsApiV2Provider, this.schedulerProvider));
        this.provideSystemClockProvider = cpy.ǃ(SystemClockFactory.create());
        // This takes the locally built system clock; provideSystemClockProvider must be assigned
        // first.
        this.readReceiptPublisherProvider = cpy.ǃ(ChatManagerFactory.create(this.socketClientProvider, this.channelDaoProvider, this.messageDaoProvider, this.userDaoProvider, this.d2cConfigProvider, this.preferenceProvider, this.analyticsProvider, this.compositeSubscriptionProvider, this.dispatcherProvider, this.schedulerProvider, this.provideSystemClockProvider));
        this.localUnreadCountRepositoryProvider = cpy.ǃ(ChannelPresenterFactory.create(this.channelDaoProvider, this.dispatcherProvider));
        this.remoteUnreadCountRepositoryProvider = cpy.ǃ(ApiPresenterFactory.create(this.conversationsApiV2Provider, this.provideCompositeSubscriptionProvider, this.schedulerProvider));
        // The unread count combines the local source (channel DAO) with the remote source
        // (ChatApi); both are assigned just above.
        this.provideUnreadCountRepositoryProvider = cpy.ǃ(UnreadCountRepositoryFactory.create(this.localUnreadCountRepositoryProvider, this.remoteUnreadCountRepositoryProvider));
        this.c2cConfigProvider = new C2cConfigProvider(conversationsComponentImpl);
        this.dbPersisterProvider = new DbPersisterProvider(conversationsComponentImpl);
        // The payload mapper needs both chat configs and the parent's dbPersister, so
        // c2cConfigProvider and dbPersisterProvider are assigned right before it.
        this.provideNotificationPayloadMapperProvider = cpy.ǃ(NotificationPayloadMapperFactory.create(this.c2cConfigProvider, this.d2cConfigProvider, this.dbPersisterProvider));
        this.conversationsLocalNotificationHandlerProvider = cpy.ǃ(LocalNotificationHandlerFactory.create(this.contextProvider));
        // The local notification pusher depends on the mapper and the local notification handler,
        // so it must come after both.
        this.localMessageNotificationPusherProvider = cpy.ǃ(ChatServiceFactory.create(this.contextProvider, this.c2cConfigProvider, this.d2cConfigProvider, this.socketClientProvider, this.channelDaoProvider, this.preferenceProvider, this.provideNotificationPayloadMapperProvider, this.conversationsLocalNotificationHandlerProvider, this.compositeSubscriptionProvider, this.schedulerProvider, this.dispatcherProvider));
        this.channelStateObserverProvider = cpy.ǃ(ChannelStateObserverFactory.create(this.channelDaoProvider, this.socketClientProvider, this.compositeSubscriptionProvider, this.schedulerProvider));
    }

    @Override
    public void inject(BabbleConversationsClient babbleConversationsClient) {
        injectBabbleConversationsClient(babbleConversationsClient);
    }

    /**
     * This returns the locally built cNt, not the parent component's compositeSubscription().
     */
    @Override
    public cNt compositeSubscription() {
        return this.provideCompositeSubscriptionProvider.get();
    }

    /**
     * Every call re-reads parent-owned objects and builds new typing, connection, message,
     * read-status and channel-user observers. Injecting two clients therefore gives each its own
     * observers, while objects taken from the factory-built providers come from the same provider
     * fields.
     */
    private BabbleConversationsClient injectBabbleConversationsClient(BabbleConversationsClient instance) {
        ConversationsClientMembersInjector.injectContext(instance, cpF.Ι(this.conversationsComponent.context(), "Cannot return null from a non-@Nullable component method"));
        ConversationsClientMembersInjector.injectGson(instance, cpF.Ι(this.conversationsComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        ConversationsClientMembersInjector.injectLifecycle(instance, cpF.Ι(this.conversationsComponent.lifecycle(), "Cannot return null from a non-@Nullable component method"));
        ConversationsClientMembersInjector.injectD2cConfig(instance, cpF.Ι(this.conversationsComponent.d2cConfig(), "Cannot return null from a non-@Nullable component method"));
        ConversationsClientMembersInjector.injectMessageDao(instance, cpF.Ι(this.conversationsComponent.messageDao(), "Cannot return null from a non-@Nullable component method"));
        ConversationsClientMembersInjector.injectChannelDao(instance, cpF.Ι(this.conversationsComponent.channelDao(), "Cannot return null from a non-@Nullable component method"));
        ConversationsClientMembersInjector.injectUserDao(instance, cpF.Ι(this.conversationsComponent.userDao(), "Cannot return null from a non-@Nullable component method"));
        ConversationsClientMembersInjector.injectAnalyticsEventDispatcher(instance, cpF.Ι(this.conversationsComponent.analytics(), "Cannot return null from a non-@Nullable component method"));
        ConversationsClientMembersInjector.injectPreferences(instance, cpF.Ι(this.conversationsComponent.preference(), "Cannot return null from a non-@Nullable component method"));
        ConversationsClientMembersInjector.injectMessageEventDispatcher(instance, this.messageEventDispatcherProvider.get());
        ConversationsClientMembersInjector.injectScheduler(instance, cpF.Ι(this.conversationsComponent.scheduler(), "Cannot return null from a non-@Nullable component method"));
        ConversationsClientMembersInjector.injectDispatcher(instance, cpF.Ι(this.conversationsComponent.dispatcher(), "Cannot return null from a non-@Nullable component method"));
        // The client receives the local cNt here, while the typing, connection, message and other
        // observers built by the get* helpers use the parent's.
        ConversationsClientMembersInjector.injectCompositeSubscription(instance, this.provideCompositeSubscriptionProvider.get());
        ConversationsClientMembersInjector.injectSocket(instance, this.socketClientProvider.get());
        ConversationsClientMembersInjector.injectWsConnectionState(instance, this.provideWSConnectionStateProvider.get());
        ConversationsClientMembersInjector.injectMessageRepo(instance, this.provideMessageRepositoryProvider.get());
        ConversationsClientMembersInjector.injectMessagePersister(instance, this.provideMessagePersisterProvider.get());
        ConversationsClientMembersInjector.injectChannelProvider(instance, this.provideChannelRepositoryProvider.get());
        // The token repository is read directly from the parent. It is the same source the
        // websocket request captured through wsTokenRepositoryProvider.
        ConversationsClientMembersInjector.injectWsTokenRepository(instance, cpF.Ι(this.conversationsComponent.wsTokenRepository(), "Cannot return null from a non-@Nullable component method"));
        ConversationsClientMembersInjector.injectUserProfileProvider(instance, this.provideUserProfileRepositoryProvider.get());
        ConversationsClientMembersInjector.injectBlockedUserRepository(instance, this.provideBlockedUserRepositoryImplProvider.get());
        ConversationsClientMembersInjector.injectChannelUserAction(instance, this.provideChannelUserClientProvider.get());
        ConversationsClientMembersInjector.injectTypingStatePublisher(instance, getTypingStatePublisher());
        ConversationsClientMembersInjector.injectReadReceiptPublisher(instance, this.readReceiptPublisherProvider.get());
        ConversationsClientMembersInjector.injectUnreadCountRepository(instance, this.provideUnreadCountRepositoryProvider.get());
        ConversationsClientMembersInjector.injectConnectionObserver(instance, getConnectionObserver());
        ConversationsClientMembersInjector.injectMessageObserver(instance, getMessageObserver());
        ConversationsClientMembersInjector.injectTypingStatusObserver(instance, getTypingStatusObserver());
        ConversationsClientMembersInjector.injectReadStatusObserver(instance, getReadStatusObserver());
        ConversationsClientMembersInjector.injectChannelUserObserver(instance, getChannelUserObserver());
        ConversationsClientMembersInjector.injectLocalNotificationPusher(instance, this.localMessageNotificationPusherProvider.get());
        ConversationsClientMembersInjector.injectChannelStateObserver(instance, this.channelStateObserverProvider.get());
        return instance;
    }

    /**
     * Each nested provider keeps no value of its own. get() asks the parent on every call, so
     * whether the same instance comes back depends only on the parent component.
     */
    static class DbPersisterProvider implements cwK<ConversationsLocalStore> {
        private final ConversationsComponent2 conversationsComponent;

        DbPersisterProvider(ConversationsComponent2 conversationsComponent) {
            this.conversationsComponent = conversationsComponent;
        }

        @Override
        public ConversationsLocalStore get() {
            return cpF.Ι(this.conversationsComponent.dbPersister(), "Cannot return null from a non-@Nullable component method");
        }
    }

    static class C2cConfigProvider implements cwK<ConversationsC2CChatConfig> {
        private final ConversationsComponent2 conversationsComponent;

        C2cConfigProvider(ConversationsComponent2 conversationsComponent) {
            this.conversationsComponent = conversationsComponent;
        }

        @Override
        public ConversationsC2CChatConfig get() {
            return cpF.Ι(this.conversationsComponent.c2cConfig(), "Cannot return null from a non-@Nullable component method");
        }
    }

    static class BlockedUserDaoProvider implements cwK<BlockedUserDao> {
        private final ConversationsComponent2 conversationsComponent;

        BlockedUserDaoProvider(ConversationsComponent2 conversationsComponent) {
            this.conversationsComponent = conversationsComponent;
        }

        @Override
        public BlockedUserDao get() {
            return cpF.Ι(this.conversationsComponent.blockedUserDao(), "Cannot return null from a non-@Nullable component method");
        }
    }

    static class UserApiProvider implements cwK<BlockedUsersApi> {
        private final ConversationsComponent2 conversationsComponent;

        UserApiProvider(ConversationsComponent2 conversationsComponent) {
            this.conversationsComponent = conversationsComponent;
        }

        @Override
        public BlockedUsersApi get() {
            return cpF.Ι(this.conversationsComponent.userApi(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * This returns ChatApi2 from conversationsApiV1(), which is the type stored in
     * conversationsApiV1Provider.
     */
    static class ChatApi2Provider implements cwK<ChatApi2> {
        private final ConversationsComponent2 conversationsComponent;

        ChatApi2Provider(ConversationsComponent2 conversationsComponent) {
            this.conversationsComponent = conversationsComponent;
        }

        @Override
        public ChatApi2 get() {
            return cpF.Ι(this.conversationsComponent.conversationsApiV1(), "Cannot return null from a non-@Nullable component method");
        }
    }

    static class ComponentSchedulerProvider implements cwK<SchedulerProvider> {
        private final ConversationsComponent2 conversationsComponent;

        ComponentSchedulerProvider(ConversationsComponent2 conversationsComponent) {
            this.conversationsComponent = conversationsComponent;
        }

        @Override
        public SchedulerProvider get() {
            return cpF.Ι(this.conversationsComponent.scheduler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    static class CompositeSubscriptionProvider implements cwK<cNt> {
        private final ConversationsComponent2 conversationsComponent;

        CompositeSubscriptionProvider(ConversationsComponent2 conversationsComponent) {
            this.conversationsComponent = conversationsComponent;
        }

        @Override
        public cNt get() {
            return cpF.Ι(this.conversationsComponent.compositeSubscription(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * This returns ChatApi from conversationsApiV2(), which is the type stored in
     * conversationsApiV2Provider.
     */
    static class ConversationsApiV2Provider implements cwK<ChatApi> {
        private final ConversationsComponent2 conversationsComponent;

        ConversationsApiV2Provider(ConversationsComponent2 conversationsComponent) {
            this.conversationsComponent = conversationsComponent;
        }

        @Override
        public ChatApi get() {
            return cpF.Ι(this.conversationsComponent.conversationsApiV2(), "Cannot return null from a non-@Nullable component method");
        }
    }

    static class ContactDaoProvider implements cwK<ContactDao> {
        private final ConversationsComponent2 conversationsComponent;

        ContactDaoProvider(ConversationsComponent2 conversationsComponent) {
            this.conversationsComponent = conversationsComponent;
        }

        @Override
        public ContactDao get() {
            return cpF.Ι(this.conversationsComponent.contactDao(), "Cannot return null from a non-@Nullable component method");
        }
    }

    static class PreferenceProvider implements cwK<ConversationsPreferences> {
        private final ConversationsComponent2 conversationsComponent;

        PreferenceProvider(ConversationsComponent2 conversationsComponent) {
            this.conversationsComponent = conversationsComponent;
        }

        @Override
        public ConversationsPreferences get() {
            return cpF.Ι(this.conversationsComponent.preference(), "Cannot return null from a non-@Nullable component method");
        }
    }

    static class MessageDaoProvider implements cwK<MessageDao2> {
        private final ConversationsComponent2 conversationsComponent;

        MessageDaoProvider(ConversationsComponent2 conversationsComponent) {
            this.conversationsComponent = conversationsComponent;
        }

        @Override
        public MessageDao2 get() {
            return cpF.Ι(this.conversationsComponent.messageDao(), "Cannot return null from a non-@Nullable component method");
        }
    }

    static class UserDaoProvider implements cwK<ChatUserDao> {
        private final ConversationsComponent2 conversationsComponent;

        UserDaoProvider(ConversationsComponent2 conversationsComponent) {
            this.conversationsComponent = conversationsComponent;
        }

        @Override
        public ChatUserDao get() {
            return cpF.Ι(this.conversationsComponent.userDao(), "Cannot return null from a non-@Nullable component method");
        }
    }

    static class HttpClientProvider implements cwK<OkHttpClient> {
        private final ConversationsComponent2 conversationsComponent;

        HttpClientProvider(ConversationsComponent2 conversationsComponent) {
            this.conversationsComponent = conversationsComponent;
        }

        @Override
        public OkHttpClient get() {
            return cpF.Ι(this.conversationsComponent.httpClient(), "Cannot return null from a non-@Nullable component method");
        }
    }

    static class WsTokenRepositoryProvider implements cwK<TokenRepository> {
        private final ConversationsComponent2 conversationsComponent;

        WsTokenRepositoryProvider(ConversationsComponent2 conversationsComponent) {
            this.conversationsComponent = conversationsComponent;
        }

        @Override
        public TokenRepository get() {
            return cpF.Ι(this.conversationsComponent.wsTokenRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    static class ContextProvider implements cwK<Context> {
        private final ConversationsComponent2 conversationsComponent;

        ContextProvider(ConversationsComponent2 conversationsComponent) {
            this.conversationsComponent = conversationsComponent;
        }

        @Override
        public Context get() {
            return cpF.Ι(this.conversationsComponent.context(), "Cannot return null from a non-@Nullable component method");
        }
    }

    static class AppProvider implements cwK<Application> {
        private final ConversationsComponent2 conversationsComponent;

        AppProvider(ConversationsComponent2 conversationsComponent) {
            this.conversationsComponent = conversationsComponent;
        }

        @Override
        public Application get() {
            return cpF.Ι(this.conversationsComponent.app(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The dispatcher maps to SchedulerProvider2 from dispatcher(), not to scheduler().
     */
    static class DispatcherProvider implements cwK<SchedulerProvider2> {
        private final ConversationsComponent2 conversationsComponent;

        DispatcherProvider(ConversationsComponent2 conversationsComponent) {
            this.conversationsComponent = conversationsComponent;
        }

        @Override
        public SchedulerProvider2 get() {
            return cpF.Ι(this.conversationsComponent.dispatcher(), "Cannot return null from a non-@Nullable component method");
        }
    }

    static class AnalyticsProvider implements cwK<AnalyticsEventSender> {
        private final ConversationsComponent2 conversationsComponent;

        AnalyticsProvider(ConversationsComponent2 conversationsComponent) {
            this.conversationsComponent = conversationsComponent;
        }

        @Override
        public AnalyticsEventSender get() {
            return cpF.Ι(this.conversationsComponent.analytics(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The d2c config is typed ConversationsGroupBookingConfig; c2cConfig() has a separate type,
     * ConversationsC2CChatConfig.
     */
    static class D2cConfigProvider implements cwK<ConversationsGroupBookingConfig> {
        private final ConversationsComponent2 conversationsComponent;

        D2cConfigProvider(ConversationsComponent2 conversationsComponent) {
            this.conversationsComponent = conversationsComponent;
        }

        @Override
        public ConversationsGroupBookingConfig get() {
            return cpF.Ι(this.conversationsComponent.d2cConfig(), "Cannot return null from a non-@Nullable component method");
        }
    }

    static class ChannelDaoProvider implements cwK<ChannelDao> {
        private final ConversationsComponent2 conversationsComponent;

        ChannelDaoProvider(ConversationsComponent2 conversationsComponent) {
            this.conversationsComponent = conversationsComponent;
        }

        @Override
        public ChannelDao get() {
            return cpF.Ι(this.conversationsComponent.channelDao(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
