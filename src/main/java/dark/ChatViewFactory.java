package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.activeBooking.chat.chatv2.di.ChatModule;

/**
 * Factory for ImageStore, created by module.provideChatImageCache from a Context alone.
 */
public final class ChatViewFactory implements cpA {
  private final ChatModule module;

  private final cwK<Context> contextProvider;

  public ChatViewFactory(ChatModule module, cwK<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  /**
   * The Context provider is read on every call.
   */
  public ImageStore provide() {
    return provideChatView(module, contextProvider.get());
  }

  public static ChatViewFactory create(ChatModule module, cwK<Context> contextProvider) {
    return new ChatViewFactory(module, contextProvider);
  }

  public static ImageStore provideChatView(ChatModule module, Context context) {
    return cpF.Ι(module.provideChatImageCache(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
