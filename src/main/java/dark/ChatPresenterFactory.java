/*
 * Produces a ChatMessageStore from a ChatComponent and a DriverAnalyticsTracker through
 * ChatV2Module.provideChatMessageStore. provide() resolves both providers on each call and routes
 * through the static method, which null-checks the module's result.
 */
package dark;

import com.obvaria.driver.ulysses.activeBooking.chat.chatv2.di.ChatV2ScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatPresenterFactory implements Factory {
  private ChatV2ScreenInjector.ChatV2Module module;

  private Provider<ChatComponent> chatComponentProvider;

  private Provider<DriverAnalyticsTracker> driverAnalyticsProvider;

  public ChatPresenterFactory(ChatV2ScreenInjector.ChatV2Module module,
      Provider<ChatComponent> chatComponentProvider,
      Provider<DriverAnalyticsTracker> driverAnalyticsProvider) {
    this.module = module;
    this.chatComponentProvider = chatComponentProvider;
    this.driverAnalyticsProvider = driverAnalyticsProvider;
  }

  @Override
  public Object get() {
    // Exposes provide()'s result as Object for the raw Factory type.
    return provide();
  }

  public ChatMessageStore provide() {
    // Both providers are resolved again on every call; nothing is cached here.
    return provideChatPresenter(module, chatComponentProvider.get(), driverAnalyticsProvider.get());
  }

  /**
   * Builds the ChatMessageStore through provideChatMessageStore. ChatV2ScreenComponent calls this
   * static method directly with values from its dependencies.
   */
  public static ChatMessageStore provideChatPresenter(ChatV2ScreenInjector.ChatV2Module instance,
      ChatComponent chatComponent, DriverAnalyticsTracker driverAnalyticsTracker) {
    // A null store from the module triggers a NullPointerException with this message rather than a
    // null return.
    return Preconditions.checkNotNull(instance.provideChatMessageStore(chatComponent, driverAnalyticsTracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
