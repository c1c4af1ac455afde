/*
 * Dagger factory that supplies the car multistop screen injector by passing the current
 * dependencies to MultistopScreenInjectorModule.
 */
package dark;

import com.obvaria.driver.ulysses.multistop.MultistopScreenInjectorModule;
import com.obvaria.driver.ulysses.multistop.transport.car.CarMultistopScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class CarMultistopScreenInjectorProvider implements Factory {
    private final Provider<MultistopDependencies2> dependenciesProvider;
    private final MultistopScreenInjectorModule module;

    public CarMultistopScreenInjectorProvider(MultistopScreenInjectorModule multistopScreenInjectorModule, Provider<MultistopDependencies2> provider) {
        this.module = multistopScreenInjectorModule;
        this.dependenciesProvider = provider;
    }

    @Override
    public Object get() {
        return provideCarInjector();
    }

    public CarMultistopScreenInjector provideCarInjector() {
        return provideCarInjectorFromModule(this.module, this.dependenciesProvider.get());
    }

    /**
     * Static creator used instead of the constructor; it only wraps the arguments.
     */
    public static CarMultistopScreenInjectorProvider create(MultistopScreenInjectorModule multistopScreenInjectorModule, Provider<MultistopDependencies2> provider) {
        return new CarMultistopScreenInjectorProvider(multistopScreenInjectorModule, provider);
    }

    public static CarMultistopScreenInjector provideCarInjectorFromModule(MultistopScreenInjectorModule multistopScreenInjectorModule, MultistopDependencies2 multistopDependencies2) {
        // A null from the module fails at once with a NullPointerException carrying this message,
        // instead of passing null into the graph.
        return Preconditions.checkNotNull(multistopScreenInjectorModule.provideCarInjector(multistopDependencies2), "Cannot return null from a non-@Nullable @Provides method");
    }
}
