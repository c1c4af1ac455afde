/*
 * Maps a ChatMessageStore to a CannedMessagesView through ChatV2Module.provideCannedMessagesView.
 * Both get() and provide() end in the null-checked static provideChatScreen.
 */
package dark;

import com.obvaria.driver.ulysses.activeBooking.chat.chatv2.di.ChatV2ScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatScreenFactory implements Factory {
  private ChatV2ScreenInjector.ChatV2Module module;

  private Provider<ChatMessageStore> chatMessageStoreProvider;

  public ChatScreenFactory(ChatV2ScreenInjector.ChatV2Module module,
      Provider<ChatMessageStore> chatMessageStoreProvider) {
    this.module = module;
    this.chatMessageStoreProvider = chatMessageStoreProvider;
  }

  @Override
  public Object get() {
    // Returns the same object as provide(), typed as Object.
    return provide();
  }

  public CannedMessagesView provide() {
    // Resolves the store provider on every call; nothing is cached.
    return provideChatScreen(module, chatMessageStoreProvider.get());
  }

  /**
   * Produces CannedMessagesView from a ChatMessageStore through provideCannedMessagesView.
   * ChatV2ScreenComponent injects it into the fragment.
   */
  public static CannedMessagesView provideChatScreen(ChatV2ScreenInjector.ChatV2Module instance,
      ChatMessageStore chatMessageStore) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideCannedMessagesView(chatMessageStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
