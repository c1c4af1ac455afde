/*
 * Produces the GoShop flow's badge map by passing an AppResourceProvider to the GoShop module's
 * provideBadgeMap. provideCallback reads the provider, and the static createCallback does the
 * module call and the null check.
 */
package dark;

import com.obvaria.driver.ulysses.summary.shopping.goshop.GoShopBookingSummaryInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class GoShopCallbackFactory implements Factory {

    private GoShopBookingSummaryInjector.GoShopBookingSummaryModule module;
    private Provider<AppResourceProvider> dataProvider;

    @Override
    public Object get() {
        return provideCallback();
    }

    public BookingSummaryMap<BadgeEntity, BaseBadge> provideCallback() {
        return createCallback(module, dataProvider.get());
    }

    /**
     * A null map throws NullPointerException with the provides-method message.
     */
    public static BookingSummaryMap<BadgeEntity, BaseBadge> createCallback(GoShopBookingSummaryInjector.GoShopBookingSummaryModule module, AppResourceProvider provider) {
        return Preconditions.checkNotNull(module.provideBadgeMap(provider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
