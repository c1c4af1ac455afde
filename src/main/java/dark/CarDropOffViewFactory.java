package dark;

import com.obvaria.driver.ulysses.dropoff.transport.car.CarDropOffScreenInjector;

/**
 * Provides the BookingSummaryMap from BadgeEntity to BaseBadge for the car screen. Each get()
 * reads the resource provider and calls the module again.
 */
public final class CarDropOffViewFactory implements cpA {
    private CarDropOffScreenInjector.CarDropOffModule module;

    private cwK<ResourceProvider2> resourceProvider;

    @Override
    public Object get() {
        return provideView();
    }

    public BookingSummaryMap<BadgeEntity, BaseBadge> provideView() {
        return proxyProvideView(this.module, this.resourceProvider.get());
    }

    public static BookingSummaryMap<BadgeEntity, BaseBadge> proxyProvideView(CarDropOffScreenInjector.CarDropOffModule carDropOffModule, ResourceProvider2 resourceProvider2) {
        return cpF.Ι(carDropOffModule.provideBookingSummaryMap(resourceProvider2), "Cannot return null from a non-@Nullable @Provides method");
    }
}
