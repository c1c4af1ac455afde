/*
 * Builds the GoMed BookingSummaryMap<BadgeEntity, BaseBadge> by passing an AppResourceProvider to
 * module.provideUrl. GoMedDropOffComponent uses the static overload with its parent's resource
 * provider, while get() reads resourceProvider again on each call.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.shopping.gomed.GoMedDropOffScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GoMedUrlProviderFactory implements Factory {
    private GoMedDropOffScreenInjector.GoMedDropOffModule module;
    private Provider<AppResourceProvider> resourceProvider;

    @Override
    public Object get() {
        return provideUrl();
    }

    public BookingSummaryMap<BadgeEntity, BaseBadge> provideUrl() {
        return provideUrl(this.module, this.resourceProvider.get());
    }

    public static BookingSummaryMap<BadgeEntity, BaseBadge> provideUrl(GoMedDropOffScreenInjector.GoMedDropOffModule module, AppResourceProvider ResourceProvider) {
        BookingSummaryMap<BadgeEntity, BaseBadge> url = module.provideUrl(ResourceProvider);
        // A null map from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(url, "Cannot return null from a non-@Nullable @Provides method");
    }
}
