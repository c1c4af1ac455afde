package dark;

import com.obvaria.driver.ulysses.booking.di.BookingScreenInjectorModule;
import com.obvaria.driver.ulysses.booking.transport.TransportBookingScreenInjector;

/**
 * Each get() builds a new TransportBookingScreenInjector. Nothing is cached here.
 */
public final class BookingScreenInjectorProvider implements cpA {
   private final BookingScreenInjectorModule module;
   private final cwK<BookingComponent> injectorProvider;

   public TransportBookingScreenInjector createInjector() {
      // injectorProvider.get() is called on every createInjector call, not held once.
      return provideTransportBookingScreenInjector(this.module, this.injectorProvider.get());
   }

   public BookingScreenInjectorProvider(BookingScreenInjectorModule module, cwK<BookingComponent> injectorProvider) {
      super();
      this.module = module;
      this.injectorProvider = injectorProvider;
   }

   @Override
   public Object get() {
      return this.createInjector();
   }

   public static BookingScreenInjectorProvider create(BookingScreenInjectorModule module, cwK<BookingComponent> injectorProvider) {
      return new BookingScreenInjectorProvider(module, injectorProvider);
   }

   public static TransportBookingScreenInjector provideTransportBookingScreenInjector(BookingScreenInjectorModule module, BookingComponent component) {
      return cpF.Ι(module.provideTransportBookingScreenInjector(component), "Cannot return null from a non-@Nullable @Provides method");
   }
}
