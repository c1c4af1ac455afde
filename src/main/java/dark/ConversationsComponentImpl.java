/*
 * Assembles the object graph that a BabbleConversationsClient needs, taking shared objects such as
 * DAOs, configs, preferences, schedulers and the HTTP client from a parent ConversationsComponent.
 * The builder accepts only that parent, build() creates the component, and the constructor runs
 * initialize(). initialize() sets up two kinds of provider: thin delegating ones that call the
 * parent on every get(), and factory providers wrapped in DoubleCheck, which create one instance
 * per component on first get() and then reuse it. inject() pushes values into the client through
 * ConversationsClientMembersInjector. It mixes cached instances, direct parent calls and observers
 * that the private getters build fresh on every call.
 */
package dark;

import com.tinder.scarlet.websocket.okhttp.request.RequestFactory;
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
import com.tinder.scarlet.Scarlet;
import com.tinder.scarlet.retry.BackoffStrategy;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the BabbleConversationsClient object graph from one parent ConversationsComponent.
 * Parent-owned objects are read through thin delegating providers. Everything else comes from
 * factories wired in initialize(), so initialize() must run before any inject or
 * compositeSubscription call.
 */
public final class ConversationsComponentImpl implements BabbleComponent {
    /**
     * Each provider field is assigned in initialize(). Fields holding a nested delegating provider
     * re-read the parent on every get(), and fields wrapped in DoubleCheck hand out one cached
     * instance for this component's lifetime.
     */
    private Provider<AnalyticsEventSender> analyticsProvider;
    private Provider<Application> appProvider;
    private Provider<BlockedUserDao> blockedUserDaoProvider;
    private Provider<ConversationsC2CChatConfig> c2cConfigProvider;
    private Provider<ChannelDao> channelDaoProvider;
    private Provider<ChannelStateObserver> channelStateObserverProvider;
    /**
     * Returns the parent's compositeSubscription() on each get().
     * provideCompositeSubscriptionProvider is a separate source: it caches a locally created
     * CompositeSubscription, and that is what this component's compositeSubscription() returns.
     */
    private Provider<CompositeSubscription> compositeSubscriptionProvider;
    /**
     * The parent is read through the delegating providers and also called directly by the private
     * getters and the member injection, so those calls bypass any caching.
     */
    private final ConversationsComponent conversationsComponent;
    private Provider<ContactDao> contactDaoProvider;
    private Provider<Context> contextProvider;
    /**
     * The field names and types cross: the "V1" field carries ConversationsServerApi from conversationsApiV1(),
     * and the "V2" field carries ChatApi from conversationsApiV2(). Match on the type and the
     * parent method, not on the version in the name.
     */
    private Provider<ConversationsServerApi> conversationsApiV1Provider;
    private Provider<ChatApi> conversationsApiV2Provider;
    private Provider<ConversationsLocalNotificationHelper> conversationsLocalNotificationHandlerProvider;
    private Provider<ConversationsGroupBookingConfig> d2cConfigProvider;
    private Provider<ConversationsLocalStore> dbPersisterProvider;
    /**
     * The dispatcher is a CoroutineDispatcherProvider read from dispatcher(); schedulerProvider is a
     * different type read from scheduler(). Factories take both, so keep their argument positions
     * apart.
     */
    private Provider<CoroutineDispatcherProvider> dispatcherProvider;
    private Provider<OkHttpClient> httpClientProvider;
    private Provider<LocalChannelRepository> localChannelRepositoryProvider;
    /**
     * Holds a ChannelNotificationHandler built by ChatServiceFactory, which is what reaches the
     * client as its local notification pusher.
     */
    private Provider<ChannelNotificationHandler> localMessageNotificationPusherProvider;
    /**
     * Holds an UnreadChannelCounter from ChannelPresenterFactory. It is the local input of the
     * combined unread count repository.
     */
    private Provider<UnreadChannelCounter> localUnreadCountRepositoryProvider;
    private Provider<ChatMessageDao> messageDaoProvider;
    /**
     * Holds a ChatDialogTracker built by MessageEventDispatcherFactory and injected as the
     * client's message event dispatcher.
     */
    private Provider<ChatDialogTracker> messageEventDispatcherProvider;
    private Provider<ConversationsPreferences> preferenceProvider;
    private Provider<LifecycleStateHolder> provideBabbleLifecycleProvider;
    /**
     * The second lifecycle provider holds BabbleLifecycleStates, built from the
     * LifecycleStateHolder in provideBabbleLifecycleProvider. The suffix marks the type
     * difference, not a second copy.
     */
    private Provider<BabbleLifecycleStates> provideBabbleLifecycleProvider2;
    private Provider<BackoffStrategy> provideBackoffStrategyProvider;
    private Provider<PermissionBlockList> provideBlockedUserRepositoryImplProvider;
    private Provider<ChannelRepository> provideChannelRepositoryProvider;
    private Provider<ChannelUserAction> provideChannelUserClientProvider;
    private Provider<CompositeSubscription> provideCompositeSubscriptionProvider;
    private Provider<UserProfileRepository> provideLocalUserProfileRepositoryProvider;
    private Provider<DataPersister<MessageData>> provideMessagePersisterProvider;
    private Provider<MessageRepository2<LiveData<List<ConversationsMessage>>>> provideMessageRepositoryProvider;
    private Provider<Mapper<NotificationMessagePayload, NotificationData>> provideNotificationPayloadMapperProvider;
    /**
     * Typed as ChannelRepositoryImpl but filled by RemoteChannelRepositoryFactory, and it reaches
     * the client only as an input to ChannelRepositoryFactory.
     */
    private Provider<ChannelRepositoryImpl> provideRemoteChannelRepositoryProvider;
    private Provider<RemoteUserProfileRepository> provideRemoteUserProfileRepositoryProvider;
    private Provider<Scarlet> provideScarletProvider;
    private Provider<java.time.Clock> provideSystemClockProvider;
    private Provider<TotalCountSource> provideUnreadCountRepositoryProvider;
    private Provider<UserProfile> provideUserProfileRepositoryProvider;
    private Provider<ConnectionStateHolder> provideWSConnectionStateProvider;
    private Provider<RequestFactory> provideWebSocketRequestProvider;
    /**
     * Holds a ReadReceiptManager from ChatManagerFactory; it is the only consumer of the cached
     * system clock.
     */
    private Provider<ReadReceiptManager> readReceiptPublisherProvider;
    /**
     * Holds the PreviousMessagesSource used as an input to the message repository, so it must be
     * assigned before that repository in initialize().
     */
    private Provider<PreviousMessagesSource> remoteMessageProvider;
    /**
     * Holds an UnreadCountRepository from ApiPresenterFactory, the remote input of the combined
     * TotalCountSource.
     */
    private Provider<UnreadCountRepository> remoteUnreadCountRepositoryProvider;
    private Provider<SchedulerProvider> schedulerProvider;
    private Provider<SocketClient> socketClientProvider;
    private Provider<BlockedUsersApi> userApiProvider;
    private Provider<ChatUserDao> userDaoProvider;
    private Provider<TokenRepository> wsTokenRepositoryProvider;

