package dark;

import com.obvaria.driver.ulysses.di.UlyssesAppModule;

/**
 * Supplies PriceScreenState through the module's provideAuthState, from a BookingRepository3 and a
 * ConversationViewModel.
 */
public final class PriceScreenBridgeModuleFactory implements cpA {
  private final UlyssesAppModule module;

  private final cwK<BookingRepository3> bookingRepositoryProvider;

  private final cwK<ConversationViewModel> conversationViewModelProvider;

  public PriceScreenBridgeModuleFactory(
      UlyssesAppModule module,
      cwK<BookingRepository3> bookingRepositoryProvider,
      cwK<ConversationViewModel> conversationViewModelProvider) {
    this.module = module;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.conversationViewModelProvider = conversationViewModelProvider;
  }

  @Override
  public Object get() {
    return providePriceScreenState();
  }

  public PriceScreenState providePriceScreenState() {
    // Both providers are asked again on every call, booking repository first.
    return provideNonNullPriceScreenState(module, bookingRepositoryProvider.get(), conversationViewModelProvider.get());
  }

  public static PriceScreenBridgeModuleFactory create(
      UlyssesAppModule module,
      cwK<BookingRepository3> bookingRepositoryProvider,
      cwK<ConversationViewModel> conversationViewModelProvider) {
    return new PriceScreenBridgeModuleFactory(module, bookingRepositoryProvider, conversationViewModelProvider);
  }

  public static PriceScreenState provideNonNullPriceScreenState(UlyssesAppModule instance,
      BookingRepository3 bookingRepository,
      ConversationViewModel conversationViewModel) {
    // The message states that the module must not return null.
    return cpF.Ι(instance.provideAuthState(bookingRepository, conversationViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
