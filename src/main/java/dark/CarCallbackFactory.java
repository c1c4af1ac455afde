/*
 * Produces the car flow's badge map by giving an AppResourceProvider to the module's
 * provideBadgeMap. The module and provider come in through the constructor, and the static
 * createCallback performs the call and the null check.
 */
package dark;

import com.obvaria.driver.ulysses.summary.transport.car.CarBookingSummaryInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class CarCallbackFactory implements Factory {

    private Provider<AppResourceProvider> dataProvider;
    private CarBookingSummaryInjector.CarBookingSummaryModule module;

    /**
     * The values are stored without checks. A null dataProvider fails only when provideCallback
     * reads it.
     */
    public CarCallbackFactory(CarBookingSummaryInjector.CarBookingSummaryModule module, Provider<AppResourceProvider> dataProvider) {
        this.module = module;
        this.dataProvider = dataProvider;
    }

    @Override
    public Object get() {
        return provideCallback();
    }

    public BookingSummaryMap<BadgeEntity, BaseBadge> provideCallback() {
        return createCallback(module, dataProvider.get());
    }

    /**
     * Rejects a null map with NullPointerException so consumers of the badge map never receive
     * null.
     */
    public static BookingSummaryMap<BadgeEntity, BaseBadge> createCallback(CarBookingSummaryInjector.CarBookingSummaryModule module, AppResourceProvider provider) {
        return Preconditions.checkNotNull(module.provideBadgeMap(provider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
