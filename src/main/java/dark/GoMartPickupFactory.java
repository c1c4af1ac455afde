package dark;

import com.obvaria.driver.ulysses.pickup.shopping.gomart.GoMartPickupScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Each get() asks the module for a new mapper with the current AppResourceProvider. A null from the
 * module throws rather than being injected.
 */
public final class GoMartPickupFactory implements Factory {
    private Provider<AppResourceProvider> resourceProvider;

    private GoMartPickupScreenInjector.Module module;

    @Override
    public Object get() {
        return createMapper();
    }

    public BookingSummaryMap<BadgeEntity, BaseBadge> createMapper() {
        return provideMapper(module, resourceProvider.get());
    }

    public static BookingSummaryMap<BadgeEntity, BaseBadge> provideMapper(GoMartPickupScreenInjector.Module module, AppResourceProvider resourceProvider) {
        // The message refers to Dagger's @Provides contract.
        return Preconditions.checkNotNull(module.provideMapper(resourceProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
