/*
 * Asks the Context provider on each provide() call and hands the context to
 * ChatModule.provideImageStore through the static provideChatView, which rejects a null result.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.activeBooking.chat.chatv2.di.ChatModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for ImageStore, created by module.provideImageStore from a Context alone.
 */
public final class ChatViewFactory implements Factory {
  private final ChatModule module;

  private final Provider<Context> contextProvider;

  public ChatViewFactory(ChatModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public ImageStore provide() {
    return provideChatView(module, contextProvider.get());
  }

  public static ChatViewFactory create(ChatModule module, Provider<Context> contextProvider) {
    return new ChatViewFactory(module, contextProvider);
  }

  /**
   * Static path for callers already holding a Context; checkNotNull throws a NullPointerException
   * with the message below if the module returns null.
   */
  public static ImageStore provideChatView(ChatModule module, Context context) {
    return Preconditions.checkNotNull(module.provideImageStore(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
