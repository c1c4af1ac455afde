/*
 * Supplies the BookingSummaryMap of badge entities to badges for the car drop-off screen by
 * passing an AppResourceProvider to CarDropOffModule.provideBookingSummaryMap. Each get() resolves
 * the resource provider again, and a null map from the module throws NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.transport.car.CarDropOffScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CarDropOffViewFactory implements Factory {
    private CarDropOffScreenInjector.CarDropOffModule module;

    private Provider<AppResourceProvider> resourceProvider;

    @Override
    public Object get() {
        return provideView();
    }

    public BookingSummaryMap<BadgeEntity, BaseBadge> provideView() {
        return proxyProvideView(this.module, this.resourceProvider.get());
    }

    public static BookingSummaryMap<BadgeEntity, BaseBadge> proxyProvideView(CarDropOffScreenInjector.CarDropOffModule carDropOffModule, AppResourceProvider resourceProvider2) {
        return Preconditions.checkNotNull(carDropOffModule.provideBookingSummaryMap(resourceProvider2), "Cannot return null from a non-@Nullable @Provides method");
    }
}
