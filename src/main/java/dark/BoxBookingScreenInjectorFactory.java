/*
 * Turns the BookingComponent from its single provider into a BoxBookingScreenInjector through the
 * module's provideBoxInjector, asking the provider again on every get.
 */
package dark;

import com.obvaria.driver.ulysses.booking.box.BoxBookingScreenInjector;
import com.obvaria.driver.ulysses.booking.di.BookingScreenInjectorModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class BoxBookingScreenInjectorFactory implements Factory {
    private final BookingScreenInjectorModule module;
    private final Provider<BookingComponent> provider;

    public BoxBookingScreenInjectorFactory(BookingScreenInjectorModule module, Provider<BookingComponent> provider) {
        this.module = module;
        this.provider = provider;
    }

    public BoxBookingScreenInjector provideInjector() {
        // The provider is consulted only here, never at construction.
        return proxyProvideInjector(this.module, this.provider.get());
    }

    public static BoxBookingScreenInjectorFactory create(BookingScreenInjectorModule module, Provider<BookingComponent> provider) {
        return new BoxBookingScreenInjectorFactory(module, provider);
    }

    @Override
    public Object get() {
        return provideInjector();
    }

    public static BoxBookingScreenInjector proxyProvideInjector(BookingScreenInjectorModule instance, BookingComponent component) {
        // Throws NullPointerException with this message if provideBoxInjector returns null; any
        // other result is returned unchanged.
        return Preconditions.checkNotNull(instance.provideBoxInjector(component), "Cannot return null from a non-@Nullable @Provides method");
    }
}
