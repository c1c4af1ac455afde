/*
 * Supplies the chat message resolver. get and provide fetch the current set of notification
 * mappers from the injected provider and pass it to ChatModule.provideChatMessageResolver,
 * rejecting a null result. The static create and provideMappers either build the factory or run
 * the same module call without an instance.
 */
package dark;

import com.obvaria.driver.ulysses.activeBooking.chat.chatv2.di.ChatModule;

import java.util.Set;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ChatMessageMapperFactory implements Factory {

  private final ChatModule chatModule;
  private final Provider<Set<ChatMessageNotificationMapper<?>>> mappersProvider;

  @Override
  public Object get() {
    // Untyped entry point that returns exactly what provide returns.
    return provide();
  }

  public ChatMessageMapperFactory(ChatModule chatModule, Provider<Set<ChatMessageNotificationMapper<?>>> mappersProvider) {
    this.chatModule = chatModule;
    this.mappersProvider = mappersProvider;
  }

  public BookingSummaryMap<ConversationsMessage, ChatNotification> provide() {
    // The mapper set is fetched from the provider on each call, not captured at construction.
    return provideMappers(chatModule, mappersProvider.get());
  }

  public static ChatMessageMapperFactory create(ChatModule chatModule,
      Provider<Set<ChatMessageNotificationMapper<?>>> mappersProvider) {
    return new ChatMessageMapperFactory(chatModule, mappersProvider);
  }

  public static BookingSummaryMap<ConversationsMessage, ChatNotification> provideMappers(ChatModule instance,
      Set<ChatMessageNotificationMapper<?>> mappers) {
    // A null from the module fails here with the message below instead of reaching callers.
    return Preconditions.checkNotNull(instance.provideChatMessageResolver(mappers),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
