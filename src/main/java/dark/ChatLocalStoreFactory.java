/*
 * Resolves a NetworkFactory, a ConversationViewModel and a BookingService on each provide() call
 * and has ChatModule turn them into a PhoneNumberRepository. The static provideChatLocalStore
 * holds the module call and null check, so callers with the values already in hand skip the
 * providers. Nothing is cached; each call asks every provider and the module again.
 */
package dark;

import com.obvaria.driver.ulysses.activeBooking.chat.chatv2.di.ChatModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for PhoneNumberRepository, built by module.providePhoneNumberRepository from network, view
 * model and booking service inputs. ChatApiFactory takes its result.
 */
public final class ChatLocalStoreFactory implements Factory {
  private final ChatModule module;

  private final Provider<NetworkFactory> networkFactoryProvider;

  private final Provider<ConversationViewModel> conversationViewModelProvider;

  private final Provider<BookingService> bookingServiceProvider;

  public ChatLocalStoreFactory(
      ChatModule module,
      Provider<NetworkFactory> networkFactoryProvider,
      Provider<ConversationViewModel> conversationViewModelProvider,
      Provider<BookingService> bookingServiceProvider) {
    this.module = module;
    this.networkFactoryProvider = networkFactoryProvider;
    this.conversationViewModelProvider = conversationViewModelProvider;
    this.bookingServiceProvider = bookingServiceProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public PhoneNumberRepository provide() {
    // Providers are asked in argument order; an exception from one stops the later ones and the
    // module call.
    return provideChatLocalStore(module, networkFactoryProvider.get(), conversationViewModelProvider.get(), bookingServiceProvider.get());
  }

  public static ChatLocalStoreFactory create(
      ChatModule module,
      Provider<NetworkFactory> networkFactoryProvider,
      Provider<ConversationViewModel> conversationViewModelProvider,
      Provider<BookingService> bookingServiceProvider) {
    return new ChatLocalStoreFactory(module, networkFactoryProvider, conversationViewModelProvider, bookingServiceProvider);
  }

  /**
   * Argument order must match providePhoneNumberRepository's parameters.
   */
  public static PhoneNumberRepository provideChatLocalStore(ChatModule module,
      NetworkFactory networkFactory, ConversationViewModel conversationViewModel,
      BookingService bookingService) {
    // A null repository from the module becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(module.providePhoneNumberRepository(networkFactory, conversationViewModel, bookingService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
