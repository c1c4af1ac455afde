/*
 * Produces the bird flow's badge map, a BookingSummaryMap from BadgeEntity to BaseBadge, by
 * passing an AppResourceProvider to the module's provideBadgeMap. The static createCallback does
 * the module call and the null check, and the component calls it directly.
 */
package dark;

import com.obvaria.driver.ulysses.summary.transport.bird.BirdBookingSummaryInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class BirdCallbackFactory implements Factory {
    private BirdBookingSummaryInjector.BirdBookingSummaryModule module;
    private Provider<AppResourceProvider> dataProvider;

    @Override
    public Object get() {
        return provideCallback();
    }

    public BookingSummaryMap<BadgeEntity, BaseBadge> provideCallback() {
        return createCallback(module, dataProvider.get());
    }

    /**
     * A null map stops here with NullPointerException instead of reaching the repository and
     * disclaimer-source builders that take this map.
     */
    public static BookingSummaryMap<BadgeEntity, BaseBadge> createCallback(BirdBookingSummaryInjector.BirdBookingSummaryModule module, AppResourceProvider provider) {
        return Preconditions.checkNotNull(module.provideBadgeMap(provider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
