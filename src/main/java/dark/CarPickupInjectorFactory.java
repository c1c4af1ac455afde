/*
 * Yields a CarPickupScreenInjector each time get() is called. createCarPickup takes one
 * RidePickupDependencies from its provider and passes it, with the held module, to the static
 * provideCarPickup. That method asks the module's createCarPickupScreenInjector for the injector
 * and throws NullPointerException if it returns null. Both fields are final and set only in the
 * constructor, so the wiring is fixed once the factory is built.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.PickupScreenInjectorModule;
import com.obvaria.driver.ulysses.pickup.transport.car.CarPickupScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class CarPickupInjectorFactory implements Factory {

    private final PickupScreenInjectorModule module;

    private final Provider<RidePickupDependencies> ridePickupDependencies;

    public CarPickupInjectorFactory(PickupScreenInjectorModule module,
                                    Provider<RidePickupDependencies> ridePickupDependencies) {
        this.module = module;
        this.ridePickupDependencies = ridePickupDependencies;
    }

    @Override
    public Object get() {
        return createCarPickup();
    }

    public static CarPickupInjectorFactory create(PickupScreenInjectorModule module,
                                                  Provider<RidePickupDependencies> ridePickupDependencies) {
        return new CarPickupInjectorFactory(module, ridePickupDependencies);
    }

    public static CarPickupScreenInjector provideCarPickup(PickupScreenInjectorModule instance,
                                                           RidePickupDependencies ridePickupDependencies) {
        return Preconditions.checkNotNull(instance.createCarPickupScreenInjector(ridePickupDependencies),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Nothing is cached, so two get() calls mean two provider reads and two module calls.
     */
    public CarPickupScreenInjector createCarPickup() {
        return provideCarPickup(module, ridePickupDependencies.get());
    }
}
