/*
 * Produces a KilatBookingScreenInjector by giving the BookingComponent from its provider to the
 * module's provideKilatInjector each time get is called.
 */
package dark;

import com.obvaria.driver.ulysses.booking.di.BookingScreenInjectorModule;
import com.obvaria.driver.ulysses.booking.kilat.KilatBookingScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class KilatBookingScreenInjectorFactory implements Factory {
    private final BookingScreenInjectorModule module;
    private final Provider<BookingComponent> provider;

    public KilatBookingScreenInjectorFactory(BookingScreenInjectorModule module, Provider<BookingComponent> provider) {
        this.module = module;
        this.provider = provider;
    }

    public KilatBookingScreenInjector provideInjector() {
        // The provider is asked here on each call, not when the factory is built, and nothing is
        // cached.
        return proxyProvideInjector(this.module, this.provider.get());
    }

    public static KilatBookingScreenInjectorFactory create(BookingScreenInjectorModule module, Provider<BookingComponent> provider) {
        return new KilatBookingScreenInjectorFactory(module, provider);
    }

    @Override
    public Object get() {
        return provideInjector();
    }

    public static KilatBookingScreenInjector proxyProvideInjector(BookingScreenInjectorModule instance, BookingComponent component) {
        // provideKilatInjector must not return null; if it does, checkNotNull throws a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideKilatInjector(component), "Cannot return null from a non-@Nullable @Provides method");
    }
}
