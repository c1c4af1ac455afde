/*
 * Fills the dependency fields of a BabbleConversationsClient that already exists. The constructor
 * or create() stores 32 Providers, one for each field. injectMembers then calls get() on each
 * provider once, in a fixed order, and hands each result to a static setter that writes one field
 * by direct assignment. The static setters can also be called one at a time with values already
 * resolved, without an injector. The injector never calls a method on the client, so no client
 * logic runs while fields are being set.
 */
package dark;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.obvaria.conversations.babble.BabbleConversationsClient;
import com.obvaria.conversations.babble.user.TypingStatusObserver;
import com.google.gson.Gson;

import java.util.List;
import androidx.lifecycle.Lifecycle;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * The only state is the final provider references, so one injector can fill any number of client
 * instances. Each injectMembers call asks every provider again, and whether two clients share a
 * dependency object depends only on what that provider returns.
 */
public final class ConversationsClientMembersInjector implements MembersInjector<BabbleConversationsClient> {
  /**
   * The fields are declared in the same order as the constructor parameters and the calls in
   * injectMembers, which makes the three lists easy to check against each other when one is added
   * or removed.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<ConversationsGroupBookingConfig> d2cConfigProvider;

  private final Provider<ChatMessageDao> messageDaoProvider;

  private final Provider<ChannelDao> channelDaoProvider;

  private final Provider<ChatUserDao> userDaoProvider;

  private final Provider<AnalyticsEventSender> analyticsEventDispatcherProvider;

  private final Provider<ConversationsPreferences> preferencesProvider;

  /**
   * The field is named for an event dispatcher, but its type is Provider of ChatDialogTracker, and
   * that value goes into the client's messageEventDispatcher field.
   */
  private final Provider<ChatDialogTracker> messageEventDispatcherProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<SocketClient> socketProvider;

  private final Provider<ConnectionStateHolder> wsConnectionStateProvider;

  /**
   * The full generic type, including the LiveData of List wrapping, must match the client's
   * messageRepo field exactly, or the assignment in injectMessageRepo will not compile.
   */
  private final Provider<MessageRepository2<LiveData<List<ConversationsMessage>>>> messageRepoProvider;

  private final Provider<DataPersister<MessageData>> messagePersisterProvider;

  /**
   * This field is a Provider of ChannelRepository. The client also has a field named
   * channelProvider, but that one receives the resolved ChannelRepository, not this provider.
   */
  private final Provider<ChannelRepository> channelProvider;

  private final Provider<TokenRepository> wsTokenRepositoryProvider;

  /**
   * As with channelProvider, the client's field userProfileProvider receives the UserProfile that
   * get() returns, not this provider object.
   */
  private final Provider<UserProfile> userProfileProvider;

  private final Provider<PermissionBlockList> blockedUserRepositoryProvider;

  private final Provider<ChannelUserAction> channelUserActionProvider;

  private final Provider<TypingStateManager> typingStatePublisherProvider;

  private final Provider<ReadReceiptManager> readReceiptPublisherProvider;

  private final Provider<TotalCountSource> unreadCountRepositoryProvider;

  private final Provider<SocketConnectionManager> connectionObserverProvider;

  private final Provider<MessageSyncHandler> messageObserverProvider;

  private final Provider<TypingStatusObserver> typingStatusObserverProvider;

  private final Provider<ReadReceiptObserver> readStatusObserverProvider;

  private final Provider<ChannelMembersObserver> channelUserObserverProvider;

  private final Provider<ChannelNotificationHandler> localNotificationPusherProvider;

  private final Provider<ChannelStateObserver> channelStateObserverProvider;

