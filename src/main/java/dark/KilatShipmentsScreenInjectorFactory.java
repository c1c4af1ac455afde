/*
 * Produces a KilatShipmentsScreenInjector by passing the BookingComponent from its provider to the
 * module's provideKilatShipmentsInjector, once per get call.
 */
package dark;

import com.obvaria.driver.ulysses.booking.di.BookingScreenInjectorModule;
import com.obvaria.driver.ulysses.kilatShipments.di.KilatShipmentsScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class KilatShipmentsScreenInjectorFactory implements Factory {
    private final BookingScreenInjectorModule module;
    private final Provider<BookingComponent> provider;

    public KilatShipmentsScreenInjectorFactory(BookingScreenInjectorModule module, Provider<BookingComponent> provider) {
        this.module = module;
        this.provider = provider;
    }

    public KilatShipmentsScreenInjector provideInjector() {
        // Each call asks the provider again; this factory holds no injector of its own.
        return proxyProvideInjector(this.module, this.provider.get());
    }

    public static KilatShipmentsScreenInjectorFactory create(BookingScreenInjectorModule module, Provider<BookingComponent> provider) {
        return new KilatShipmentsScreenInjectorFactory(module, provider);
    }

    @Override
    public Object get() {
        return provideInjector();
    }

    public static KilatShipmentsScreenInjector proxyProvideInjector(BookingScreenInjectorModule instance, BookingComponent component) {
        // If provideKilatShipmentsInjector returns null, checkNotNull throws a
        // NullPointerException with this message instead of returning it.
        return Preconditions.checkNotNull(instance.provideKilatShipmentsInjector(component), "Cannot return null from a non-@Nullable @Provides method");
    }
}
