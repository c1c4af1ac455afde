/*
 * Produces a SendBookingScreenInjector by giving the BookingComponent from its provider to the
 * module's provideSendInjector whenever get is called.
 */
package dark;

import com.obvaria.driver.ulysses.booking.di.BookingScreenInjectorModule;
import com.obvaria.driver.ulysses.booking.send.SendBookingScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SendBookingScreenInjectorFactory implements Factory {
    private final BookingScreenInjectorModule module;
    private final Provider<BookingComponent> provider;

    public SendBookingScreenInjectorFactory(BookingScreenInjectorModule module, Provider<BookingComponent> provider) {
        this.module = module;
        this.provider = provider;
    }

    public SendBookingScreenInjector provideInjector() {
        // Reads the provider at call time only; no value is cached.
        return proxyProvideInjector(this.module, this.provider.get());
    }

    public static SendBookingScreenInjectorFactory create(BookingScreenInjectorModule module, Provider<BookingComponent> provider) {
        return new SendBookingScreenInjectorFactory(module, provider);
    }

    @Override
    public Object get() {
        return provideInjector();
    }

    public static SendBookingScreenInjector proxyProvideInjector(BookingScreenInjectorModule instance, BookingComponent component) {
        // A null from provideSendInjector is turned into a NullPointerException with this message;
        // other results pass straight through.
        return Preconditions.checkNotNull(instance.provideSendInjector(component), "Cannot return null from a non-@Nullable @Provides method");
    }
}
