/*
 * Gets an AppResourceProvider from its provider and passes it to the car module's
 * provideMultistopMapper, which returns the badge mapper, rejecting a null result.
 */
package dark;

import com.obvaria.driver.ulysses.multistop.transport.car.CarMultistopScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class CarMultistopRouterProvider implements Factory {
    private Provider<AppResourceProvider> dependencyProvider;

    private CarMultistopScreenInjector.CarMultistopModule module;

    @Override
    public Object get() {
        return createRouter();
    }

    public BookingSummaryMap<BadgeEntity, BaseBadge> createRouter() {
        return provideRouter(module , dependencyProvider .get());
    }

    public static BookingSummaryMap<BadgeEntity, BaseBadge> provideRouter(
        CarMultistopScreenInjector.CarMultistopModule module, AppResourceProvider dependency) {
        // Null from the module throws NullPointerException with this message instead of being
        // returned.
        return Preconditions.checkNotNull(module.provideMultistopMapper(dependency), "Cannot return null from a non-@Nullable @Provides method");
    }
}
