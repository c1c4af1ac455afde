/*
 * Dagger factory that yields the summary map for the CarXtraMultistop screen. It passes the
 * resource provider's current value to the module's provideSummary and throws a
 * NullPointerException if that method returns null.
 */
package dark;

import com.obvaria.driver.ulysses.multistop.transport.carXtra.CarXtraMultistopScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CarXtraMultistopProvider implements Factory {
    private CarXtraMultistopScreenInjector.CarXtraMultistopModule module;
    private Provider<AppResourceProvider> resourceProvider;

    @Override
    public Object get() {
        return provide();
    }

    public BookingSummaryMap<BadgeEntity, BaseBadge> provide() {
        // resourceProvider.get runs on each provide call, so the map is rebuilt every time.
        return provideFrom(this.module, this.resourceProvider.get());
    }

    public static BookingSummaryMap<BadgeEntity, BaseBadge> provideFrom(CarXtraMultistopScreenInjector.CarXtraMultistopModule module, AppResourceProvider resourceProvider) {
        return Preconditions.checkNotNull(module.provideSummary(resourceProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
