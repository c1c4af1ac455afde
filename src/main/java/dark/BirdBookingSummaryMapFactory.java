/*
 * Builds a BookingSummaryMap of BadgeEntity to BaseBadge on demand. get() calls provideRoute(),
 * which resolves the AppResourceProvider from its Provider and hands it, with the module, to the
 * static createRoute().
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.transport.bird.BirdDropOffScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BirdBookingSummaryMapFactory implements Factory {
    private BirdDropOffScreenInjector.CarDropOffModule dropOffModule;
    private Provider<AppResourceProvider> resourceProvider;

    @Override
    public Object get() {
        return provideRoute();
    }

    public BookingSummaryMap<BadgeEntity, BaseBadge> provideRoute() {
        return createRoute(dropOffModule, resourceProvider.get());
    }

    /**
     * A null from the module's provideBookingSummaryMap makes Preconditions.checkNotNull throw a
     * NullPointerException carrying the given message, so a caller never receives null.
     */
    public static BookingSummaryMap<BadgeEntity, BaseBadge> createRoute(BirdDropOffScreenInjector.CarDropOffModule module, AppResourceProvider resourceProvider) {
        return Preconditions.checkNotNull(module.provideBookingSummaryMap(resourceProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
