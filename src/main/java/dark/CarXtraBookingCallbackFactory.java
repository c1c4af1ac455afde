/*
 * Produces the badge map for the CarXtra booking summary by passing an AppResourceProvider to
 * CarXtraBookingSummaryModule.provideBadgeMap. CarXtraBookingSummaryComponent calls the static
 * method directly, while create() and get() serve the Provider path.
 */
package dark;

import com.obvaria.driver.ulysses.summary.transport.carXtra.CarXtraBookingSummaryInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CarXtraBookingCallbackFactory implements Factory {

    private Provider<AppResourceProvider> resourceProvider;

    private CarXtraBookingSummaryInjector.CarXtraBookingSummaryModule module;

    /**
     * A null from the module throws a NullPointerException with the message below.
     */
    public static BookingSummaryMap<BadgeEntity, BaseBadge> provideBadgeMap(CarXtraBookingSummaryInjector.CarXtraBookingSummaryModule carXtraBookingSummaryModule, AppResourceProvider resourceProvider2) {
        return Preconditions.checkNotNull(carXtraBookingSummaryModule.provideBadgeMap(resourceProvider2), "Cannot return null from a non-@Nullable @Provides method");
    }

    public BookingSummaryMap<BadgeEntity, BaseBadge> create() {
        return provideBadgeMap(this.module, this.resourceProvider.get());
    }

    @Override
    public final Object get() {
        return create();
    }
}
