/*
 * Supplies the ride multistop screen injector: getInjector pulls a MultistopDependencies2 from the
 * provider and hands it, with the module, to provideInjector, which calls
 * provideRideMultistopScreenInjector. The untyped get() returns the same result, and a null from
 * the module ends in a NullPointerException carrying the stated message instead of a null
 * injector.
 */
package dark;

import com.obvaria.driver.ulysses.multistop.MultistopScreenInjectorModule;
import com.obvaria.driver.ulysses.multistop.transport.ride.RideMultistopScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RideMultistopScreenInjectorFactory implements Factory {
    private final Provider<MultistopDependencies2> dependenciesProvider;
    private final MultistopScreenInjectorModule module;

    @Override
    public Object get() {
        return getInjector();
    }

    public RideMultistopScreenInjector getInjector() {
        return provideInjector(this.module, this.dependenciesProvider.get());
    }

    public RideMultistopScreenInjectorFactory(MultistopScreenInjectorModule multistopScreenInjectorModule, Provider<MultistopDependencies2> provider) {
        this.module = multistopScreenInjectorModule;
        this.dependenciesProvider = provider;
    }

    public static RideMultistopScreenInjectorFactory create(MultistopScreenInjectorModule multistopScreenInjectorModule, Provider<MultistopDependencies2> provider) {
        return new RideMultistopScreenInjectorFactory(multistopScreenInjectorModule, provider);
    }

    /**
     * Static so the module call and null check can run with an already-built dependency bundle and
     * no factory instance.
     */
    public static RideMultistopScreenInjector provideInjector(MultistopScreenInjectorModule multistopScreenInjectorModule, MultistopDependencies2 multistopDependencies2) {
        return Preconditions.checkNotNull(multistopScreenInjectorModule.provideRideMultistopScreenInjector(multistopDependencies2), "Cannot return null from a non-@Nullable @Provides method");
    }
}
