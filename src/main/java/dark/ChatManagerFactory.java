/*
 * Supplies ReadReceiptManager instances from eleven stored providers. get resolves every provider
 * at call time and builds a new manager each time, create wraps providers without resolving any of
 * them, and newInstance builds a manager from dependencies the caller already holds.
 */
package dark;

import java.time.Clock;
import javax.inject.Provider;

/**
 * No instance is cached: callers that need one shared manager must get that from how this factory
 * is bound.
 */
public final class ChatManagerFactory implements Factory<ReadReceiptManager> {
   private final Provider<SocketClient> socketProvider;
   private final Provider<ChannelDao> channelDaoProvider;
   private final Provider<ChatMessageDao> messageDaoProvider;
   private final Provider<ChatUserDao> userDaoProvider;
   /**
    * Provides a ConversationsGroupBookingConfig for the manager. The d2c name is used as it
    * stands.
    */
   private final Provider<ConversationsGroupBookingConfig> d2cConfigProvider;
   private final Provider<ConversationsPreferences> preferencesProvider;
   private final Provider<AnalyticsEventSender> eventDispatcherProvider;
   private final Provider<CompositeSubscription> compositeSubscriptionProvider;
   private final Provider<CoroutineDispatcherProvider> dispatcherProvider;
   private final Provider<SchedulerProvider> schedulerProvider;
   /**
    * The manager takes its time from whatever Clock the graph binds, not from a fixed system
    * clock.
    */
   private final Provider<Clock> clockProvider;

   public ChatManagerFactory(
           Provider<SocketClient> socketProvider,
           Provider<ChannelDao> channelDaoProvider,
           Provider<ChatMessageDao> messageDaoProvider,
           Provider<ChatUserDao> userDaoProvider,
           Provider<ConversationsGroupBookingConfig> d2cConfigProvider,
           Provider<ConversationsPreferences> preferencesProvider,
           Provider<AnalyticsEventSender> eventDispatcherProvider,
           Provider<CompositeSubscription> compositeSubscriptionProvider,
           Provider<CoroutineDispatcherProvider> dispatcherProvider,
           Provider<SchedulerProvider> schedulerProvider,
           Provider<Clock> clockProvider
   ) {
      this.socketProvider = socketProvider;
      this.channelDaoProvider = channelDaoProvider;
      this.messageDaoProvider = messageDaoProvider;
      this.userDaoProvider = userDaoProvider;
      this.d2cConfigProvider = d2cConfigProvider;
      this.preferencesProvider = preferencesProvider;
      this.eventDispatcherProvider = eventDispatcherProvider;
      this.compositeSubscriptionProvider = compositeSubscriptionProvider;
      this.dispatcherProvider = dispatcherProvider;
      this.schedulerProvider = schedulerProvider;
      this.clockProvider = clockProvider;
   }

   /**
    * Argument order must match the ReadReceiptManager constructor. Dispatcher and scheduler have
    * distinct types, CoroutineDispatcherProvider and SchedulerProvider, so swapping them will not compile.
    */
   @Override
   public ReadReceiptManager get() {
      // Every call invokes each provider's get exactly once and returns a new manager, so two
      // calls may share or differ in dependencies depending on each provider's scope.
      return new ReadReceiptManager(
              socketProvider.get(),
              channelDaoProvider.get(),
              messageDaoProvider.get(),
              userDaoProvider.get(),
              d2cConfigProvider.get(),
              preferencesProvider.get(),
              eventDispatcherProvider.get(),
              compositeSubscriptionProvider.get(),
              dispatcherProvider.get(),
              schedulerProvider.get(),
              clockProvider.get()
      );
   }

   public static ChatManagerFactory create(
           Provider<SocketClient> socketProvider,
           Provider<ChannelDao> channelDaoProvider,
           Provider<ChatMessageDao> messageDaoProvider,
           Provider<ChatUserDao> userDaoProvider,
           Provider<ConversationsGroupBookingConfig> d2cConfigProvider,
           Provider<ConversationsPreferences> preferencesProvider,
           Provider<AnalyticsEventSender> eventDispatcherProvider,
           Provider<CompositeSubscription> compositeSubscriptionProvider,
           Provider<CoroutineDispatcherProvider> dispatcherProvider,
           Provider<SchedulerProvider> schedulerProvider,
           Provider<Clock> clockProvider
   ) {
      // No provider is queried here; resolution waits until get is called on the returned factory.
      return new ChatManagerFactory(
              socketProvider, channelDaoProvider, messageDaoProvider, userDaoProvider,
              d2cConfigProvider, preferencesProvider, eventDispatcherProvider,
              compositeSubscriptionProvider, dispatcherProvider, schedulerProvider, clockProvider
      );
   }

   /**
    * This takes its arguments in the same order as get uses and skips providers entirely, for
    * callers that already hold every dependency.
    */
   public static ReadReceiptManager newInstance(
           SocketClient socket,
           ChannelDao channelDao,
           ChatMessageDao messageDao,
           ChatUserDao userDao,
           ConversationsGroupBookingConfig d2cConfig,
           ConversationsPreferences preferences,
           AnalyticsEventSender eventDispatcher,
           CompositeSubscription compositeSubscription,
           CoroutineDispatcherProvider dispatcher,
           SchedulerProvider scheduler,
           Clock clock
   ) {
      return new ReadReceiptManager(
              socket, channelDao, messageDao, userDao, d2cConfig, preferences,
              eventDispatcher, compositeSubscription, dispatcher, scheduler, clock
      );
   }
}
