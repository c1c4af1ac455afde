package dark;

import com.obvaria.driver.ulysses.pickup.food.pickup.FoodPickupScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies PaymentAccountGateway from a PaymentAccountService, building anew on every get().
 */
public final class FoodPickupRepositoryProvider implements Factory {
    private FoodPickupScreenInjector.FoodPickupModule module;
    private Provider<PaymentAccountService> factory;

    @Override
    public Object get() {
        return createRepository();
    }

    public PaymentAccountGateway createRepository() {
        return provideRepository(this.module, this.factory.get());
    }

    /**
     * A null from the module method throws with this message.
     */
    public static PaymentAccountGateway provideRepository(FoodPickupScreenInjector.FoodPickupModule module, PaymentAccountService paymentAccountService) {
        return (PaymentAccountGateway) Preconditions.checkNotNull(module.provideFoodPickupCache(paymentAccountService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
