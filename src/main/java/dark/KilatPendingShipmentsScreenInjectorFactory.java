/*
 * Produces a KilatPendingShipmentsScreenInjector from a ShipmentsDependencies, the type
 * BookingScreenContextFactory returns, rather than from a BookingComponent as the other injector
 * factories do; the module's provideKilatPendingShipmentsInjector does the work on each get.
 */
package dark;

import com.obvaria.driver.ulysses.booking.di.BookingScreenInjectorModule;
import com.obvaria.driver.ulysses.kilatShipments.pending.di.KilatPendingShipmentsScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class KilatPendingShipmentsScreenInjectorFactory implements Factory {
    private final BookingScreenInjectorModule module;
    private final Provider<ShipmentsDependencies> provider;

    public KilatPendingShipmentsScreenInjectorFactory(BookingScreenInjectorModule module, Provider<ShipmentsDependencies> provider) {
        this.module = module;
        this.provider = provider;
    }

    public KilatPendingShipmentsScreenInjector provideInjector() {
        // Pulls a ShipmentsDependencies from the provider at call time; nothing is stored between
        // calls.
        return proxyProvideInjector(this.module, this.provider.get());
    }

    public static KilatPendingShipmentsScreenInjectorFactory create(BookingScreenInjectorModule module, Provider<ShipmentsDependencies> provider) {
        return new KilatPendingShipmentsScreenInjectorFactory(module, provider);
    }

    @Override
    public Object get() {
        return provideInjector();
    }

    public static KilatPendingShipmentsScreenInjector proxyProvideInjector(BookingScreenInjectorModule instance, ShipmentsDependencies shipmentsDependencies) {
        // checkNotNull turns a null from the module into a NullPointerException with this message;
        // otherwise the injector is returned unchanged.
        return Preconditions.checkNotNull(instance.provideKilatPendingShipmentsInjector(shipmentsDependencies), "Cannot return null from a non-@Nullable @Provides method");
    }
}
