package dark;

import com.obvaria.driver.ulysses.dropoff.shopping.goshop.GoShopDropOffScreenInjector;

/**
 * Supplies the GoShop badge map. The resource provider is read anew on every get().
 */
public final class GoShopUrlProviderFactory implements DependencyFactory {
    private Provider<ResourceProvider2> resourceProvider;
    private GoShopDropOffScreenInjector.GoShopDropOffModule module;

    @Override
    public Object get() {
        return provideUrl();
    }

    public BookingSummaryMap<BadgeEntity, BaseBadge> provideUrl() {
        return provideUrl(this.module, this.resourceProvider.get());
    }

    public static BookingSummaryMap<BadgeEntity, BaseBadge> provideUrl(GoShopDropOffScreenInjector.GoShopDropOffModule module, ResourceProvider2 ResourceProvider) {
        BookingSummaryMap<BadgeEntity, BaseBadge> url = module.provideUrl(ResourceProvider);
        // A null from the module throws here, not later in a caller.
        return Preconditions3.checkNotNull(url, "Cannot return null from a non-@Nullable @Provides method");
    }
}
