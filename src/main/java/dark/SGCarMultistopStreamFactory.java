/*
 * Builds the badge BookingSummaryMap for the SGCar multistop screen from an AppResourceProvider
 * via the SGCar module's provideBookingSummaryMap.
 */
package dark;

import com.obvaria.driver.ulysses.multistop.transport.sgCar.SGCarMultistopScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SGCarMultistopStreamFactory implements Factory {
    private Provider<AppResourceProvider> resourceProvider;
    private SGCarMultistopScreenInjector.SGCarMultistopModule sgCarModule;

    @Override
    public Object get() {
        return createStream();
    }

    public BookingSummaryMap<BadgeEntity, BaseBadge> createStream() {
        // The resource provider and the module are consulted again on every call; no map is cached
        // here.
        return provideStream(this.sgCarModule, this.resourceProvider.get());
    }

    /**
     * SGCarMultistopComponent.createStream calls this directly; a null from the module throws
     * NullPointerException.
     */
    public static BookingSummaryMap<BadgeEntity, BaseBadge> provideStream(SGCarMultistopScreenInjector.SGCarMultistopModule sGCarMultistopModule, AppResourceProvider resourceProvider2) {
        return Preconditions.checkNotNull(sGCarMultistopModule.provideBookingSummaryMap(resourceProvider2), "Cannot return null from a non-@Nullable @Provides method");
    }
}
