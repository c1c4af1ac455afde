/*
 * Dagger factory that holds the module and a PhoneNumberRepository provider and does nothing until
 * get() or provide(). Each call fetches the repository anew and hands it to the static
 * provideChatApi; no result is kept here.
 */
package dark;

import com.obvaria.driver.ulysses.activeBooking.chat.chatv2.di.ChatModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for OrderService, made by provideOrderService from a PhoneNumberRepository, the type
 * ChatLocalStoreFactory produces.
 */
public final class ChatApiFactory implements Factory {
  private final ChatModule module;

  private final Provider<PhoneNumberRepository> phoneNumberRepositoryProvider;

  public ChatApiFactory(
      ChatModule module,
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider) {
    this.module = module;
    this.phoneNumberRepositoryProvider = phoneNumberRepositoryProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public OrderService provide() {
    return provideChatApi(module, phoneNumberRepositoryProvider.get());
  }

  public static ChatApiFactory create(
      ChatModule module,
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider) {
    return new ChatApiFactory(module, phoneNumberRepositoryProvider);
  }

  /**
   * A null result from the module fails here through checkNotNull, with the message below.
   */
  public static OrderService provideChatApi(ChatModule module,
      PhoneNumberRepository phoneNumberRepository) {
    return Preconditions.checkNotNull(module.provideOrderService(phoneNumberRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
