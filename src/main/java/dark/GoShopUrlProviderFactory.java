/*
 * Builds the GoShop BookingSummaryMap<BadgeEntity, BaseBadge> by passing an AppResourceProvider to
 * module.provideUrl. get() reads resourceProvider once per call through the no-argument
 * provideUrl, while the static overload accepts a resource provider directly.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.shopping.goshop.GoShopDropOffScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GoShopUrlProviderFactory implements Factory {
    /**
     * Declared before the module, unlike the other factories, but the static call still takes the
     * module first.
     */
    private Provider<AppResourceProvider> resourceProvider;
    private GoShopDropOffScreenInjector.GoShopDropOffModule module;

    @Override
    public Object get() {
        return provideUrl();
    }

    public BookingSummaryMap<BadgeEntity, BaseBadge> provideUrl() {
        return provideUrl(this.module, this.resourceProvider.get());
    }

    public static BookingSummaryMap<BadgeEntity, BaseBadge> provideUrl(GoShopDropOffScreenInjector.GoShopDropOffModule module, AppResourceProvider ResourceProvider) {
        BookingSummaryMap<BadgeEntity, BaseBadge> url = module.provideUrl(ResourceProvider);
        // A null map from module.provideUrl throws NullPointerException with this message.
        return Preconditions.checkNotNull(url, "Cannot return null from a non-@Nullable @Provides method");
    }
}