  /**
   * Every type argument in this parameter list is distinct, so swapping two arguments in a call
   * site fails to compile instead of silently miswiring fields.
   */
  public ConversationsClientMembersInjector(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<Lifecycle> lifecycleProvider,
      Provider<ConversationsGroupBookingConfig> d2cConfigProvider,
      Provider<ChatMessageDao> messageDaoProvider, Provider<ChannelDao> channelDaoProvider,
      Provider<ChatUserDao> userDaoProvider,
      Provider<AnalyticsEventSender> analyticsEventDispatcherProvider,
      Provider<ConversationsPreferences> preferencesProvider,
      Provider<ChatDialogTracker> messageEventDispatcherProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<SocketClient> socketProvider,
      Provider<ConnectionStateHolder> wsConnectionStateProvider,
      Provider<MessageRepository2<LiveData<List<ConversationsMessage>>>> messageRepoProvider,
      Provider<DataPersister<MessageData>> messagePersisterProvider,
      Provider<ChannelRepository> channelProvider,
      Provider<TokenRepository> wsTokenRepositoryProvider,
      Provider<UserProfile> userProfileProvider,
      Provider<PermissionBlockList> blockedUserRepositoryProvider,
      Provider<ChannelUserAction> channelUserActionProvider,
      Provider<TypingStateManager> typingStatePublisherProvider,
      Provider<ReadReceiptManager> readReceiptPublisherProvider,
      Provider<TotalCountSource> unreadCountRepositoryProvider,
      Provider<SocketConnectionManager> connectionObserverProvider,
      Provider<MessageSyncHandler> messageObserverProvider,
      Provider<TypingStatusObserver> typingStatusObserverProvider,
      Provider<ReadReceiptObserver> readStatusObserverProvider,
      Provider<ChannelMembersObserver> channelUserObserverProvider,
      Provider<ChannelNotificationHandler> localNotificationPusherProvider,
      Provider<ChannelStateObserver> channelStateObserverProvider) {
    // The providers are stored without a null check, so a null provider is not detected here. It
    // fails with a NullPointerException only when injectMembers calls get() on it.
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.d2cConfigProvider = d2cConfigProvider;
    this.messageDaoProvider = messageDaoProvider;
    this.channelDaoProvider = channelDaoProvider;
    this.userDaoProvider = userDaoProvider;
    this.analyticsEventDispatcherProvider = analyticsEventDispatcherProvider;
    this.preferencesProvider = preferencesProvider;
    this.messageEventDispatcherProvider = messageEventDispatcherProvider;
    this.schedulerProvider = schedulerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    this.socketProvider = socketProvider;
    this.wsConnectionStateProvider = wsConnectionStateProvider;
    this.messageRepoProvider = messageRepoProvider;
    this.messagePersisterProvider = messagePersisterProvider;
    this.channelProvider = channelProvider;
    this.wsTokenRepositoryProvider = wsTokenRepositoryProvider;
    this.userProfileProvider = userProfileProvider;
    this.blockedUserRepositoryProvider = blockedUserRepositoryProvider;
    this.channelUserActionProvider = channelUserActionProvider;
    this.typingStatePublisherProvider = typingStatePublisherProvider;
    this.readReceiptPublisherProvider = readReceiptPublisherProvider;
    this.unreadCountRepositoryProvider = unreadCountRepositoryProvider;
    this.connectionObserverProvider = connectionObserverProvider;
    this.messageObserverProvider = messageObserverProvider;
    this.typingStatusObserverProvider = typingStatusObserverProvider;
    this.readStatusObserverProvider = readStatusObserverProvider;
    this.channelUserObserverProvider = channelUserObserverProvider;
    this.localNotificationPusherProvider = localNotificationPusherProvider;
    this.channelStateObserverProvider = channelStateObserverProvider;
  }

