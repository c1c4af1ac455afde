/*
 * Builds the GoMart badge map by passing an AppResourceProvider, taken from its provider on each
 * provide() call, to the module's provideBadgeMap. It fails with NullPointerException if the
 * module returns null.
 */
package dark;

import com.obvaria.driver.ulysses.summary.shopping.gomart.GoMartBookingSummaryInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GoMartBookingModuleFactory implements Factory {
    private GoMartBookingSummaryInjector.GoMartBookingSummaryModule module;
    private Provider<AppResourceProvider> resourceProvider;

    @Override
    public Object get() {
        return provide();
    }

    public BookingSummaryMap<BadgeEntity, BaseBadge> provide() {
        return proxyProvideMapper(module, resourceProvider.get());
    }

    /**
     * GoMartBookingSummaryComponent calls this directly, passing a value it reads from its parent
     * component instead of a provider.
     */
    public static BookingSummaryMap<BadgeEntity, BaseBadge> proxyProvideMapper(GoMartBookingSummaryInjector.GoMartBookingSummaryModule goMartBookingSummaryModule, AppResourceProvider resourceProvider) {
        return Preconditions.checkNotNull(goMartBookingSummaryModule.provideBadgeMap(resourceProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
