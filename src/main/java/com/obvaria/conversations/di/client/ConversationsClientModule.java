/*
 * Supplies the conversation client's repositories, message sender and shared helpers as static
 * factory methods, each building a fresh object from the collaborators passed in. Several
 * providers combine a local and a remote source. Channel sync wraps the local channel repository
 * with the remote one. User profiles pair a preferences-backed repository with a server-backed
 * one. The total unread count merges a channel counter with a local repository. The remote channel
 * and profile repositories are themselves produced here, so they must be built before the combined
 * providers that take them. Several constructors receive their arguments in a different order from
 * the provider's parameters.
 */
package com.obvaria.conversations.di.client;

import androidx.lifecycle.LiveData;

import dark.AnalyticsEventSender;
import dark.BlockedUserDao;
import dark.AppSchedulers;
import dark.BlockedUserRepository;
import dark.BlockedUsersApi;
import dark.ChannelDao;
import dark.ChannelMembersRepositoryImpl;
import dark.ChannelRepository;
import dark.LocalChannelRepository;
import dark.ChannelRepositoryImpl;
import dark.ChannelSyncRepository;
import dark.ChannelUserAction;
import dark.ChatApi;
import dark.ConversationsServerApi;
import dark.ChatUserDao;
import java.time.Clock;
import dark.CombinedUserProfileRepository;
import dark.CompositeSubscription;
import dark.ConnectionStateHolder;
import dark.ContactDao;
import dark.ConversationsGroupBookingConfig;
import dark.ConversationsMessage;
import dark.ConversationsPreferences;
import dark.DataPersister;
import dark.LifecycleStateHolder;
import dark.ChatMessageDao;
import dark.MessageData;
import dark.MessageRepository;
import dark.MessageRepository2;
import dark.ConversationsMessageSender;
import dark.PreviousMessagesSource;
import dark.PermissionBlockList;
import dark.RemoteUserProfileRepository;
import dark.SchedulerProvider;
import dark.CoroutineDispatcherProvider;
import dark.TotalCountSource;
import dark.UnreadChannelCounter;
import dark.UnreadCountRepository;
import dark.CombinedUnreadCountRepository;
import dark.UserProfile;
import dark.UserProfileRepository;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationsClientModule {

  /**
   * Created once in the static initializer at class load; the providers are static, so this only
   * gives object-style access to the module.
   */
  public static final ConversationsClientModule INSTANCE;

  private ConversationsClientModule() {}

  /**
   * Returns a new subscription holder on every call; the message persister and the remote channel
   * repository share one only if the caller passes them the same instance.
   */
  public static final CompositeSubscription provideCompositeSubscription() {
    return new CompositeSubscription();
  }

  public static final LifecycleStateHolder provideBabbleLifecycle() {
    return new LifecycleStateHolder();
  }

  public static final ConnectionStateHolder provideWSConnectionState() {
    return new ConnectionStateHolder();
  }

  public static final MessageRepository2<LiveData<List<ConversationsMessage>>> provideMessageRepository(
      ChatUserDao chatUserDao,
      ChatMessageDao messageDao,
      ChannelDao channelDao,
      ConversationsPreferences preferences,
      ConversationsGroupBookingConfig bookingConfig,
      CoroutineDispatcherProvider schedulerProvider2,
      AnalyticsEventSender analyticsEventSender,
      PreviousMessagesSource messageStore) {
    // The constructor takes the DAOs as message, channel, user and the dispatcher provider last,
    // which differs from this method's parameter order.
    return new MessageRepository(
        messageDao,
        channelDao,
        chatUserDao,
        preferences,
        bookingConfig,
        analyticsEventSender,
        messageStore,
        schedulerProvider2);
  }

  public static final DataPersister<MessageData> provideMessagePersister(
      ConversationsGroupBookingConfig groupBookingConfig,
      ChatUserDao chatUserDao,
      ChatMessageDao messageDao,
      ChannelDao channelDao,
      ChatApi chatApi,
      ConversationsPreferences pref,
      AnalyticsEventSender analyticsEventSender,
      CompositeSubscription compositeSubscription,
      CoroutineDispatcherProvider schedulerProvider2) {
    // Gets both the injected coroutine dispatcher provider and its own new AppSchedulers, so it
    // does not share the SchedulerProvider that other providers receive.
    return (DataPersister) new ConversationsMessageSender(
        groupBookingConfig,
        messageDao,
        channelDao,
        chatUserDao,
        chatApi,
        pref,
        analyticsEventSender,
        compositeSubscription,
        schedulerProvider2,
        new AppSchedulers());
  }

  public static final ChannelRepository provideChannelRepository(
      ChannelDao channelDao,
      ContactDao contactDao,
      ChatUserDao contactInfoDao,
      ConversationsPreferences preferences,
      ChannelRepositoryImpl channelRepositoryImpl,
      LocalChannelRepository localDbRepository,
      ConversationsGroupBookingConfig bookingConfig,
      CoroutineDispatcherProvider schedulerProvider2) {
    // Preferences come first and the local repository precedes the remote one; the result is
    // handed out only as the ChannelRepository interface.
    return (ChannelRepository) new ChannelSyncRepository(
        preferences,
        channelDao,
        contactDao,
        contactInfoDao,
        localDbRepository,
        channelRepositoryImpl,
        bookingConfig,
        schedulerProvider2);
  }

  public static final ChannelRepositoryImpl provideRemoteChannelRepository(
      ConversationsPreferences preferences,
      ChatApi chatApi,
      AnalyticsEventSender analyticsEventSender,
      CompositeSubscription compositeSubscription) {
    // Like the message sender, builds its own AppSchedulers instead of taking one as a parameter.
    return new ChannelRepositoryImpl(
        preferences, chatApi, analyticsEventSender, compositeSubscription, new AppSchedulers());
  }

  public static final UserProfile provideUserProfileRepository(
      UserProfileRepository localUserProfileRepository, RemoteUserProfileRepository client) {
    // Local repository goes first, remote client second.
    return (UserProfile) new CombinedUserProfileRepository(localUserProfileRepository, client);
  }

  public static final RemoteUserProfileRepository provideRemoteUserProfileRepository(
      ConversationsServerApi conversationsApi,
      AnalyticsEventSender analyticsEventSender,
      SchedulerProvider schedulerProvider) {
    return new RemoteUserProfileRepository(conversationsApi, analyticsEventSender, schedulerProvider);
  }

  public static final UserProfileRepository provideLocalUserProfileRepository(
      ConversationsPreferences preferences) {
    return new UserProfileRepository(preferences);
  }

  public static final PermissionBlockList provideBlockedUserRepositoryImpl(
      BlockedUsersApi blockedUsersApi,
      BlockedUserDao blockedUserDao,
      AnalyticsEventSender analyticsEventSender,
      SchedulerProvider appSchedulers,
      CoroutineDispatcherProvider schedulerProvider2) {
    // Receives both scheduler styles: the Rx-style SchedulerProvider and the coroutine dispatcher
    // provider.
    return (PermissionBlockList) new BlockedUserRepository(
        blockedUsersApi,
        blockedUserDao,
        analyticsEventSender,
        appSchedulers,
        schedulerProvider2);
  }

  public static final ChannelUserAction provideChannelUserClient(
      ChatUserDao chatUserDao,
      ChatMessageDao messageDao,
      ChannelDao channelDao,
      ContactDao contactDao,
      ChatApi chatApi,
      SchedulerProvider schedulerProvider) {
    return (ChannelUserAction) new ChannelMembersRepositoryImpl(
        chatUserDao, messageDao, channelDao, contactDao, chatApi, schedulerProvider);
  }

  public static final Clock provideSystemClock() {
    // Clock.systemUTC reports instants in the UTC zone; the following null check fails fast with
    // an exception naming the expression rather than passing null on.
    Clock systemUTC = Clock.systemUTC();
    Intrinsics.checkNotNullExpressionValue(systemUTC, "Clock.systemUTC()");
    return systemUTC;
  }

  public static final TotalCountSource provideUnreadCountRepository(
      UnreadChannelCounter unreadChannelCounter, UnreadCountRepository localRepository) {
    // Counter goes first, then the local repository.
    return (TotalCountSource) new CombinedUnreadCountRepository(unreadChannelCounter, localRepository);
  }

  static {
    ConversationsClientModule conversationsClientModule = new ConversationsClientModule();
    INSTANCE = conversationsClientModule;
  }
}
