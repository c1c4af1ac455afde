/*
 * Supplies a PickupRoutePresenter. Each provide() call reads an ActiveBookingSource, an
 * InputTypeProvider, a DriverProfileRepository and a BookingStateRouter from their providers, in
 * that order, and the static provideRoutePresenter hands them to the module's
 * createRoutePresenter. get() delegates to provide(), and a null presenter from the module becomes
 * an exception.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.PickupScreenInjectorModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Implements the raw Factory type, so get() returns Object; callers needing a PickupRoutePresenter
 * use provide().
 */
public final class PickupRouteFactory implements Factory {
  private final PickupScreenInjectorModule pickupScreenModule;

  private final Provider<ActiveBookingSource> multiActiveBookingsStoreProvider;

  private final Provider<InputTypeProvider> bookingGuardProvider;

  /**
   * Passed third to createRoutePresenter; PickupRestoPinFactory, which shares the other three
   * provider types, has no such input.
   */
  private final Provider<DriverProfileRepository> driverProfileRepositoryProvider;

  private final Provider<BookingStateRouter> pickupConfigProvider;

  /**
   * Only stores the providers; none is called or null-checked until provide() runs.
   */
  public PickupRouteFactory(PickupScreenInjectorModule pickupScreenModule,
      Provider<ActiveBookingSource> multiActiveBookingsStoreProvider,
      Provider<InputTypeProvider> bookingGuardProvider,
      Provider<DriverProfileRepository> driverProfileRepositoryProvider,
      Provider<BookingStateRouter> pickupConfigProvider) {
    this.pickupScreenModule = pickupScreenModule;
    this.multiActiveBookingsStoreProvider = multiActiveBookingsStoreProvider;
    this.bookingGuardProvider = bookingGuardProvider;
    this.driverProfileRepositoryProvider = driverProfileRepositoryProvider;
    this.pickupConfigProvider = pickupConfigProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public PickupRoutePresenter provide() {
    return provideRoutePresenter(pickupScreenModule, multiActiveBookingsStoreProvider.get(), bookingGuardProvider.get(), driverProfileRepositoryProvider.get(), pickupConfigProvider.get());
  }

  public static PickupRouteFactory create(PickupScreenInjectorModule pickupScreenModule,
      Provider<ActiveBookingSource> multiActiveBookingsStoreProvider,
      Provider<InputTypeProvider> bookingGuardProvider,
      Provider<DriverProfileRepository> driverProfileRepositoryProvider,
      Provider<BookingStateRouter> pickupConfigProvider) {
    // Same wiring as the constructor, offered as a static method.
    return new PickupRouteFactory(pickupScreenModule, multiActiveBookingsStoreProvider, bookingGuardProvider, driverProfileRepositoryProvider, pickupConfigProvider);
  }

  public static PickupRoutePresenter provideRoutePresenter(
      PickupScreenInjectorModule instance, ActiveBookingSource multiActiveBookingsStore,
      InputTypeProvider bookingGuard, DriverProfileRepository driverProfileRepository,
      BookingStateRouter pickupConfig) {
    // NullPointerException with this message if createRoutePresenter returns null.
    return Preconditions.checkNotNull(instance.createRoutePresenter(multiActiveBookingsStore, bookingGuard, driverProfileRepository, pickupConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
