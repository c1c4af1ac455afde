/*
 * Supplies a KilatPickupScreenInjector built from PickupDependencies rather than a screen
 * component: the stored provider is resolved per request and its value passed, with the stored
 * module, to createKilatPickupScreenInjector.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.PickupScreenInjectorModule;
import com.obvaria.driver.ulysses.pickup.kilat.di.KilatPickupScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class KilatPickupScreenInjectorFactory implements Factory {
    /**
     * PickupDependencies is the type PickupInjectorFactory2 produces; this factory reads it only
     * through the provider, once per injector built.
     */
    private final Provider<PickupDependencies> pickupDependenciesProvider;
    private final PickupScreenInjectorModule pickupScreenInjectorModule;

    @Override
    public Object get() {
        return provideKilatInjector();
    }

    public KilatPickupScreenInjectorFactory(PickupScreenInjectorModule module, Provider<PickupDependencies> pickupDependenciesProvider) {
        this.pickupScreenInjectorModule = module;
        this.pickupDependenciesProvider = pickupDependenciesProvider;
    }

    public KilatPickupScreenInjector provideKilatInjector() {
        return provideKilatInjector(this.pickupScreenInjectorModule, this.pickupDependenciesProvider.get());
    }

    public static KilatPickupScreenInjectorFactory createFactory(PickupScreenInjectorModule module, Provider<PickupDependencies> pickupDependenciesProvider) {
        return new KilatPickupScreenInjectorFactory(module, pickupDependenciesProvider);
    }

    public static KilatPickupScreenInjector provideKilatInjector(PickupScreenInjectorModule instance, PickupDependencies pickupDependencies) {
        // The module's result goes through checkNotNull, which throws NullPointerException with
        // this message rather than returning null.
        return Preconditions.checkNotNull(instance.createKilatPickupScreenInjector(pickupDependencies), "Cannot return null from a non-@Nullable @Provides method");
    }
}
