/*
 * Creates the booking screen's badge summary map by passing an AppResourceProvider to the module's
 * provideBookingService, and rejects a null result with a NullPointerException. get() reads the
 * provider field on each call, while BookingScreenComponent skips this instance and calls the
 * static method with the booking API from its component.
 */
package dark;

import com.obvaria.driver.ulysses.booking.kilat.KilatBookingScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class FareCalculatorProvider implements Factory {
  private Provider<AppResourceProvider> fareCalculatorSource;
  private KilatBookingScreenInjector.BookingModule bookingModule;

  @Override
  public Object get() {
    return createFareCalculator();
  }

  public BookingSummaryMap<BadgeEntity, BaseBadge> createFareCalculator() {
    return provideFareCalculator(bookingModule, fareCalculatorSource.get());
  }

  public static BookingSummaryMap<BadgeEntity, BaseBadge> provideFareCalculator(KilatBookingScreenInjector.BookingModule bookingModule,
      AppResourceProvider orderInformationRepository) {
    return Preconditions.checkNotNull(bookingModule.provideBookingService(
        orderInformationRepository), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
