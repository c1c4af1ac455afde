/*
 * Produces a ShoppingBookingScreenInjector by handing the BookingComponent from its provider to
 * the module's provideShoppingInjector on every get call.
 */
package dark;

import com.obvaria.driver.ulysses.booking.di.BookingScreenInjectorModule;
import com.obvaria.driver.ulysses.booking.shopping.ShoppingBookingScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ShoppingBookingScreenInjectorFactory implements Factory {
    private final BookingScreenInjectorModule module;
    private final Provider<BookingComponent> provider;

    public ShoppingBookingScreenInjectorFactory(BookingScreenInjectorModule module, Provider<BookingComponent> provider) {
        this.module = module;
        this.provider = provider;
    }

    public ShoppingBookingScreenInjector provideInjector() {
        // The provider is read on each call, not at construction, and this factory stores no
        // result.
        return proxyProvideInjector(this.module, this.provider.get());
    }

    public static ShoppingBookingScreenInjectorFactory create(BookingScreenInjectorModule module, Provider<BookingComponent> provider) {
        return new ShoppingBookingScreenInjectorFactory(module, provider);
    }

    @Override
    public Object get() {
        return provideInjector();
    }

    public static ShoppingBookingScreenInjector proxyProvideInjector(BookingScreenInjectorModule instance, BookingComponent component) {
        // checkNotNull throws NullPointerException with this message when provideShoppingInjector
        // returns null; otherwise the injector is returned as given.
        return Preconditions.checkNotNull(instance.provideShoppingInjector(component), "Cannot return null from a non-@Nullable @Provides method");
    }
}
