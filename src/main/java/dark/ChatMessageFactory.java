package dark;

import com.obvaria.driver.ulysses.activeBooking.chat.chatv2.di.ChatModule;

/**
 * Factory for ChatRepository3, the repository type that ChatStoreFactory consumes. Its result
 * comes from module.provideChatRepositoryImpl with six inputs.
 */
public final class ChatMessageFactory implements cpA {
  private final ChatModule module;

  private final cwK<ChatRepository> chatRepositoryProvider;

  private final cwK<ChatOpenedStore> chatOpenedStoreProvider;

  private final cwK<NotificationHelper> notificationHelperProvider;

  private final cwK<BookingRepository2> bookingRepositoryProvider;

  private final cwK<OrderService> orderServiceProvider;

  private final cwK<ChatHistoryStore> chatHistoryStoreProvider;

  public ChatMessageFactory(
      ChatModule module,
      cwK<ChatRepository> chatRepositoryProvider,
      cwK<ChatOpenedStore> chatOpenedStoreProvider,
      cwK<NotificationHelper> notificationHelperProvider,
      cwK<BookingRepository2> bookingRepositoryProvider,
      cwK<OrderService> orderServiceProvider,
      cwK<ChatHistoryStore> chatHistoryStoreProvider) {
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
    return provide();
  }

  /**
   * Every call fetches all six dependencies from their providers and asks the module for a result
   * again.
   */
  public ChatRepository3 provide() {
    return provideChatMessage(module, chatRepositoryProvider.get(), chatOpenedStoreProvider.get(), notificationHelperProvider.get(), bookingRepositoryProvider.get(), orderServiceProvider.get(), chatHistoryStoreProvider.get());
  }

  /**
   * Static creator mirroring the constructor, with the provider order unchanged.
   */
  public static ChatMessageFactory create(
      ChatModule module,
      cwK<ChatRepository> chatRepositoryProvider,
      cwK<ChatOpenedStore> chatOpenedStoreProvider,
      cwK<NotificationHelper> notificationHelperProvider,
      cwK<BookingRepository2> bookingRepositoryProvider,
      cwK<OrderService> orderServiceProvider,
      cwK<ChatHistoryStore> chatHistoryStoreProvider) {
    return new ChatMessageFactory(module, chatRepositoryProvider, chatOpenedStoreProvider, notificationHelperProvider, bookingRepositoryProvider, orderServiceProvider, chatHistoryStoreProvider);
  }

  /**
   * ChatRepository and ChatRepository3 are different types: the first is an input and the second
   * the output. Keep them apart when editing the graph.
   */
  public static ChatRepository3 provideChatMessage(ChatModule module,
      ChatRepository chatRepository, ChatOpenedStore chatOpenedStore,
      NotificationHelper notificationHelper, BookingRepository2 bookingRepository,
      OrderService orderService, ChatHistoryStore chatHistoryStore) {
    return cpF.Ι(module.provideChatRepositoryImpl(chatRepository, chatOpenedStore, notificationHelper, bookingRepository, orderService, chatHistoryStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
