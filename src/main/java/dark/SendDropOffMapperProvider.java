/*
 * Supplies the badge summary mapper for the send drop-off screen by passing the app resource
 * provider to the module's buildMapper; get() and createMapperInstance both reach the static
 * provideMapper, which rejects a null result with NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.send.SendDropOffScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SendDropOffMapperProvider implements Factory {
    private SendDropOffScreenInjector.SendDropOffModule sendDropOffModule;
    private Provider<AppResourceProvider> resourceProviderProvider;

    @Override
    public Object get() {
        return createMapperInstance();
    }

    public BookingSummaryMap<BadgeEntity, BaseBadge> createMapperInstance() {
        return provideMapper(sendDropOffModule, resourceProviderProvider.get());
    }

    public static BookingSummaryMap<BadgeEntity, BaseBadge> provideMapper(SendDropOffScreenInjector.SendDropOffModule module, AppResourceProvider resourceProvider) {
        return Preconditions.checkNotNull(module.buildMapper(resourceProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
