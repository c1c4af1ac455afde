/*
 * Creates a ChatComponent from an OrderChatRepository, ChatSession, MessageCache, OrderService and
 * ChatHistoryStore through ChatModule.provideChatComponent. provide() resolves the five providers
 * when called. It passes them to the static provideChatStore in the same order they appear in the
 * constructor. The static method null-checks the module's result, so both paths fail the same way
 * on null. create() is a plain alias for the constructor.
 */
package dark;

import com.obvaria.driver.ulysses.activeBooking.chat.chatv2.di.ChatModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for ChatComponent, built by module.provideChatComponent from five providers.
 */
public final class ChatStoreFactory implements Factory {
  private final ChatModule module;

  private final Provider<OrderChatRepository> chatRepositoryProvider;

  private final Provider<ChatSession> chatSessionProvider;

  private final Provider<MessageCache> messageCacheProvider;

  private final Provider<OrderService> orderServiceProvider;

  private final Provider<ChatHistoryStore> chatHistoryStoreProvider;

  /**
   * Providers are only stored here; none is resolved until provide() runs.
   */
  public ChatStoreFactory(
      ChatModule module,
      Provider<OrderChatRepository> chatRepositoryProvider,
      Provider<ChatSession> chatSessionProvider,
      Provider<MessageCache> messageCacheProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<ChatHistoryStore> chatHistoryStoreProvider) {
    this.module = module;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.chatSessionProvider = chatSessionProvider;
    this.messageCacheProvider = messageCacheProvider;
    this.orderServiceProvider = orderServiceProvider;
    this.chatHistoryStoreProvider = chatHistoryStoreProvider;
  }

  @Override
  public Object get() {
    // Returns provide()'s result as Object for the raw Factory interface.
    return provide();
  }

  public ChatComponent provide() {
    // Every provide() call invokes get() on all five providers in argument order before calling
    // the module.
    return provideChatStore(module, chatRepositoryProvider.get(), chatSessionProvider.get(), messageCacheProvider.get(), orderServiceProvider.get(), chatHistoryStoreProvider.get());
  }

  public static ChatStoreFactory create(
      ChatModule module,
      Provider<OrderChatRepository> chatRepositoryProvider,
      Provider<ChatSession> chatSessionProvider,
      Provider<MessageCache> messageCacheProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<ChatHistoryStore> chatHistoryStoreProvider) {
    return new ChatStoreFactory(module, chatRepositoryProvider, chatSessionProvider, messageCacheProvider, orderServiceProvider, chatHistoryStoreProvider);
  }

  /**
   * Argument order must match provideChatComponent's parameters. OrderService and
   * ChatHistoryStore are also taken by ChatMessageFactory, which builds the OrderChatRepository this
   * factory takes in.
   */
  public static ChatComponent provideChatStore(ChatModule module,
      OrderChatRepository chatRepository, ChatSession chatSession, MessageCache messageCache,
      OrderService orderService, ChatHistoryStore chatHistoryStore) {
    // checkNotNull throws a NullPointerException with this message if provideChatComponent returns
    // null.
    return Preconditions.checkNotNull(module.provideChatComponent(chatRepository, chatSession, messageCache, orderService, chatHistoryStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
