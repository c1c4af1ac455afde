/*
 * Produces the ConversationsManager from ChatModule, feeding it a Lazy wrapper around the
 * ConversationsDependencies provider instead of a built value. ConversationsDependencies is the
 * type ChatDataFactory builds, and ChatConfigFactory takes the resulting manager.
 */
package dark;

import com.obvaria.driver.ulysses.activeBooking.chat.chatv2.di.ChatModule;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatEventFactory implements Factory {
  private final ChatModule module;

  private final Provider<ConversationsDependencies> conversationsDependenciesProvider;

  public ChatEventFactory(
      ChatModule module,
      Provider<ConversationsDependencies> conversationsDependenciesProvider) {
    this.module = module;
    this.conversationsDependenciesProvider = conversationsDependenciesProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  /**
   * Passes a Lazy made from the provider instead of calling get(), so this factory never fetches
   * ConversationsDependencies itself. When it is fetched is up to provideConversationsManager.
   */
  public ConversationsManager provide() {
    // DoubleCheck.lazy calls the provider at most once and then returns the same value, so a
    // manager that reads it repeatedly sees one instance; each provide() call makes a new Lazy.
    return provideChatEvent(module, DoubleCheck.lazy(conversationsDependenciesProvider));
  }

  public static ChatEventFactory create(
      ChatModule module,
      Provider<ConversationsDependencies> conversationsDependenciesProvider) {
    return new ChatEventFactory(module, conversationsDependenciesProvider);
  }

  /**
   * checkNotNull turns a null manager from the module into a NullPointerException.
   */
  public static ConversationsManager provideChatEvent(ChatModule module,
      Lazy<ConversationsDependencies> conversationsDependenciesLazy) {
    return Preconditions.checkNotNull(module.provideConversationsManager(conversationsDependenciesLazy), "Cannot return null from a non-@Nullable @Provides method");
  }
}
