/*
 * Produces a BookingSummaryMap typed on BadgeEntity and BaseBadge by handing the module one
 * AppResourceProvider instance, taken fresh from its provider on each get() call.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.send.returnPackage.SendReturnScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SendReturnMapProvider implements Factory {
    private SendReturnScreenInjector.SendReturnModule module;
    private Provider<AppResourceProvider> resourceProvider;

    @Override
    public Object get() {
        return createMapScreen();
    }

    public BookingSummaryMap<BadgeEntity, BaseBadge> createMapScreen() {
        return provideMapScreen(this.module, this.resourceProvider.get());
    }

    public static BookingSummaryMap<BadgeEntity, BaseBadge> provideMapScreen(SendReturnScreenInjector.SendReturnModule module, AppResourceProvider resourceProvider) {
        // A null from provideFactory ends in a NullPointerException carrying this message rather
        // than a null result.
        return Preconditions.checkNotNull(module.provideFactory(resourceProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