    /**
     * Collects the single required input, the parent component. The module setters exist only so
     * callers that still pass modules compile.
     */
    public static final class ConversationsComponentBuilder {
        private ConversationsComponent conversationsComponent;

        /**
         * Private so that builder() is the only way to obtain a builder.
         */
        private ConversationsComponentBuilder() {
        }

        // Modules carry no state; the argument is only checked for null.
        @Deprecated
        public ConversationsComponentBuilder conversationsClientModule(ConversationsClientModule module) {
            Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Same contract as conversationsClientModule: a null module throws NullPointerException,
         * and a non-null one changes nothing in the graph.
         */
        @Deprecated
        public ConversationsComponentBuilder notificationModule(NotificationModule module) {
            Preconditions.checkNotNull(module);
            return this;
        }

        @Deprecated
        public ConversationsComponentBuilder notificationDataMapperModule(NotificationDataMapperModule module) {
            Preconditions.checkNotNull(module);
            return this;
        }

        @Deprecated
        public ConversationsComponentBuilder websocketModule(WebsocketModule module) {
            Preconditions.checkNotNull(module);
            return this;
        }

        public ConversationsComponentBuilder conversationsComponent(ConversationsComponent conversationsComponent) {
            // A null parent fails here with NullPointerException rather than later at build().
            // Calling this twice keeps the last parent.
            this.conversationsComponent = Preconditions.checkNotNull(conversationsComponent);
            return this;
        }

        public BabbleComponent build() {
            // Throws IllegalStateException naming ConversationsComponent if the setter was never
            // called. Each successful build() makes a new component with its own cached instances,
            // even when the parent is reused.
            Preconditions.checkBuilderRequirement(this.conversationsComponent, ConversationsComponent.class);
            return new ConversationsComponentImpl(this.conversationsComponent);
        }
    }

    /**
     * Returns a new, empty builder on every call, so builders are not shared.
     */
    public static ConversationsComponentBuilder builder() {
        return new ConversationsComponentBuilder();
    }

    /**
     * The parent is stored in the final field for later direct calls, and the same object is
     * passed to initialize(), so delegating providers and direct calls both read one parent.
     */
    private ConversationsComponentImpl(ConversationsComponent conversationsComponentImpl) {
        this.conversationsComponent = conversationsComponentImpl;
        // Runs before the constructor returns, so no provider field can be read while still null
        // by code outside this class.
        initialize(conversationsComponentImpl);
    }