  /**
   * A static factory with the same parameters as the constructor, so callers can build the
   * injector through create() instead of calling the constructor directly.
   */
  public static MembersInjector<BabbleConversationsClient> create(
      Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<Lifecycle> lifecycleProvider,
      Provider<ConversationsGroupBookingConfig> d2cConfigProvider,
      Provider<ChatMessageDao> messageDaoProvider, Provider<ChannelDao> channelDaoProvider,
      Provider<ChatUserDao> userDaoProvider,
      Provider<AnalyticsEventSender> analyticsEventDispatcherProvider,
      Provider<ConversationsPreferences> preferencesProvider,
      Provider<ChatDialogTracker> messageEventDispatcherProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<SocketClient> socketProvider,
      Provider<ConnectionStateHolder> wsConnectionStateProvider,
      Provider<MessageRepository2<LiveData<List<ConversationsMessage>>>> messageRepoProvider,
      Provider<DataPersister<MessageData>> messagePersisterProvider,
      Provider<ChannelRepository> channelProvider,
      Provider<TokenRepository> wsTokenRepositoryProvider,
      Provider<UserProfile> userProfileProvider,
      Provider<PermissionBlockList> blockedUserRepositoryProvider,
      Provider<ChannelUserAction> channelUserActionProvider,
      Provider<TypingStateManager> typingStatePublisherProvider,
      Provider<ReadReceiptManager> readReceiptPublisherProvider,
      Provider<TotalCountSource> unreadCountRepositoryProvider,
      Provider<SocketConnectionManager> connectionObserverProvider,
      Provider<MessageSyncHandler> messageObserverProvider,
      Provider<TypingStatusObserver> typingStatusObserverProvider,
      Provider<ReadReceiptObserver> readStatusObserverProvider,
      Provider<ChannelMembersObserver> channelUserObserverProvider,
      Provider<ChannelNotificationHandler> localNotificationPusherProvider,
      Provider<ChannelStateObserver> channelStateObserverProvider) {
    // The arguments are passed in the same positional order as the constructor declares them.
    // Adding a dependency means inserting it at the matching position in all three parameter
    // lists.
    return new ConversationsClientMembersInjector(contextProvider, gsonProvider, lifecycleProvider, d2cConfigProvider, messageDaoProvider, channelDaoProvider, userDaoProvider, analyticsEventDispatcherProvider, preferencesProvider, messageEventDispatcherProvider, schedulerProvider, dispatcherProvider, compositeSubscriptionProvider, socketProvider, wsConnectionStateProvider, messageRepoProvider, messagePersisterProvider, channelProvider, wsTokenRepositoryProvider, userProfileProvider, blockedUserRepositoryProvider, channelUserActionProvider, typingStatePublisherProvider, readReceiptPublisherProvider, unreadCountRepositoryProvider, connectionObserverProvider, messageObserverProvider, typingStatusObserverProvider, readStatusObserverProvider, channelUserObserverProvider, localNotificationPusherProvider, channelStateObserverProvider);
  }

