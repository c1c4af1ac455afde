/*
 * Dagger factory that builds a TransportBookingScreenInjector by having
 * BookingScreenInjectorModule wrap a BookingComponent taken from the given provider. get() and
 * createInjector() both fetch a component from the provider and call the module again each time,
 * with no caching in this class. The static create and provide helpers let other code build the
 * factory or run the provision step directly.
 */
package dark;

import com.obvaria.driver.ulysses.booking.di.BookingScreenInjectorModule;
import com.obvaria.driver.ulysses.booking.transport.TransportBookingScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BookingScreenInjectorProvider implements Factory {
   private final BookingScreenInjectorModule module;
   private final Provider<BookingComponent> injectorProvider;

   public TransportBookingScreenInjector createInjector() {
      return provideTransportBookingScreenInjector(this.module, this.injectorProvider.get());
   }

   public BookingScreenInjectorProvider(BookingScreenInjectorModule module, Provider<BookingComponent> injectorProvider) {
      super();
      this.module = module;
      this.injectorProvider = injectorProvider;
   }

   @Override
   public Object get() {
      return this.createInjector();
   }

   public static BookingScreenInjectorProvider create(BookingScreenInjectorModule module, Provider<BookingComponent> injectorProvider) {
      return new BookingScreenInjectorProvider(module, injectorProvider);
   }

   public static TransportBookingScreenInjector provideTransportBookingScreenInjector(BookingScreenInjectorModule module, BookingComponent component) {
      // If the module returns null, this throws NullPointerException with the given message
      // instead of returning it.
      return Preconditions.checkNotNull(module.provideTransportInjector(component), "Cannot return null from a non-@Nullable @Provides method");
   }
}
