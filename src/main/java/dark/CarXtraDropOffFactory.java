/*
 * Supplies the badge mapper, a BookingSummaryMap from BadgeEntity to BaseBadge, for the CarXtra
 * drop-off screen: get() takes one AppResourceProvider from its provider and passes it with the
 * module to the static provideValue, which asks the module for the mapper and refuses a null
 * result.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.transport.carXtra.CarXtraDropOffScreenInjector;

import static dagger.internal.Preconditions.checkNotNull;
import javax.inject.Provider;

public final class CarXtraDropOffFactory implements Factory {
    private CarXtraDropOffScreenInjector.CarDropOffModule module;

    private Provider<AppResourceProvider> resourceProviderProvider;

    /**
     * Both arguments are stored as given; the resource provider is only resolved when get() runs.
     */
    public CarXtraDropOffFactory(CarXtraDropOffScreenInjector.CarDropOffModule module,
        Provider<AppResourceProvider> resourceProviderProvider) {
        this.module = module;
        this.resourceProviderProvider = resourceProviderProvider;
    }

    @Override
    public Object get() {
        return createValue();
    }

    public BookingSummaryMap<BadgeEntity, BaseBadge> createValue() {
        return provideValue(module, resourceProviderProvider.get());
    }

    public static BookingSummaryMap<BadgeEntity, BaseBadge> provideValue(CarXtraDropOffScreenInjector.CarDropOffModule module,
        AppResourceProvider resourceProvider) {
        return checkNotNull(module.provideValue(resourceProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
