/*
 * Factory for the DriverArrivalActions. get() pulls a PickupApi, an ErrorHandler and a
 * CompletableErrorMapper from the three Providers given at construction, and passes them with the
 * module to the static providePlan, which the component also calls.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.food.pickup.FoodPickupScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class FoodPickupPlanProvider implements Factory {
    private Provider<PickupApi> presenterProvider;
    private Provider<CompletableErrorMapper> fareProvider;
    private Provider<ErrorHandler> bookingStoreProvider;
    private FoodPickupScreenInjector.FoodPickupModule module;

    public FoodPickupPlanProvider(FoodPickupScreenInjector.FoodPickupModule module, Provider<PickupApi> presenterProvider, Provider<CompletableErrorMapper> fareProvider, Provider<ErrorHandler> bookingStoreProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
        this.fareProvider = fareProvider;
        this.bookingStoreProvider = bookingStoreProvider;
    }

    @Override
    public Object get() {
        return createPlan();
    }

    public DriverArrivalActions createPlan() {
        // providePlan takes the error handler before the mapper, so bookingStoreProvider is read
        // before fareProvider even though the fields are declared in the other order.
        return providePlan(this.module, this.presenterProvider.get(), this.bookingStoreProvider.get(), this.fareProvider.get());
    }

    public static DriverArrivalActions providePlan(FoodPickupScreenInjector.FoodPickupModule module, PickupApi pickupApi, ErrorHandler errorHandler, CompletableErrorMapper completableErrorMapper) {
        return Preconditions.checkNotNull(module.provideFoodPickupRouter(pickupApi, errorHandler, completableErrorMapper), "Cannot return null from a non-@Nullable @Provides method");
    }
}
