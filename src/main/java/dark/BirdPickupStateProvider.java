/*
 * Supplies the badge booking summary map for the bird pickup screen. It passes a resource provider
 * to the module's provideSummaryMap and refuses a null result.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.transport.bird.BirdPickupScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Not cached: every get() asks the module again with a fresh AppResourceProvider from its provider.
 */
public final class BirdPickupStateProvider implements Factory<BookingSummaryMap<BadgeEntity, BaseBadge>> {
  private BirdPickupScreenInjector.BirdPickupModule birdPickupModule;
  private Provider<AppResourceProvider> resourceProviderProvider;

  @Override
  public BookingSummaryMap<BadgeEntity, BaseBadge> get() {
    return createStateProvider();
  }

  public BookingSummaryMap<BadgeEntity, BaseBadge> createStateProvider() {
    return provideStateProvider(birdPickupModule, resourceProviderProvider.get());
  }

  /**
   * Static, so a caller holding the module and a resource provider can build the map without this
   * factory.
   */
  public static BookingSummaryMap<BadgeEntity, BaseBadge> provideStateProvider(
      BirdPickupScreenInjector.BirdPickupModule instance, AppResourceProvider resourceProvider) {
    // Throws a NullPointerException with this message when provideSummaryMap returns null, so
    // get() never returns null.
    return Preconditions.checkNotNull(instance.provideSummaryMap(resourceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

}
