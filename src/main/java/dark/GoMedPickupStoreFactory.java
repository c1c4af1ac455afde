package dark;

import com.obvaria.driver.ulysses.pickup.shopping.gomed.GoMedPickupScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Each get() asks the GoMed module for a new summary mapper with the current AppResourceProvider. A
 * null result throws instead of being injected.
 */
public final class GoMedPickupStoreFactory implements Factory {
    private GoMedPickupScreenInjector.GoMedPickupModule module;

    private Provider<AppResourceProvider> resourceProvider;

    @Override
    public Object get() {
        return createStore();
    }

    public BookingSummaryMap<BadgeEntity, BaseBadge> createStore() {
        return provideStore(module, resourceProvider.get());
    }

    public static BookingSummaryMap<BadgeEntity, BaseBadge> provideStore(GoMedPickupScreenInjector.GoMedPickupModule module, AppResourceProvider resourceProvider) {
        return Preconditions.checkNotNull(module.provideStore(resourceProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
