/*
 * Builds the GoMed badge map by handing an AppResourceProvider, fetched from its provider on each
 * provide() call, to the module's provideBadgeMap. get() forwards to provide().
 */
package dark;

import com.obvaria.driver.ulysses.summary.shopping.gomed.GoMedBookingSummaryInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GoMedBookingModuleFactory implements Factory {
    private GoMedBookingSummaryInjector.GoMedBookingSummaryModule module;
    private Provider<AppResourceProvider> resourceProvider;

    @Override
    public Object get() {
        return provide();
    }

    public BookingSummaryMap<BadgeEntity, BaseBadge> provide() {
        return proxyProvideMapper(module, resourceProvider.get());
    }

    /**
     * GoMedBookingSummaryComponent calls this directly. A null map throws NullPointerException
     * with the quoted message.
     */
    public static BookingSummaryMap<BadgeEntity, BaseBadge> proxyProvideMapper(GoMedBookingSummaryInjector.GoMedBookingSummaryModule goMedBookingSummaryModule, AppResourceProvider resourceProvider) {
        return Preconditions.checkNotNull(goMedBookingSummaryModule.provideBadgeMap(resourceProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
