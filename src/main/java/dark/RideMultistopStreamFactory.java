/*
 * Builds the badge BookingSummaryMap for the ride multistop screen from an AppResourceProvider via
 * the module's provideBookingSummaryMap.
 */
package dark;

import com.obvaria.driver.ulysses.multistop.transport.ride.RideMultistopScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RideMultistopStreamFactory implements Factory {
    private RideMultistopScreenInjector.RideMultistopModule rideModule;
    private Provider<AppResourceProvider> resourceProvider;

    @Override
    public Object get() {
        return createStream();
    }

    public BookingSummaryMap<BadgeEntity, BaseBadge> createStream() {
        // The module is asked again on each call; nothing is cached here.
        return provideStream(this.rideModule, this.resourceProvider.get());
    }

    /**
     * RideMultistopComponent.createStream calls this directly; a null result throws
     * NullPointerException.
     */
    public static BookingSummaryMap<BadgeEntity, BaseBadge> provideStream(RideMultistopScreenInjector.RideMultistopModule rideMultistopModule, AppResourceProvider resourceProvider2) {
        return Preconditions.checkNotNull(rideMultistopModule.provideBookingSummaryMap(resourceProvider2), "Cannot return null from a non-@Nullable @Provides method");
    }
}
