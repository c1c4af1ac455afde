/*
 * Yields a RidePickupScreenInjector on each get(). createRidePickup reads one
 * RidePickupDependencies from its provider and passes it, with the held module, to the static
 * provideRidePickup. That method asks the module's createRidePickupScreenInjector for the injector
 * and throws NullPointerException if it returns null. Both fields are final and set only in the
 * constructor, so the wiring is fixed after construction.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.PickupScreenInjectorModule;
import com.obvaria.driver.ulysses.pickup.transport.ride.RidePickupScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class RidePickupInjectorFactory implements Factory {

    private final PickupScreenInjectorModule module;

    private final Provider<RidePickupDependencies> ridePickupDependencies;

    public RidePickupInjectorFactory(PickupScreenInjectorModule module,
                                     Provider<RidePickupDependencies> ridePickupDependencies) {
        this.module = module;
        this.ridePickupDependencies = ridePickupDependencies;
    }

    @Override
    public Object get() {
        return createRidePickup();
    }

    public static RidePickupInjectorFactory create(PickupScreenInjectorModule module,
                                                   Provider<RidePickupDependencies> ridePickupDependencies) {
        return new RidePickupInjectorFactory(module, ridePickupDependencies);
    }

    public static RidePickupScreenInjector provideRidePickup(PickupScreenInjectorModule instance,
                                                             RidePickupDependencies ridePickupDependencies) {
        return Preconditions.checkNotNull(instance.createRidePickupScreenInjector(ridePickupDependencies),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * No result is cached, so each call reads the provider again and asks the module for a new
     * result.
     */
    public RidePickupScreenInjector createRidePickup() {
        return provideRidePickup(module, ridePickupDependencies.get());
    }
}
