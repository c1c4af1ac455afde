/*
 * Supplies the BookingSummaryMap from badge entities to badges, which the module builds from an
 * AppResourceProvider. MultistopNavigatorFactory takes a provider of this same mapper type.
 */
package dark;

import com.obvaria.driver.ulysses.multistop.transport.bird.BirdMultistopScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class MultistopMapperFactory implements Factory {

    private Provider<AppResourceProvider> routeProvider;

    private BirdMultistopScreenInjector.BirdMultistopModule module;

    @Override
    public Object get() {
        return createMapper();
    }

    public BookingSummaryMap<BadgeEntity, BaseBadge> createMapper() {
        return provideMapper(module, routeProvider.get());
    }

    public static BookingSummaryMap<BadgeEntity, BaseBadge> provideMapper(
            BirdMultistopScreenInjector.BirdMultistopModule module,
            AppResourceProvider routeDetails) {
        // A null module result raises a NullPointerException instead of reaching the caller.
        return Preconditions.checkNotNull(
                module.provideMapper(routeDetails),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
