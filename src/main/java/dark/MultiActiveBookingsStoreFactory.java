/*
 * Builds an ActiveBookingSource from the MultiBookingRepository, a BookingService and
 * FeatureToggles via MultiActiveBookingsModule.createMultiActiveBookingsManager. It depends on
 * whatever supplies MultiBookingRepository, such as MultiActiveBookingsFactory.
 */
package dark;

import com.obvaria.driver.ulysses.di.MultiActiveBookingsModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies ActiveBookingSource through createMultiActiveBookingsManager. It wraps the
 * MultiActiveBookings from MultiActiveBookingsFactory together with a navigator.
 */
public final class MultiActiveBookingsStoreFactory implements Factory {
  private final MultiActiveBookingsModule module;

  private final Provider<MultiBookingRepository> multiActiveBookingsProvider;

  /**
   * Yields the BookingService that is passed as the second module argument.
   */
  private final Provider<BookingService> navigatorProvider;

  private final Provider<FeatureToggles> analyticsProvider;

  public MultiActiveBookingsStoreFactory(MultiActiveBookingsModule module,
      Provider<MultiBookingRepository> multiActiveBookingsProvider,
      Provider<BookingService> navigatorProvider, Provider<FeatureToggles> analyticsProvider) {
    this.module = module;
    this.multiActiveBookingsProvider = multiActiveBookingsProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public ActiveBookingSource provide() {
    // multiActiveBookingsProvider is read first, so if MultiActiveBookingsFactory backs it, that
    // factory's four inputs are all resolved before the BookingService is fetched. A null result
    // throws NullPointerException.
    return Preconditions.checkNotNull(
        module.createMultiActiveBookingsManager(multiActiveBookingsProvider.get(),
            navigatorProvider.get(), analyticsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MultiActiveBookingsStoreFactory create(MultiActiveBookingsModule module,
      Provider<MultiBookingRepository> multiActiveBookingsProvider,
      Provider<BookingService> navigatorProvider, Provider<FeatureToggles> analyticsProvider) {
    return new MultiActiveBookingsStoreFactory(module, multiActiveBookingsProvider,
        navigatorProvider, analyticsProvider);
  }

  /**
   * Values go straight to createMultiActiveBookingsManager in the order given.
   */
  public static ActiveBookingSource proxyCreateMultiActiveBookingsManager(
      MultiActiveBookingsModule instance, MultiBookingRepository multiActiveBookings,
      BookingService bookingNavigator, FeatureToggles featureToggles) {
    return Preconditions.checkNotNull(
        instance.createMultiActiveBookingsManager(multiActiveBookings, bookingNavigator, featureToggles),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
