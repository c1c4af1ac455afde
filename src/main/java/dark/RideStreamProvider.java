package dark;

import com.obvaria.driver.ulysses.dropoff.transport.ride.RideDropOffScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for the badge map. It depends only on AppResourceProvider and builds a new map on each
 * get.
 */
public final class RideStreamProvider implements Factory {
  private RideDropOffScreenInjector.RideDropOffModule module;

  private Provider<AppResourceProvider> resourceProviderProvider;

  @Override
  public Object get() {
    return provide();
  }

  public BookingSummaryMap<BadgeEntity, BaseBadge> provide() {
    return provideStream(module, resourceProviderProvider.get());
  }

  /**
   * A null map from the module is rejected through checkNotNull rather than returned.
   */
  public static BookingSummaryMap<BadgeEntity, BaseBadge> provideStream(RideDropOffScreenInjector.RideDropOffModule instance, AppResourceProvider resourceProvider2) {
    return Preconditions.checkNotNull(instance.provideStream(resourceProvider2), "Cannot return null from a non-@Nullable @Provides method");
  }
}
