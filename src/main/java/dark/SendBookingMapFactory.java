/*
 * Creates the badge summary map for the send-booking summary from an AppResourceProvider through
 * the module's provideBadgeMap. get() resolves the provider on each call, while
 * SendBookingSummaryComponent calls provideMap directly.
 */
package dark;

import com.obvaria.driver.ulysses.summary.send.SendBookingSummaryInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SendBookingMapFactory implements Factory {
  private SendBookingSummaryInjector.SendBookingSummaryModule module;
  private Provider<AppResourceProvider> rawDataProvider;

  @Override
  public Object get() {
    return createMap();
  }

  public BookingSummaryMap<BadgeEntity, BaseBadge> createMap() {
    return provideMap(module, rawDataProvider.get());
  }

  public static BookingSummaryMap<BadgeEntity, BaseBadge> provideMap(SendBookingSummaryInjector.SendBookingSummaryModule module,
      AppResourceProvider resourceProvider2) {
    // A null map from the module becomes a NullPointerException with this message.
    return  Preconditions.checkNotNull(module.provideBadgeMap(resourceProvider2), "Cannot return null from a non-@Nullable @Provides method");
  }
}
