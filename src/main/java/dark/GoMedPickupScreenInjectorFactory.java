/*
 * Supplies a GoMedPickupScreenInjector: get and provideGoMedInjector fetch a PickupScreenComponent
 * from the stored provider and pass it, with the stored module, to the static overload, which
 * calls createGoMedPickupScreenInjector on the module and rejects a null result.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.PickupScreenInjectorModule;
import com.obvaria.driver.ulysses.pickup.shopping.gomed.GoMedPickupScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GoMedPickupScreenInjectorFactory implements Factory {
    private final Provider<PickupScreenComponent> pickupScreenComponentProvider;
    private final PickupScreenInjectorModule pickupScreenInjectorModule;

    @Override
    public Object get() {
        return provideGoMedInjector();
    }

    public GoMedPickupScreenInjectorFactory(PickupScreenInjectorModule module, Provider<PickupScreenComponent> pickupScreenComponentProvider) {
        this.pickupScreenInjectorModule = module;
        this.pickupScreenComponentProvider = pickupScreenComponentProvider;
    }

    public GoMedPickupScreenInjector provideGoMedInjector() {
        // The provider is asked again on every call and nothing is cached in this class, so any
        // reuse of the component comes from the provider.
        return provideGoMedInjector(this.pickupScreenInjectorModule, this.pickupScreenComponentProvider.get());
    }

    public static GoMedPickupScreenInjectorFactory createFactory(PickupScreenInjectorModule module, Provider<PickupScreenComponent> pickupScreenComponentProvider) {
        return new GoMedPickupScreenInjectorFactory(module, pickupScreenComponentProvider);
    }

    public static GoMedPickupScreenInjector provideGoMedInjector(PickupScreenInjectorModule instance, PickupScreenComponent pickupScreenComponent) {
        // checkNotNull throws NullPointerException with this message when the module returns null,
        // so callers never receive null.
        return Preconditions.checkNotNull(instance.createGoMedPickupScreenInjector(pickupScreenComponent), "Cannot return null from a non-@Nullable @Provides method");
    }
}
