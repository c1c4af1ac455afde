/*
 * Supplies a DeliveryFeeCalculator by asking a PriceScreenInjectorModule to build one from a
 * VehicleTypeHelper. get and provide both resolve the helper provider and call the static
 * provideScreen. The static method turns a null calculator from the module into a
 * NullPointerException with a message.
 */
package dark;

import com.obvaria.driver.ulysses.price.PriceScreenInjectorModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class PriceScreenProvider implements Factory {
    @Override
    public Object get() {
        return provide();
    }

    private final PriceScreenInjectorModule module;
    private final Provider<VehicleTypeHelper> vehicleTypeHelperProvider;

    public PriceScreenProvider(PriceScreenInjectorModule module, Provider<VehicleTypeHelper> vehicleTypeHelperProvider) {
        this.module = module;
        this.vehicleTypeHelperProvider = vehicleTypeHelperProvider;
    }

    /**
     * Nothing is cached: each call takes a helper from the provider again and makes a new module
     * call.
     */
    public DeliveryFeeCalculator provide() {
        return provideScreen(module, vehicleTypeHelperProvider.get());
    }

    public static PriceScreenProvider create(PriceScreenInjectorModule module, Provider<VehicleTypeHelper> vehicleTypeHelperProvider) {
        return new PriceScreenProvider(module, vehicleTypeHelperProvider);
    }

    public static DeliveryFeeCalculator provideScreen(PriceScreenInjectorModule module, VehicleTypeHelper vehicleTypeHelper) {
        return Preconditions.checkNotNull(module.provideDeliveryFeeCalculator(vehicleTypeHelper), "Cannot return null from a non-@Nullable @Provides method");
    }
}
