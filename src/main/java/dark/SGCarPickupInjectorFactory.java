/*
 * Yields an SGCarPickupScreenInjector on each get(). createSGCarPickup reads one
 * RidePickupDependencies from its provider and passes it, with the held module, to the static
 * provideSGCarPickup. That method calls the module's createSGCarPickupScreenInjector and throws
 * NullPointerException rather than returning null. Both fields are final and assigned only in the
 * constructor, so the wiring cannot change once built.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.PickupScreenInjectorModule;
import com.obvaria.driver.ulysses.pickup.transport.sgCar.SGCarPickupScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SGCarPickupInjectorFactory implements Factory {

    private final PickupScreenInjectorModule module;

    private final Provider<RidePickupDependencies> ridePickupDependencies;

    public SGCarPickupInjectorFactory(PickupScreenInjectorModule module,
                                      Provider<RidePickupDependencies> ridePickupDependencies) {
        this.module = module;
        this.ridePickupDependencies = ridePickupDependencies;
    }

    @Override
    public Object get() {
        return createSGCarPickup();
    }

    public static SGCarPickupInjectorFactory create(PickupScreenInjectorModule module,
                                                    Provider<RidePickupDependencies> ridePickupDependencies) {
        return new SGCarPickupInjectorFactory(module, ridePickupDependencies);
    }

    public static SGCarPickupScreenInjector provideSGCarPickup(PickupScreenInjectorModule instance,
                                                               RidePickupDependencies ridePickupDependencies) {
        return Preconditions.checkNotNull(instance.createSGCarPickupScreenInjector(ridePickupDependencies),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Caches nothing: every call reads the provider again and asks the module again, so two calls
     * mean two module calls.
     */
    public SGCarPickupScreenInjector createSGCarPickup() {
        return provideSGCarPickup(module, ridePickupDependencies.get());
    }
}
