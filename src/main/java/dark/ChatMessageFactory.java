/*
 * Builds an OrderChatRepository by handing a ChatRepository, ChatOpenedStore, NotificationHelper,
 * LocalBookingRepository, OrderService and ChatHistoryStore to ChatModule.provideChatDataSource.
 * The factory keeps the module and six providers. provide() resolves every provider when called,
 * then goes through the static provideChatMessage, so the instance path and the static path share
 * the null check. create() is a static alias of the constructor.
 */
package dark;

import com.obvaria.driver.ulysses.activeBooking.chat.chatv2.di.ChatModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for OrderChatRepository, the repository type that ChatStoreFactory consumes. Its result
 * comes from module.provideChatDataSource with six inputs.
 */
public final class ChatMessageFactory implements Factory {
  /**
   * The module does all the construction; this class only resolves the inputs and checks the
   * result.
   */
  private final ChatModule module;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<ChatOpenedStore> chatOpenedStoreProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<LocalBookingRepository> bookingRepositoryProvider;

  private final Provider<OrderService> orderServiceProvider;

  private final Provider<ChatHistoryStore> chatHistoryStoreProvider;

  /**
   * Parameters arrive in the same order that provideChatDataSource consumes them, which keeps the
   * provide() call a straight pass-through.
   */
  public ChatMessageFactory(
      ChatModule module,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<ChatOpenedStore> chatOpenedStoreProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<LocalBookingRepository> bookingRepositoryProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<ChatHistoryStore> chatHistoryStoreProvider) {
    this.module = module;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.chatOpenedStoreProvider = chatOpenedStoreProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.orderServiceProvider = orderServiceProvider;
    this.chatHistoryStoreProvider = chatHistoryStoreProvider;
  }

  @Override
  public Object get() {
    // Untyped result for the raw Factory interface; identical to what provide() returns.
    return provide();
  }

  public OrderChatRepository provide() {
    // Every provide() calls get() on all six providers in argument order. Whether the same
    // ChatHistoryStore or OrderService comes back each time depends on those providers, not on
    // this class.
    return provideChatMessage(module, chatRepositoryProvider.get(), chatOpenedStoreProvider.get(), notificationHelperProvider.get(), bookingRepositoryProvider.get(), orderServiceProvider.get(), chatHistoryStoreProvider.get());
  }

  public static ChatMessageFactory create(
      ChatModule module,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<ChatOpenedStore> chatOpenedStoreProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<LocalBookingRepository> bookingRepositoryProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<ChatHistoryStore> chatHistoryStoreProvider) {
    return new ChatMessageFactory(module, chatRepositoryProvider, chatOpenedStoreProvider, notificationHelperProvider, bookingRepositoryProvider, orderServiceProvider, chatHistoryStoreProvider);
  }

  /**
   * ChatRepository and OrderChatRepository are different types: the first is an input and the second
   * the output. Keep them apart when editing the graph.
   */
  public static OrderChatRepository provideChatMessage(ChatModule module,
      ChatRepository chatRepository, ChatOpenedStore chatOpenedStore,
      NotificationHelper notificationHelper, LocalBookingRepository bookingRepository,
      OrderService orderService, ChatHistoryStore chatHistoryStore) {
    // If provideChatDataSource returns null, checkNotNull throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideChatDataSource(chatRepository, chatOpenedStore, notificationHelper, bookingRepository, orderService, chatHistoryStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
