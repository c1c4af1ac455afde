/*
 * Supplies the BookingSummaryMap that SendPickupModule builds from an AppResourceProvider. get and
 * provide both lead to the static method, which asks the module for the mapper and throws a
 * NullPointerException with the shown message if the module returns null.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.send.SendPickupScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SendPickupApiFactory implements Factory<BookingSummaryMap<BadgeEntity, BaseBadge>> {
    private SendPickupScreenInjector.SendPickupModule module;
    private Provider<AppResourceProvider> retrofitProvider;

    @Override
    public final BookingSummaryMap<BadgeEntity, BaseBadge> get() {
        // The returned map has the type SendPickupFnFactory takes from its flowServiceProvider.
        return provide();
    }

    public final BookingSummaryMap<BadgeEntity, BaseBadge> provide() {
        return proxyProvideApiService(this.module, this.retrofitProvider.get());
    }

    public static BookingSummaryMap<BadgeEntity, BaseBadge> proxyProvideApiService(SendPickupScreenInjector.SendPickupModule sendPickupModule, AppResourceProvider resourceProvider2) {
        return Preconditions.checkNotNull(sendPickupModule.provideMapper(resourceProvider2), "Cannot return null from a non-@Nullable @Provides method");
    }
}
