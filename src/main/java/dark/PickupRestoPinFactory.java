/*
 * Produces a FoodOrderDetailDependencies value through the module's createPooledOrderDependencies.
 * The constructor and create() only store the four providers. Each provide() call reads them in
 * field order and passes the values to the static providePickupRestoPin, which makes the module
 * call and rejects a null result; get() just delegates to provide().
 */
package dark;

import javax.inject.Provider;
import com.obvaria.driver.ulysses.pickup.PickupScreenInjectorModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the FoodOrderDetailDependencies from the multi-booking store, the feature toggles, the booking
 * guard and the pickup config.
 */
public final class PickupRestoPinFactory implements Factory {
  private final PickupScreenInjectorModule pickupScreenModule;

  private final Provider<ActiveBookingSource> multiActiveBookingsStoreProvider;

  /**
   * FeatureToggles is the one input PickupRouteFactory lacks; that factory reads the other three
   * provider types here, plus a DriverProfileRepository.
   */
  private final Provider<FeatureToggles> featureTogglesProvider;

  private final Provider<InputTypeProvider> bookingGuardProvider;

  private final Provider<BookingStateRouter> pickupConfigProvider;

  public PickupRestoPinFactory(PickupScreenInjectorModule pickupScreenModule,
      Provider<ActiveBookingSource> multiActiveBookingsStoreProvider,
      Provider<FeatureToggles> featureTogglesProvider,
      Provider<InputTypeProvider> bookingGuardProvider, Provider<BookingStateRouter> pickupConfigProvider) {
    this.pickupScreenModule = pickupScreenModule;
    this.multiActiveBookingsStoreProvider = multiActiveBookingsStoreProvider;
    this.featureTogglesProvider = featureTogglesProvider;
    this.bookingGuardProvider = bookingGuardProvider;
    this.pickupConfigProvider = pickupConfigProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public FoodOrderDetailDependencies provide() {
    // Providers are read left to right; if one throws, the later ones and the module are never
    // called.
    return providePickupRestoPin(pickupScreenModule, multiActiveBookingsStoreProvider.get(), featureTogglesProvider.get(), bookingGuardProvider.get(), pickupConfigProvider.get());
  }

  public static PickupRestoPinFactory create(PickupScreenInjectorModule pickupScreenModule,
      Provider<ActiveBookingSource> multiActiveBookingsStoreProvider,
      Provider<FeatureToggles> featureTogglesProvider,
      Provider<InputTypeProvider> bookingGuardProvider, Provider<BookingStateRouter> pickupConfigProvider) {
    return new PickupRestoPinFactory(pickupScreenModule, multiActiveBookingsStoreProvider, featureTogglesProvider, bookingGuardProvider, pickupConfigProvider);
  }

  /**
   * Static entry for callers that already hold the four values; it forwards them unchanged and in
   * order.
   */
  public static FoodOrderDetailDependencies providePickupRestoPin(PickupScreenInjectorModule instance,
      ActiveBookingSource multiActiveBookingsStore, FeatureToggles featureToggles,
      InputTypeProvider bookingGuard, BookingStateRouter pickupConfig) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.createPooledOrderDependencies(multiActiveBookingsStore, featureToggles, bookingGuard, pickupConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
