/*
 * Yields a ChatEligibilityChecker by fetching a LocalBookingRepository and a ChatComponent from
 * providers and passing them to ChatModule. provide() reads both providers at call time and
 * delegates to the static provideChatRepository, whose null check covers both call paths. create()
 * simply calls the constructor.
 */
package dark;

import com.obvaria.driver.ulysses.activeBooking.chat.chatv2.di.ChatModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for ChatEligibilityChecker, built from a LocalBookingRepository and a ChatComponent.
 */
public final class ChatRepositoryFactory implements Factory {
  private final ChatModule module;

  private final Provider<LocalBookingRepository> bookingRepositoryProvider;

  private final Provider<ChatComponent> chatComponentProvider;

  public ChatRepositoryFactory(
      ChatModule module,
      Provider<LocalBookingRepository> bookingRepositoryProvider,
      Provider<ChatComponent> chatComponentProvider) {
    this.module = module;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.chatComponentProvider = chatComponentProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public ChatEligibilityChecker provide() {
    // Calls get() on both providers every time, booking repository first and then ChatComponent,
    // matching the order provideChatEligibilityChecker takes.
    return provideChatRepository(module, bookingRepositoryProvider.get(), chatComponentProvider.get());
  }

  public static ChatRepositoryFactory create(
      ChatModule module,
      Provider<LocalBookingRepository> bookingRepositoryProvider,
      Provider<ChatComponent> chatComponentProvider) {
    return new ChatRepositoryFactory(module, bookingRepositoryProvider, chatComponentProvider);
  }

  /**
   * The checker comes from module.provideChatEligibilityChecker.
   */
  public static ChatEligibilityChecker provideChatRepository(ChatModule module,
      LocalBookingRepository bookingRepository, ChatComponent chatComponent) {
    // A null checker from the module makes checkNotNull throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideChatEligibilityChecker(bookingRepository, chatComponent), "Cannot return null from a non-@Nullable @Provides method");
  }
}
