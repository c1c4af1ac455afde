/*
 * Adapts the module's GopayAccountGateway binding to Factory. get() reads a GopayCustomerStore
 * from its Provider and hands it to provideRepository, the static form that the component calls
 * directly.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.food.pickup.FoodPickupScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies GopayAccountGateway from a GopayCustomerStore, building anew on every get().
 */
public final class FoodPickupRepositoryProvider implements Factory {
    private FoodPickupScreenInjector.FoodPickupModule module;
    private Provider<GopayCustomerStore> factory;

    @Override
    public Object get() {
        return createRepository();
    }

    public GopayAccountGateway createRepository() {
        return provideRepository(this.module, this.factory.get());
    }

    public static GopayAccountGateway provideRepository(FoodPickupScreenInjector.FoodPickupModule module, GopayCustomerStore paymentAccountService) {
        // If provideFoodPickupCache returns null, this throws here instead of returning it.
        return Preconditions.checkNotNull(module.provideFoodPickupCache(paymentAccountService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