  /**
   * Implements the MembersInjector contract, so a caller holding only MembersInjector of
   * BabbleConversationsClient can fill a client without knowing which fields exist.
   */
  @Override
  public void injectMembers(BabbleConversationsClient instance) {
    // The fields are assigned strictly one after another. If a provider's get() throws, the fields
    // set before it keep their new values and the fields after it are left as they were. A null
    // instance fails on this first setter.
    injectContext(instance, contextProvider.get());
    injectGson(instance, gsonProvider.get());
    injectLifecycle(instance, lifecycleProvider.get());
    injectD2cConfig(instance, d2cConfigProvider.get());
    injectMessageDao(instance, messageDaoProvider.get());
    injectChannelDao(instance, channelDaoProvider.get());
    injectUserDao(instance, userDaoProvider.get());
    injectAnalyticsEventDispatcher(instance, analyticsEventDispatcherProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectMessageEventDispatcher(instance, messageEventDispatcherProvider.get());
    // The scheduler and dispatcher fields come from two different providers with different types,
    // so each has its own get() call and setter.
    injectScheduler(instance, schedulerProvider.get());
    injectDispatcher(instance, dispatcherProvider.get());
    injectCompositeSubscription(instance, compositeSubscriptionProvider.get());
    injectSocket(instance, socketProvider.get());
    injectWsConnectionState(instance, wsConnectionStateProvider.get());
    // The value from get() is used as is: if the provider returns a shared instance, the client
    // holds that same repository object.
    injectMessageRepo(instance, messageRepoProvider.get());
    injectMessagePersister(instance, messagePersisterProvider.get());
    // The injector's channelProvider field is read here, and its result is written into the client
    // field of the same name through injectChannelProvider.
    injectChannelProvider(instance, channelProvider.get());
    injectWsTokenRepository(instance, wsTokenRepositoryProvider.get());
    // The UserProfile returned by get() is stored in the client field called userProfileProvider,
    // so that client field holds a profile value, not a Provider.
    injectUserProfileProvider(instance, userProfileProvider.get());
    injectBlockedUserRepository(instance, blockedUserRepositoryProvider.get());
    injectChannelUserAction(instance, channelUserActionProvider.get());
    injectTypingStatePublisher(instance, typingStatePublisherProvider.get());
    injectReadReceiptPublisher(instance, readReceiptPublisherProvider.get());
    injectUnreadCountRepository(instance, unreadCountRepositoryProvider.get());
    injectConnectionObserver(instance, connectionObserverProvider.get());
    injectMessageObserver(instance, messageObserverProvider.get());
    injectTypingStatusObserver(instance, typingStatusObserverProvider.get());
    injectReadStatusObserver(instance, readStatusObserverProvider.get());
    injectChannelUserObserver(instance, channelUserObserverProvider.get());
    injectLocalNotificationPusher(instance, localNotificationPusherProvider.get());
    // This is the last assignment. Once it returns without throwing, all 32 client fields have
    // been written by this call.
    injectChannelStateObserver(instance, channelStateObserverProvider.get());
  }

  /**
   * Each setter writes a field of a class in another package, so under Java access rules every
   * target field must be public and non-final. The setter accepts null and stores it unchanged.
   */
  public static void injectContext(BabbleConversationsClient instance, Context context) {
    instance.context = context;
  }

  public static void injectGson(BabbleConversationsClient instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectLifecycle(BabbleConversationsClient instance, Lifecycle lifecycle) {
    instance.lifecycle = lifecycle;
  }

  public static void injectD2cConfig(BabbleConversationsClient instance,
      ConversationsGroupBookingConfig d2cConfig) {
    // The value is assigned as given. Nothing here reads or validates the configuration.
    instance.d2cConfig = d2cConfig;
  }

  public static void injectMessageDao(BabbleConversationsClient instance, ChatMessageDao messageDao) {
    instance.messageDao = messageDao;
  }

  public static void injectChannelDao(BabbleConversationsClient instance, ChannelDao channelDao) {
    instance.channelDao = channelDao;
  }

  public static void injectUserDao(BabbleConversationsClient instance, ChatUserDao userDao) {
    instance.userDao = userDao;
  }

  public static void injectAnalyticsEventDispatcher(BabbleConversationsClient instance,
      AnalyticsEventSender analyticsEventDispatcher) {
    instance.analyticsEventDispatcher = analyticsEventDispatcher;
  }

  public static void injectPreferences(BabbleConversationsClient instance,
      ConversationsPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectMessageEventDispatcher(BabbleConversationsClient instance,
      ChatDialogTracker messageEventDispatcher) {
    instance.messageEventDispatcher = messageEventDispatcher;
  }

  public static void injectScheduler(BabbleConversationsClient instance,
      SchedulerProvider scheduler) {
    // Only the SchedulerProvider goes into this field. The CoroutineDispatcherProvider has its own
    // setter, injectDispatcher.
    instance.scheduler = scheduler;
  }

  /**
   * Takes a CoroutineDispatcherProvider, while injectScheduler takes a SchedulerProvider. The two are
   * separate types filling separate fields.
   */
  public static void injectDispatcher(BabbleConversationsClient instance,
      CoroutineDispatcherProvider dispatcher) {
    instance.dispatcher = dispatcher;
  }

  public static void injectCompositeSubscription(BabbleConversationsClient instance,
      CompositeSubscription compositeSubscription) {
    instance.compositeSubscription = compositeSubscription;
  }

  public static void injectSocket(BabbleConversationsClient instance, SocketClient socket) {
    instance.socket = socket;
  }

  public static void injectWsConnectionState(BabbleConversationsClient instance,
      ConnectionStateHolder wsConnectionState) {
    instance.wsConnectionState = wsConnectionState;
  }

  public static void injectMessageRepo(BabbleConversationsClient instance,
      MessageRepository2<LiveData<List<ConversationsMessage>>> messageRepo) {
    // The parameter type repeats the nested generic of the field, so a repository with a different
    // element type is rejected when the call is compiled, not when it runs.
    instance.messageRepo = messageRepo;
  }

  public static void injectMessagePersister(BabbleConversationsClient instance,
      DataPersister<MessageData> messagePersister) {
    instance.messagePersister = messagePersister;
  }

  public static void injectChannelProvider(BabbleConversationsClient instance,
      ChannelRepository channelProvider) {
    // The parameter name matches the client field channelProvider, but its type is
    // ChannelRepository, not a Provider.
    instance.channelProvider = channelProvider;
  }

  public static void injectWsTokenRepository(BabbleConversationsClient instance,
      TokenRepository wsTokenRepository) {
    instance.wsTokenRepository = wsTokenRepository;
  }

  public static void injectUserProfileProvider(BabbleConversationsClient instance,
      UserProfile userProfileProvider) {
    // The client field keeps its name userProfileProvider while holding a UserProfile.
    instance.userProfileProvider = userProfileProvider;
  }

  public static void injectBlockedUserRepository(BabbleConversationsClient instance,
      PermissionBlockList blockedUserRepository) {
    instance.blockedUserRepository = blockedUserRepository;
  }

  public static void injectChannelUserAction(BabbleConversationsClient instance,
      ChannelUserAction channelUserAction) {
    instance.channelUserAction = channelUserAction;
  }

  public static void injectTypingStatePublisher(BabbleConversationsClient instance,
      TypingStateManager typingStatePublisher) {
    instance.typingStatePublisher = typingStatePublisher;
  }

  public static void injectReadReceiptPublisher(BabbleConversationsClient instance,
      ReadReceiptManager readReceiptPublisher) {
    instance.readReceiptPublisher = readReceiptPublisher;
  }

  public static void injectUnreadCountRepository(BabbleConversationsClient instance,
      TotalCountSource unreadCountRepository) {
    instance.unreadCountRepository = unreadCountRepository;
  }

  public static void injectConnectionObserver(BabbleConversationsClient instance,
      SocketConnectionManager connectionObserver) {
    instance.connectionObserver = connectionObserver;
  }

  public static void injectMessageObserver(BabbleConversationsClient instance,
      MessageSyncHandler messageObserver) {
    instance.messageObserver = messageObserver;
  }

  public static void injectTypingStatusObserver(BabbleConversationsClient instance,
      TypingStatusObserver typingStatusObserver) {
    // TypingStatusObserver is the only dependency type imported from the client's own package
    // tree. The other unqualified types resolve to package dark, because they are used without
    // imports.
    instance.typingStatusObserver = typingStatusObserver;
  }

  public static void injectReadStatusObserver(BabbleConversationsClient instance,
      ReadReceiptObserver readStatusObserver) {
    instance.readStatusObserver = readStatusObserver;
  }

  public static void injectChannelUserObserver(BabbleConversationsClient instance,
      ChannelMembersObserver channelUserObserver) {
    instance.channelUserObserver = channelUserObserver;
  }

  public static void injectLocalNotificationPusher(BabbleConversationsClient instance,
      ChannelNotificationHandler localNotificationPusher) {
    instance.localNotificationPusher = localNotificationPusher;
  }

  public static void injectChannelStateObserver(BabbleConversationsClient instance,
      ChannelStateObserver channelStateObserver) {
    // Static like the others, so a caller holding a ChannelStateObserver can set just this field
    // without building the injector or calling injectMembers.
    instance.channelStateObserver = channelStateObserver;
  }
}
