/*
 * Supplies a GoShopPickupScreenInjector: each request pulls a PickupScreenComponent from the
 * stored provider and hands it, with the stored module, to the static overload, which delegates to
 * createGoShopPickupScreenInjector and refuses null. createFactory is only a static form of the
 * constructor.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.PickupScreenInjectorModule;
import com.obvaria.driver.ulysses.pickup.shopping.goshop.GoShopPickupScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GoShopPickupScreenInjectorFactory implements Factory {
    private final Provider<PickupScreenComponent> pickupScreenComponentProvider;
    private final PickupScreenInjectorModule pickupScreenInjectorModule;

    @Override
    public Object get() {
        return provideGoShopInjector();
    }

    public GoShopPickupScreenInjectorFactory(PickupScreenInjectorModule module, Provider<PickupScreenComponent> pickupScreenComponentProvider) {
        this.pickupScreenInjectorModule = module;
        // No null check here; a null provider or module surfaces as NullPointerException only when
        // an injector is first requested.
        this.pickupScreenComponentProvider = pickupScreenComponentProvider;
    }

    public GoShopPickupScreenInjector provideGoShopInjector() {
        return provideGoShopInjector(this.pickupScreenInjectorModule, this.pickupScreenComponentProvider.get());
    }

    public static GoShopPickupScreenInjectorFactory createFactory(PickupScreenInjectorModule module, Provider<PickupScreenComponent> pickupScreenComponentProvider) {
        return new GoShopPickupScreenInjectorFactory(module, pickupScreenComponentProvider);
    }

    public static GoShopPickupScreenInjector provideGoShopInjector(PickupScreenInjectorModule instance, PickupScreenComponent pickupScreenComponent) {
        // A null from the module makes checkNotNull throw with this message, so callers never see
        // null.
        return Preconditions.checkNotNull(instance.createGoShopPickupScreenInjector(pickupScreenComponent), "Cannot return null from a non-@Nullable @Provides method");
    }
}
