/*
 * Dagger factory for TextMessageMapper. get() resolves a ConversationsManager and passes it to the
 * module's provideTextMessageMapper through the static provideMessageParser. A null module result
 * becomes a NullPointerException instead of being handed on.
 */
package dark;

import com.obvaria.driver.ulysses.activeBooking.chat.chatv2.data.di.ChatMessageParserProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for TextMessageMapper, delegating to provideTextMessageMapper on the
 * ChatMessageParserProvider module.
 */
public final class ChatParserProvider implements Factory<TextMessageMapper> {
  private final ChatMessageParserProvider provider;

  /**
   * Resolved afresh on each get(); caching, if any, is the Provider's own.
   */
  private final Provider<ConversationsManager> conversationsManagerProvider;

  public ChatParserProvider(ChatMessageParserProvider provider,
      Provider<ConversationsManager> conversationsManagerProvider) {
    this.provider = provider;
    this.conversationsManagerProvider = conversationsManagerProvider;
  }

  @Override
  public TextMessageMapper get() {
    return createMessageParser();
  }

  public TextMessageMapper createMessageParser() {
    return provideMessageParser(provider, conversationsManagerProvider.get());
  }

  /**
   * Wraps the arguments only; nothing is resolved until get().
   */
  public static ChatParserProvider create(ChatMessageParserProvider provider,
      Provider<ConversationsManager> conversationsManagerProvider) {
    return new ChatParserProvider(provider, conversationsManagerProvider);
  }

  public static TextMessageMapper provideMessageParser(
      ChatMessageParserProvider instance, ConversationsManager conversationsManager) {
    // checkNotNull enforces that the module never yields null.
    return Preconditions.checkNotNull(
        instance.provideTextMessageMapper(conversationsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