    /**
     * Builds a new TypingStateManager per call, sharing the cached socket client. It passes the
     * parent's composite subscription, not the locally cached one that the client receives.
     */
    private TypingStateManager getTypingStatePublisher() {
        return new TypingStateManager(this.socketClientProvider.get(), Preconditions.checkNotNull(this.conversationsComponent.compositeSubscription(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds a new SocketConnectionManager per call. Because the lifecycle holder, connection
     * state holder and socket client come from DoubleCheck providers, this observer and the client
     * see the same ConnectionStateHolder instance. Any null from a parent accessor throws
     * NullPointerException before construction.
     */
    private SocketConnectionManager getConnectionObserver() {
        return new SocketConnectionManager(Preconditions.checkNotNull(this.conversationsComponent.preference(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.conversationsComponent.wsTokenRepository(), "Cannot return null from a non-@Nullable component method"), this.provideBabbleLifecycleProvider.get(), this.provideWSConnectionStateProvider.get(), this.socketClientProvider.get(), Preconditions.checkNotNull(this.conversationsComponent.analytics(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.conversationsComponent.compositeSubscription(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.conversationsComponent.scheduler(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds a new MessageSyncHandler per call. Its channel repository is the cached instance also
     * injected into the client as its channel provider, so both work on one repository object. It
     * receives both the coroutine dispatcher and the scheduler, in separate argument positions.
     */
    private MessageSyncHandler getMessageObserver() {
        return new MessageSyncHandler(this.socketClientProvider.get(), Preconditions.checkNotNull(this.conversationsComponent.messageDao(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.conversationsComponent.contactDao(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.conversationsComponent.channelDao(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.conversationsComponent.userDao(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.conversationsComponent.preference(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.conversationsComponent.d2cConfig(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.conversationsComponent.analytics(), "Cannot return null from a non-@Nullable component method"), this.provideChannelRepositoryProvider.get(), Preconditions.checkNotNull(this.conversationsComponent.compositeSubscription(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.conversationsComponent.dispatcher(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.conversationsComponent.scheduler(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds a new TypingStatusObserver per call. The blocked-user DAO is read straight from the
     * parent here rather than through blockedUserDaoProvider.
     */
    private TypingStatusObserver getTypingStatusObserver() {
        return new TypingStatusObserver(Preconditions.checkNotNull(this.conversationsComponent.channelDao(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.conversationsComponent.blockedUserDao(), "Cannot return null from a non-@Nullable component method"), this.socketClientProvider.get(), Preconditions.checkNotNull(this.conversationsComponent.compositeSubscription(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.conversationsComponent.scheduler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.conversationsComponent.dispatcher(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds a new ReadReceiptObserver per call. conversationsChatDao() has no delegating provider
     * in this class, so this is the only place it is read.
     */
    private ReadReceiptObserver getReadStatusObserver() {
        return new ReadReceiptObserver(this.socketClientProvider.get(), Preconditions.checkNotNull(this.conversationsComponent.conversationsChatDao(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.conversationsComponent.userDao(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.conversationsComponent.compositeSubscription(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.conversationsComponent.scheduler(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds a new ChannelMembersObserver per call, reading dbPersister() directly from the parent
     * as well as the socket client shared with the other observers.
     */
    private ChannelMembersObserver getChannelUserObserver() {
        return new ChannelMembersObserver(Preconditions.checkNotNull(this.conversationsComponent.d2cConfig(), "Cannot return null from a non-@Nullable component method"), this.socketClientProvider.get(), Preconditions.checkNotNull(this.conversationsComponent.userDao(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.conversationsComponent.messageDao(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.conversationsComponent.channelDao(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.conversationsComponent.preference(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.conversationsComponent.dbPersister(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.conversationsComponent.compositeSubscription(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.conversationsComponent.scheduler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.conversationsComponent.dispatcher(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Statement order matters: each factory receives provider fields as arguments, so a field must
     * be assigned before it is passed, or the factory gets null. For example, socketClientProvider
     * needs provideScarletProvider, which in turn needs the app, lifecycle states, web socket
     * request, backoff strategy and HTTP client providers assigned above it. No instance is
     * created here, because DoubleCheck defers creation to the first get().
     */
    private void initialize(final ConversationsComponent conversationsComponentImpl) {
        this.channelDaoProvider = new ChannelDaoProvider(conversationsComponentImpl);
        this.d2cConfigProvider = new D2cConfigProvider(conversationsComponentImpl);
        this.analyticsProvider = new AnalyticsProvider(conversationsComponentImpl);
        this.dispatcherProvider = new DispatcherProvider(conversationsComponentImpl);
        this.messageEventDispatcherProvider = DoubleCheck.provider(MessageEventDispatcherFactory.create(this.channelDaoProvider, this.d2cConfigProvider, this.analyticsProvider, this.dispatcherProvider));
        // The factory takes no inputs. The cached result belongs to this component alone, and
        // compositeSubscription() and the client both receive it.
        this.provideCompositeSubscriptionProvider = DoubleCheck.provider(CompositeSubscriptionFactory.create());
        this.appProvider = new AppProvider(conversationsComponentImpl);
        this.provideBabbleLifecycleProvider = DoubleCheck.provider(BabbleLifecycleProvider.create());
        // Wraps the cached LifecycleStateHolder from the previous line, so
        // provideBabbleLifecycleProvider must be assigned first.
        this.provideBabbleLifecycleProvider2 = DoubleCheck.provider(BabbleLifecycleStatesFactory.create(this.provideBabbleLifecycleProvider));
        this.contextProvider = new ContextProvider(conversationsComponentImpl);
        this.wsTokenRepositoryProvider = new WsTokenRepositoryProvider(conversationsComponentImpl);
        // The request source is built from the context and the parent's token repository, both
        // delegating providers assigned on the two lines above.
        this.provideWebSocketRequestProvider = DoubleCheck.provider(WebSocketRequestFactory.create(this.contextProvider, this.wsTokenRepositoryProvider));
        this.provideBackoffStrategyProvider = DoubleCheck.provider(BackoffStrategyFactory.create());
        this.httpClientProvider = new HttpClientProvider(conversationsComponentImpl);
        // Combines five providers into one cached Scarlet instance; the socket client on the next
        // line depends on it.
        this.provideScarletProvider = DoubleCheck.provider(ScarletFactory.create(this.appProvider, this.provideBabbleLifecycleProvider2, this.provideWebSocketRequestProvider, this.provideBackoffStrategyProvider, this.httpClientProvider));
        // One socket client per component, shared by the client, the typing publisher, every
        // observer getter, the read receipt publisher, the notification pusher and the channel
        // state observer.
        this.socketClientProvider = DoubleCheck.provider(SocketClientFactory.create(this.provideScarletProvider));
        this.provideWSConnectionStateProvider = DoubleCheck.provider(ConnectionStateHolderFactory.create());
        this.userDaoProvider = new UserDaoProvider(conversationsComponentImpl);
        this.messageDaoProvider = new MessageDaoProvider(conversationsComponentImpl);
        this.preferenceProvider = new PreferenceProvider(conversationsComponentImpl);
        this.contactDaoProvider = new ContactDaoProvider(conversationsComponentImpl);
        this.conversationsApiV2Provider = new ConversationsApiV2Provider(conversationsComponentImpl);
        this.compositeSubscriptionProvider = new CompositeSubscriptionProvider(conversationsComponentImpl);
        this.schedulerProvider = new ComponentSchedulerProvider(conversationsComponentImpl);
        // Receives both the coroutine dispatcher and the scheduler, together with the parent's
        // composite subscription through compositeSubscriptionProvider.
        this.remoteMessageProvider = DoubleCheck.provider(RemoteMessageFactory.create(this.userDaoProvider, this.channelDaoProvider, this.contactDaoProvider, this.preferenceProvider, this.d2cConfigProvider, this.conversationsApiV2Provider, this.analyticsProvider, this.dispatcherProvider, this.compositeSubscriptionProvider, this.schedulerProvider));
        // Depends on remoteMessageProvider from the previous line, so these two must keep this
        // order.
        this.provideMessageRepositoryProvider = DoubleCheck.provider(MessageRepositoryProvider.create(this.userDaoProvider, this.messageDaoProvider, this.channelDaoProvider, this.preferenceProvider, this.d2cConfigProvider, this.dispatcherProvider, this.analyticsProvider, this.remoteMessageProvider));
        // Unlike remoteMessageProvider, this receives the locally cached composite subscription
        // (provideCompositeSubscriptionProvider), not the parent's.
        this.provideMessagePersisterProvider = DoubleCheck.provider(MessagePersisterFactory.create(this.d2cConfigProvider, this.userDaoProvider, this.messageDaoProvider, this.channelDaoProvider, this.conversationsApiV2Provider, this.preferenceProvider, this.analyticsProvider, this.provideCompositeSubscriptionProvider, this.dispatcherProvider));
        // Also takes the locally cached composite subscription; its result is the remote input to
        // the channel repository below.
        this.provideRemoteChannelRepositoryProvider = DoubleCheck.provider(RemoteChannelRepositoryFactory.create(this.preferenceProvider, this.conversationsApiV2Provider, this.analyticsProvider, this.provideCompositeSubscriptionProvider));
        // The factory name differs from the field; what it yields is stored as the
        // LocalChannelRepository used as the local half of the channel repository below.
        this.localChannelRepositoryProvider = DoubleCheck.provider(UserViewModelFactory.create(this.userDaoProvider, this.channelDaoProvider, this.preferenceProvider, this.dispatcherProvider));
        // Combines the remote repository and the local repository with the DAOs and config, so
        // both must be assigned before this line.
        this.provideChannelRepositoryProvider = DoubleCheck.provider(ChannelRepositoryFactory.create(this.channelDaoProvider, this.contactDaoProvider, this.userDaoProvider, this.preferenceProvider, this.provideRemoteChannelRepositoryProvider, this.localChannelRepositoryProvider, this.d2cConfigProvider, this.dispatcherProvider));
        this.provideLocalUserProfileRepositoryProvider = DoubleCheck.provider(LocalUserProfileRepositoryFactory.create(this.preferenceProvider));
        // Assigned just before its one use on the next line; it supplies ConversationsServerApi to
        // the remote profile repository.
        this.conversationsApiV1Provider = new ChatApi2Provider(conversationsComponentImpl);
        this.provideRemoteUserProfileRepositoryProvider = DoubleCheck.provider(RemoteUserProfileRepositoryFactory.create(this.conversationsApiV1Provider, this.analyticsProvider, this.schedulerProvider));
        // This combines the local profile repository (preferences) with the remote one, which uses
        // the ConversationsServerApi field. Both must precede this line.
        this.provideUserProfileRepositoryProvider = DoubleCheck.provider(UserProfileRepositoryFactory.create(this.provideLocalUserProfileRepositoryProvider, this.provideRemoteUserProfileRepositoryProvider));
        this.userApiProvider = new UserApiProvider(conversationsComponentImpl);
        this.blockedUserDaoProvider = new BlockedUserDaoProvider(conversationsComponentImpl);
        // Uses the parent's blocked-users API and blocked-user DAO, both assigned on the two lines
        // above, plus analytics, scheduler and dispatcher.
        this.provideBlockedUserRepositoryImplProvider = DoubleCheck.provider(BlockedUserRepositoryFactory.create(this.userApiProvider, this.blockedUserDaoProvider, this.analyticsProvider, this.schedulerProvider, this.dispatcherProvider));
        // Receives the ChatApi source and the scheduler, but not the dispatcher.
        this.provideChannelUserClientProvider = DoubleCheck.provider(ChannelUserActionFactory.create(this.userDaoProvider, this.messageDaoProvider, this.channelDaoProvider, this.contactDaoProvider, this.conversationsApiV2Provider, this.schedulerProvider));
        // The clock is created once per component and read only by the read receipt publisher on
        // the next line.
        this.provideSystemClockProvider = DoubleCheck.provider(SystemClockFactory.create());
        this.readReceiptPublisherProvider = DoubleCheck.provider(ChatManagerFactory.create(this.socketClientProvider, this.channelDaoProvider, this.messageDaoProvider, this.userDaoProvider, this.d2cConfigProvider, this.preferenceProvider, this.analyticsProvider, this.compositeSubscriptionProvider, this.dispatcherProvider, this.schedulerProvider, this.provideSystemClockProvider));
        this.localUnreadCountRepositoryProvider = DoubleCheck.provider(ChannelPresenterFactory.create(this.channelDaoProvider, this.dispatcherProvider));
        this.remoteUnreadCountRepositoryProvider = DoubleCheck.provider(ApiPresenterFactory.create(this.conversationsApiV2Provider, this.provideCompositeSubscriptionProvider, this.schedulerProvider));
        // Merges the local counter, which reads the channel DAO, with the remote repository, which
        // calls ChatApi. Both lines above must come first.
        this.provideUnreadCountRepositoryProvider = DoubleCheck.provider(UnreadCountRepositoryFactory.create(this.localUnreadCountRepositoryProvider, this.remoteUnreadCountRepositoryProvider));
        this.c2cConfigProvider = new C2cConfigProvider(conversationsComponentImpl);
        this.dbPersisterProvider = new DbPersisterProvider(conversationsComponentImpl);
        // The mapper needs both chat configs and the parent's local store, so c2cConfigProvider
        // and dbPersisterProvider are assigned on the two lines above.
        this.provideNotificationPayloadMapperProvider = DoubleCheck.provider(NotificationPayloadMapperFactory.create(this.c2cConfigProvider, this.d2cConfigProvider, this.dbPersisterProvider));
        // Built from the context alone; the notification pusher on the next line is its only
        // consumer.
        this.conversationsLocalNotificationHandlerProvider = DoubleCheck.provider(LocalNotificationHandlerFactory.create(this.contextProvider));
        // The notification pusher takes the shared socket client, the payload mapper and the local
        // notification handler, so it has to come after all three.
        this.localMessageNotificationPusherProvider = DoubleCheck.provider(ChatServiceFactory.create(this.contextProvider, this.c2cConfigProvider, this.d2cConfigProvider, this.socketClientProvider, this.channelDaoProvider, this.preferenceProvider, this.provideNotificationPayloadMapperProvider, this.conversationsLocalNotificationHandlerProvider, this.compositeSubscriptionProvider, this.schedulerProvider, this.dispatcherProvider));
        // Last in order only because it depends on the socket client and delegating providers; no
        // other provider here consumes it.
        this.channelStateObserverProvider = DoubleCheck.provider(ChannelStateObserverFactory.create(this.channelDaoProvider, this.socketClientProvider, this.compositeSubscriptionProvider, this.schedulerProvider));
    }

    @Override
    public void inject(BabbleConversationsClient babbleConversationsClient) {
        // The instance returned by the helper is discarded; injection works by mutating the passed
        // client.
        injectBabbleConversationsClient(babbleConversationsClient);
    }

    public CompositeSubscription compositeSubscription() {
        // DoubleCheck returns the same instance on every call, and it is the object the client
        // receives through injectCompositeSubscription.
        return this.provideCompositeSubscriptionProvider.get();
    }

    /**
     * Injects values in a fixed order. A null from any parent accessor throws NullPointerException
     * partway, leaving the earlier members already set. The first get() on each DoubleCheck
     * provider creates that instance, so the first injection builds the cached graph and later
     * injections reuse it.
     */
    private BabbleConversationsClient injectBabbleConversationsClient(BabbleConversationsClient instance) {
        ConversationsClientMembersInjector.injectContext(instance, Preconditions.checkNotNull(this.conversationsComponent.context(), "Cannot return null from a non-@Nullable component method"));
        ConversationsClientMembersInjector.injectGson(instance, Preconditions.checkNotNull(this.conversationsComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        ConversationsClientMembersInjector.injectLifecycle(instance, Preconditions.checkNotNull(this.conversationsComponent.lifecycle(), "Cannot return null from a non-@Nullable component method"));
        ConversationsClientMembersInjector.injectD2cConfig(instance, Preconditions.checkNotNull(this.conversationsComponent.d2cConfig(), "Cannot return null from a non-@Nullable component method"));
        ConversationsClientMembersInjector.injectMessageDao(instance, Preconditions.checkNotNull(this.conversationsComponent.messageDao(), "Cannot return null from a non-@Nullable component method"));
        ConversationsClientMembersInjector.injectChannelDao(instance, Preconditions.checkNotNull(this.conversationsComponent.channelDao(), "Cannot return null from a non-@Nullable component method"));
        ConversationsClientMembersInjector.injectUserDao(instance, Preconditions.checkNotNull(this.conversationsComponent.userDao(), "Cannot return null from a non-@Nullable component method"));
        ConversationsClientMembersInjector.injectAnalyticsEventDispatcher(instance, Preconditions.checkNotNull(this.conversationsComponent.analytics(), "Cannot return null from a non-@Nullable component method"));
        ConversationsClientMembersInjector.injectPreferences(instance, Preconditions.checkNotNull(this.conversationsComponent.preference(), "Cannot return null from a non-@Nullable component method"));
        // The first call to this provider creates the message event dispatcher; later injections
        // get the same one.
        ConversationsClientMembersInjector.injectMessageEventDispatcher(instance, this.messageEventDispatcherProvider.get());
        ConversationsClientMembersInjector.injectScheduler(instance, Preconditions.checkNotNull(this.conversationsComponent.scheduler(), "Cannot return null from a non-@Nullable component method"));
        ConversationsClientMembersInjector.injectDispatcher(instance, Preconditions.checkNotNull(this.conversationsComponent.dispatcher(), "Cannot return null from a non-@Nullable component method"));
        // The locally cached composite subscription, not the parent's, so the client and
        // compositeSubscription() share one object.
        ConversationsClientMembersInjector.injectCompositeSubscription(instance, this.provideCompositeSubscriptionProvider.get());
        // The same socket client that the observer getters below pass to their observers.
        ConversationsClientMembersInjector.injectSocket(instance, this.socketClientProvider.get());
        ConversationsClientMembersInjector.injectWsConnectionState(instance, this.provideWSConnectionStateProvider.get());
        ConversationsClientMembersInjector.injectMessageRepo(instance, this.provideMessageRepositoryProvider.get());
        ConversationsClientMembersInjector.injectMessagePersister(instance, this.provideMessagePersisterProvider.get());
        // Same ChannelRepository instance that getMessageObserver() hands to the
        // MessageSyncHandler.
        ConversationsClientMembersInjector.injectChannelProvider(instance, this.provideChannelRepositoryProvider.get());
        ConversationsClientMembersInjector.injectWsTokenRepository(instance, Preconditions.checkNotNull(this.conversationsComponent.wsTokenRepository(), "Cannot return null from a non-@Nullable component method"));
        ConversationsClientMembersInjector.injectUserProfileProvider(instance, this.provideUserProfileRepositoryProvider.get());
        ConversationsClientMembersInjector.injectBlockedUserRepository(instance, this.provideBlockedUserRepositoryImplProvider.get());
        ConversationsClientMembersInjector.injectChannelUserAction(instance, this.provideChannelUserClientProvider.get());
        // A new TypingStateManager per injection, so injecting two clients gives each its own
        // publisher over the shared socket.
        ConversationsClientMembersInjector.injectTypingStatePublisher(instance, getTypingStatePublisher());
        ConversationsClientMembersInjector.injectReadReceiptPublisher(instance, this.readReceiptPublisherProvider.get());
        ConversationsClientMembersInjector.injectUnreadCountRepository(instance, this.provideUnreadCountRepositoryProvider.get());
        ConversationsClientMembersInjector.injectConnectionObserver(instance, getConnectionObserver());
        ConversationsClientMembersInjector.injectMessageObserver(instance, getMessageObserver());
        ConversationsClientMembersInjector.injectTypingStatusObserver(instance, getTypingStatusObserver());
        ConversationsClientMembersInjector.injectReadStatusObserver(instance, getReadStatusObserver());
        ConversationsClientMembersInjector.injectChannelUserObserver(instance, getChannelUserObserver());
        // The notification pusher and the channel state observer are cached, so repeated
        // injections share them.
        ConversationsClientMembersInjector.injectLocalNotificationPusher(instance, this.localMessageNotificationPusherProvider.get());
        ConversationsClientMembersInjector.injectChannelStateObserver(instance, this.channelStateObserverProvider.get());
        return instance;
    }

    /**
     * Each nested provider below calls one parent accessor on every get(), with no caching, and
     * turns a null result into a NullPointerException carrying the fixed message. This one serves
     * the local store to the payload mapper.
     */
    static class DbPersisterProvider implements Provider<ConversationsLocalStore> {
        private final ConversationsComponent conversationsComponent;

        DbPersisterProvider(ConversationsComponent conversationsComponent) {
            this.conversationsComponent = conversationsComponent;
        }

        @Override
        public ConversationsLocalStore get() {
            return Preconditions.checkNotNull(this.conversationsComponent.dbPersister(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the C2C chat config to the notification payload mapper and the notification pusher.
     */
    static class C2cConfigProvider implements Provider<ConversationsC2CChatConfig> {
        private final ConversationsComponent conversationsComponent;

        C2cConfigProvider(ConversationsComponent conversationsComponent) {
            this.conversationsComponent = conversationsComponent;
        }

        @Override
        public ConversationsC2CChatConfig get() {
            return Preconditions.checkNotNull(this.conversationsComponent.c2cConfig(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Read only by the blocked-user repository factory; TypingStatusObserver calls the parent
     * directly instead.
     */
    static class BlockedUserDaoProvider implements Provider<BlockedUserDao> {
        private final ConversationsComponent conversationsComponent;

        BlockedUserDaoProvider(ConversationsComponent conversationsComponent) {
            this.conversationsComponent = conversationsComponent;
        }

        @Override
        public BlockedUserDao get() {
            return Preconditions.checkNotNull(this.conversationsComponent.blockedUserDao(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * userApi() yields BlockedUsersApi, and only the blocked-user repository consumes it.
     */
    static class UserApiProvider implements Provider<BlockedUsersApi> {
        private final ConversationsComponent conversationsComponent;

        UserApiProvider(ConversationsComponent conversationsComponent) {
            this.conversationsComponent = conversationsComponent;
        }

        @Override
        public BlockedUsersApi get() {
            return Preconditions.checkNotNull(this.conversationsComponent.userApi(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * This returns ConversationsServerApi from conversationsApiV1(), which is the type stored in
     * conversationsApiV1Provider.
     */
    static class ChatApi2Provider implements Provider<ConversationsServerApi> {
        private final ConversationsComponent conversationsComponent;

        ChatApi2Provider(ConversationsComponent conversationsComponent) {
            this.conversationsComponent = conversationsComponent;
        }

        @Override
        public ConversationsServerApi get() {
            return Preconditions.checkNotNull(this.conversationsComponent.conversationsApiV1(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the SchedulerProvider from scheduler() to the factories. The coroutine dispatcher
     * comes from DispatcherProvider instead.
     */
    static class ComponentSchedulerProvider implements Provider<SchedulerProvider> {
        private final ConversationsComponent conversationsComponent;

        ComponentSchedulerProvider(ConversationsComponent conversationsComponent) {
            this.conversationsComponent = conversationsComponent;
        }

        @Override
        public SchedulerProvider get() {
            return Preconditions.checkNotNull(this.conversationsComponent.scheduler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The parent's composite subscription. Factories given this provider and those given
     * provideCompositeSubscriptionProvider receive different objects.
     */
    static class CompositeSubscriptionProvider implements Provider<CompositeSubscription> {
        private final ConversationsComponent conversationsComponent;

        CompositeSubscriptionProvider(ConversationsComponent conversationsComponent) {
            this.conversationsComponent = conversationsComponent;
        }

        @Override
        public CompositeSubscription get() {
            return Preconditions.checkNotNull(this.conversationsComponent.compositeSubscription(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies ChatApi to the remote message source, message persister, remote channel repository,
     * channel user action and remote unread count repository.
     */
    static class ConversationsApiV2Provider implements Provider<ChatApi> {
        private final ConversationsComponent conversationsComponent;

        ConversationsApiV2Provider(ConversationsComponent conversationsComponent) {
            this.conversationsComponent = conversationsComponent;
        }

        @Override
        public ChatApi get() {
            return Preconditions.checkNotNull(this.conversationsComponent.conversationsApiV2(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds the remote message source, message repository, channel repository and channel user
     * action.
     */
    static class ContactDaoProvider implements Provider<ContactDao> {
        private final ConversationsComponent conversationsComponent;

        ContactDaoProvider(ConversationsComponent conversationsComponent) {
            this.conversationsComponent = conversationsComponent;
        }

        @Override
        public ContactDao get() {
            return Preconditions.checkNotNull(this.conversationsComponent.contactDao(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Read by many factories; each get() goes back to the parent's preference().
     */
    static class PreferenceProvider implements Provider<ConversationsPreferences> {
        private final ConversationsComponent conversationsComponent;

        PreferenceProvider(ConversationsComponent conversationsComponent) {
            this.conversationsComponent = conversationsComponent;
        }

        @Override
        public ConversationsPreferences get() {
            return Preconditions.checkNotNull(this.conversationsComponent.preference(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the message DAO to factory-built objects; the observer getters call messageDao() on
     * the parent directly.
     */
    static class MessageDaoProvider implements Provider<ChatMessageDao> {
        private final ConversationsComponent conversationsComponent;

        MessageDaoProvider(ConversationsComponent conversationsComponent) {
            this.conversationsComponent = conversationsComponent;
        }

        @Override
        public ChatMessageDao get() {
            return Preconditions.checkNotNull(this.conversationsComponent.messageDao(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the user DAO to factory-built objects, as the previous provider does for messages.
     */
    static class UserDaoProvider implements Provider<ChatUserDao> {
        private final ConversationsComponent conversationsComponent;

        UserDaoProvider(ConversationsComponent conversationsComponent) {
            this.conversationsComponent = conversationsComponent;
        }

        @Override
        public ChatUserDao get() {
            return Preconditions.checkNotNull(this.conversationsComponent.userDao(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The HTTP client is read only by the Scarlet factory.
     */
    static class HttpClientProvider implements Provider<OkHttpClient> {
        private final ConversationsComponent conversationsComponent;

        HttpClientProvider(ConversationsComponent conversationsComponent) {
            this.conversationsComponent = conversationsComponent;
        }

        @Override
        public OkHttpClient get() {
            return Preconditions.checkNotNull(this.conversationsComponent.httpClient(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds the web socket request factory; the client and the connection observer call
     * wsTokenRepository() directly.
     */
    static class WsTokenRepositoryProvider implements Provider<TokenRepository> {
        private final ConversationsComponent conversationsComponent;

        WsTokenRepositoryProvider(ConversationsComponent conversationsComponent) {
            this.conversationsComponent = conversationsComponent;
        }

        @Override
        public TokenRepository get() {
            return Preconditions.checkNotNull(this.conversationsComponent.wsTokenRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Used by the web socket request factory, the local notification handler and the notification
     * pusher.
     */
    static class ContextProvider implements Provider<Context> {
        private final ConversationsComponent conversationsComponent;

        ContextProvider(ConversationsComponent conversationsComponent) {
            this.conversationsComponent = conversationsComponent;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNull(this.conversationsComponent.context(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The Application is read only by the Scarlet factory.
     */
    static class AppProvider implements Provider<Application> {
        private final ConversationsComponent conversationsComponent;

        AppProvider(ConversationsComponent conversationsComponent) {
            this.conversationsComponent = conversationsComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(this.conversationsComponent.app(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The dispatcher maps to CoroutineDispatcherProvider from dispatcher(), not to scheduler().
     */
    static class DispatcherProvider implements Provider<CoroutineDispatcherProvider> {
        private final ConversationsComponent conversationsComponent;

        DispatcherProvider(ConversationsComponent conversationsComponent) {
            this.conversationsComponent = conversationsComponent;
        }

        @Override
        public CoroutineDispatcherProvider get() {
            return Preconditions.checkNotNull(this.conversationsComponent.dispatcher(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds analytics into every factory that reports events.
     */
    static class AnalyticsProvider implements Provider<AnalyticsEventSender> {
        private final ConversationsComponent conversationsComponent;

        AnalyticsProvider(ConversationsComponent conversationsComponent) {
            this.conversationsComponent = conversationsComponent;
        }

        @Override
        public AnalyticsEventSender get() {
            return Preconditions.checkNotNull(this.conversationsComponent.analytics(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * d2cConfig() returns ConversationsGroupBookingConfig, which many factories and three observer
     * getters use.
     */
    static class D2cConfigProvider implements Provider<ConversationsGroupBookingConfig> {
        private final ConversationsComponent conversationsComponent;

        D2cConfigProvider(ConversationsComponent conversationsComponent) {
            this.conversationsComponent = conversationsComponent;
        }

        @Override
        public ConversationsGroupBookingConfig get() {
            return Preconditions.checkNotNull(this.conversationsComponent.d2cConfig(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The most widely shared delegating provider; each get() calls channelDao() on the parent
     * again.
     */
    static class ChannelDaoProvider implements Provider<ChannelDao> {
        private final ConversationsComponent conversationsComponent;

        ChannelDaoProvider(ConversationsComponent conversationsComponent) {
            this.conversationsComponent = conversationsComponent;
        }

        @Override
        public ChannelDao get() {
            return Preconditions.checkNotNull(this.conversationsComponent.channelDao(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
