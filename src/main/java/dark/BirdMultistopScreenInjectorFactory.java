/*
 * Produces the Bird multistop screen injector for Dagger. get() simply forwards to getInjector,
 * which asks the stored provider for a MultistopDependencies2 and passes it with the stored module
 * to the static provideInjector. There the module's provideBirdMultistopScreenInjector builds the
 * injector, and a null result is rejected with a NullPointerException. Nothing is cached, so each
 * call runs the module again.
 */
package dark;

import com.obvaria.driver.ulysses.multistop.MultistopScreenInjectorModule;
import com.obvaria.driver.ulysses.multistop.transport.bird.BirdMultistopScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BirdMultistopScreenInjectorFactory implements Factory {
    private final Provider<MultistopDependencies2> dependenciesProvider;
    private final MultistopScreenInjectorModule module;

    @Override
    public Object get() {
        return getInjector();
    }

    public BirdMultistopScreenInjector getInjector() {
        // The provider is queried on every call, so whether two injectors share one dependency
        // bundle is up to that provider.
        return provideInjector(this.module, this.dependenciesProvider.get());
    }

    public BirdMultistopScreenInjectorFactory(MultistopScreenInjectorModule multistopScreenInjectorModule, Provider<MultistopDependencies2> provider) {
        this.module = multistopScreenInjectorModule;
        this.dependenciesProvider = provider;
    }

    public static BirdMultistopScreenInjectorFactory create(MultistopScreenInjectorModule multistopScreenInjectorModule, Provider<MultistopDependencies2> provider) {
        return new BirdMultistopScreenInjectorFactory(multistopScreenInjectorModule, provider);
    }

    public static BirdMultistopScreenInjector provideInjector(MultistopScreenInjectorModule multistopScreenInjectorModule, MultistopDependencies2 multistopDependencies2) {
        return Preconditions.checkNotNull(multistopScreenInjectorModule.provideBirdMultistopScreenInjector(multistopDependencies2), "Cannot return null from a non-@Nullable @Provides method");
    }
}
