/*
 * Calls the module's provideAuthState with values read from two Providers and returns the
 * resulting PriceScreenState. get() delegates to providePriceScreenState, and the static
 * provideNonNullPriceScreenState performs the call and rejects null.
 */
package dark;

import com.obvaria.driver.ulysses.di.UlyssesAppModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies PriceScreenState through the module's provideAuthState, from a DriverSessionRepository and a
 * ConversationViewModel.
 */
public final class PriceScreenBridgeModuleFactory implements Factory {
  private final UlyssesAppModule module;

  /**
   * Holds a DriverSessionRepository Provider. Its value becomes the first argument of
   * provideAuthState.
   */
  private final Provider<DriverSessionRepository> bookingRepositoryProvider;

  private final Provider<ConversationViewModel> conversationViewModelProvider;

  public PriceScreenBridgeModuleFactory(
      UlyssesAppModule module,
      Provider<DriverSessionRepository> bookingRepositoryProvider,
      Provider<ConversationViewModel> conversationViewModelProvider) {
    this.module = module;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.conversationViewModelProvider = conversationViewModelProvider;
  }

  @Override
  public Object get() {
    // Returns Object because the class implements the raw Factory type.
    return providePriceScreenState();
  }

  public PriceScreenState providePriceScreenState() {
    // Reads the repository before the view model. Each call reads both Providers again and asks
    // the module for a new state.
    return provideNonNullPriceScreenState(module, bookingRepositoryProvider.get(), conversationViewModelProvider.get());
  }

  public static PriceScreenBridgeModuleFactory create(
      UlyssesAppModule module,
      Provider<DriverSessionRepository> bookingRepositoryProvider,
      Provider<ConversationViewModel> conversationViewModelProvider) {
    return new PriceScreenBridgeModuleFactory(module, bookingRepositoryProvider, conversationViewModelProvider);
  }

  /**
   * Being static, it needs no factory instance. checkNotNull throws a NullPointerException with
   * the message below when provideAuthState returns null.
   */
  public static PriceScreenState provideNonNullPriceScreenState(UlyssesAppModule instance,
      DriverSessionRepository bookingRepository,
      ConversationViewModel conversationViewModel) {
    return Preconditions.checkNotNull(instance.provideAuthState(bookingRepository, conversationViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
