/*
 * Builds the GoMart pickup screen injector from one GoMartPickupDependencies value. get() resolves
 * that provider on each call, and provideInjector passes the value to
 * module.createGoMartPickupScreenInjector, throwing a NullPointerException if the module returns
 * null.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.PickupScreenInjectorModule;
import com.obvaria.driver.ulysses.pickup.shopping.gomart.GoMartPickupScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class GoMartPickupScreenInjectorFactory implements Factory<GoMartPickupScreenInjector> {
    private final PickupScreenInjectorModule module;
    private final Provider<GoMartPickupDependencies> dependenciesProvider;

    public GoMartPickupScreenInjectorFactory(PickupScreenInjectorModule module, Provider<GoMartPickupDependencies> deps) {
        this.module = module;
        this.dependenciesProvider = deps;
    }

    /**
     * Resolves the dependencies provider and calls the module on every invocation; nothing is
     * cached on the factory.
     */
    @Override
    public GoMartPickupScreenInjector get() {
        return provideInjector(this.module, this.dependenciesProvider.get());
    }

    public static GoMartPickupScreenInjectorFactory create(PickupScreenInjectorModule module, Provider<GoMartPickupDependencies> deps) {
        return new GoMartPickupScreenInjectorFactory(module, deps);
    }

    /**
     * Lets callers holding an already-resolved dependencies object skip the provider.
     */
    public static GoMartPickupScreenInjector provideInjector(PickupScreenInjectorModule module, GoMartPickupDependencies deps) {
        return Preconditions.checkNotNull(module.createGoMartPickupScreenInjector(deps), "Cannot return null from a non-@Nullable @Provides method");
    }
}
