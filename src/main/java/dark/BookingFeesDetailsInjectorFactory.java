/*
 * Dagger-style factory for the booking fees details injector. get and getInjector pass the module
 * and the component taken from summaryProvider to the module's provideBookingFeesDetailsInjector.
 * createInjector is the static form of that call.
 */
package dark;

import com.obvaria.driver.ulysses.summary.BookingSummaryInjectorModule;
import com.obvaria.driver.ulysses.summary.bookingfeesdetails.di.BookingFeesDetailsInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BookingFeesDetailsInjectorFactory implements Factory {
  private BookingSummaryInjectorModule module;

  private Provider<BookingSummaryComponent> summaryProvider;

  public BookingFeesDetailsInjectorFactory() {
    super();
  }

  @Override
  public Object get() {
    return getInjector();
  }

  public BookingFeesDetailsInjector getInjector() {
    return createInjector(module, summaryProvider.get());
  }

  public static BookingFeesDetailsInjector createInjector(BookingSummaryInjectorModule module,
      BookingSummaryComponent summary) {
    // A null result from the module becomes a NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideBookingFeesDetailsInjector(summary), "Cannot return null from a non-@Nullable @Provides method");
  }
}
