/*
 * Resolves four inputs (an ErrorHandler4, a NetworkFactory, an InputTypeProvider and a
 * MultiBookingStore) and passes them to MultiActiveBookingsModule.createMultiActiveBookingsStore,
 * returning the MultiBookingRepository it builds. MultiBookingRepository is the first input type
 * of MultiActiveBookingsStoreFactory, so when both factories are used this one runs first.
 */
package dark;

import com.obvaria.driver.ulysses.di.MultiActiveBookingsModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies MultiActiveBookings from a booking list source, network client, InputTypeProvider and
 * BookingAppState. MultiActiveBookingsStoreFactory consumes the result.
 */
public final class MultiActiveBookingsFactory implements Factory {
  private final MultiActiveBookingsModule module;

  private final Provider<ErrorHandler4> bookingListSourceProvider;

  private final Provider<NetworkFactory> networkClientProvider;

  private final Provider<InputTypeProvider> guardProvider;

  /**
   * Yields the MultiBookingStore, the type that BookingAppStateFactory supplies from a Context.
   */
  private final Provider<MultiBookingStore> bookingAppStateProvider;

  public MultiActiveBookingsFactory(MultiActiveBookingsModule module,
      Provider<ErrorHandler4> bookingListSourceProvider,
      Provider<NetworkFactory> networkClientProvider, Provider<InputTypeProvider> guardProvider,
      Provider<MultiBookingStore> bookingAppStateProvider) {
    this.module = module;
    this.bookingListSourceProvider = bookingListSourceProvider;
    this.networkClientProvider = networkClientProvider;
    this.guardProvider = guardProvider;
    this.bookingAppStateProvider = bookingAppStateProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public MultiBookingRepository provide() {
    // The four providers are read in argument order before the module call, each once per
    // provide(). A null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.createMultiActiveBookingsStore(bookingListSourceProvider.get(),
            networkClientProvider.get(), guardProvider.get(), bookingAppStateProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MultiActiveBookingsFactory create(MultiActiveBookingsModule module,
      Provider<ErrorHandler4> bookingListSourceProvider,
      Provider<NetworkFactory> networkClientProvider, Provider<InputTypeProvider> guardProvider,
      Provider<MultiBookingStore> bookingAppStateProvider) {
    return new MultiActiveBookingsFactory(module, bookingListSourceProvider, networkClientProvider,
        guardProvider, bookingAppStateProvider);
  }

  /**
   * The bookingGuard parameter is the InputTypeProvider; all values go to the module unchanged.
   */
  public static MultiBookingRepository proxyCreateMultiActiveBookingsStore(
      MultiActiveBookingsModule instance, ErrorHandler4 bookingListSource,
      NetworkFactory networkClient, InputTypeProvider bookingGuard, MultiBookingStore bookingAppState) {
    return Preconditions.checkNotNull(
        instance.createMultiActiveBookingsStore(bookingListSource, networkClient, bookingGuard, bookingAppState),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
