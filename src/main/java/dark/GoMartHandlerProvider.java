/*
 * Supplies a BookingSummaryMap<BadgeEntity, BaseBadge>: each get reads the resource provider and
 * passes it to the module's provideFactory, and a null result throws NullPointerException. No
 * result is cached.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.shopping.gomart.GoMartDropOffScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class GoMartHandlerProvider implements Factory {
    private GoMartDropOffScreenInjector.GoMartDropOffModule module;
    private Provider<AppResourceProvider> resourceProvider;

    @Override
    public Object get() {
        return createHandler();
    }

    public BookingSummaryMap<BadgeEntity, BaseBadge> createHandler() {
        return provideHandler(this.module, this.resourceProvider.get());
    }

    public static BookingSummaryMap<BadgeEntity, BaseBadge> provideHandler(GoMartDropOffScreenInjector.GoMartDropOffModule goMartDropOffModule, AppResourceProvider resourceProvider) {
        // provideHandler is static, so callers can use it with a module and a plain resource
        // provider and no factory instance.
        return Preconditions.checkNotNull(goMartDropOffModule.provideFactory(resourceProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
