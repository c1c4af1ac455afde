/*
 * Supplies an OrderHelpScreenInjector: each get or provideOrderHelpInjector call fetches an
 * OrderHelpComponent from the stored provider and passes it, with the stored module, to
 * createOrderHelpScreenInjector, whose result must not be null.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.PickupScreenInjectorModule;
import com.obvaria.driver.ulysses.pickup.food.pickup.pooling.di.OrderHelpScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OrderHelpScreenInjectorFactory implements Factory {
    private final Provider<OrderHelpComponent> orderHelpComponentProvider;
    private final PickupScreenInjectorModule pickupScreenInjectorModule;

    @Override
    public Object get() {
        // Declared to return Object, so a caller using get rather than provideOrderHelpInjector
        // receives the injector untyped.
        return provideOrderHelpInjector();
    }

    public OrderHelpScreenInjectorFactory(PickupScreenInjectorModule module, Provider<OrderHelpComponent> orderHelpComponentProvider) {
        this.pickupScreenInjectorModule = module;
        this.orderHelpComponentProvider = orderHelpComponentProvider;
    }

    public OrderHelpScreenInjector provideOrderHelpInjector() {
        return provideOrderHelpInjector(this.pickupScreenInjectorModule, this.orderHelpComponentProvider.get());
    }

    public static OrderHelpScreenInjectorFactory createFactory(PickupScreenInjectorModule module, Provider<OrderHelpComponent> orderHelpComponentProvider) {
        return new OrderHelpScreenInjectorFactory(module, orderHelpComponentProvider);
    }

    public static OrderHelpScreenInjector provideOrderHelpInjector(PickupScreenInjectorModule instance, OrderHelpComponent orderHelpComponent) {
        // checkNotNull throws NullPointerException with this message if the module returns null;
        // the component argument itself is not checked here.
        return Preconditions.checkNotNull(instance.createOrderHelpScreenInjector(orderHelpComponent), "Cannot return null from a non-@Nullable @Provides method");
    }
}
