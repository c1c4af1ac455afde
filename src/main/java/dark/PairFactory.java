/*
 * Gets a BookingSummaryMap of BadgeEntity to BaseBadge from the booking module's
 * provideBadgeMapper, given an AppResourceProvider, with get leading through createPairProvider to
 * the static providePair.
 */
package dark;

import static dagger.internal.Preconditions.checkNotNull;

import com.obvaria.driver.ulysses.booking.transport.TransportBookingScreenInjector;
import javax.inject.Provider;

public final class PairFactory implements Factory {


    private TransportBookingScreenInjector.TransportBookingModule module;

    private Provider<AppResourceProvider> resourceProvider;
    @Override
    public Object get() {
        return createPairProvider();
    }

    public BookingSummaryMap<BadgeEntity, BaseBadge> createPairProvider() {
        return providePair(module, resourceProvider.get());
    }

    public static BookingSummaryMap<BadgeEntity, BaseBadge> providePair(TransportBookingScreenInjector.TransportBookingModule module, AppResourceProvider base) {
        // A null result from the module fails here with a NullPointerException rather than
        // reaching callers.
        return checkNotNull(module.provideBadgeMapper(base), "Cannot return null from a non-@Nullable @Provides method");
    }
}
