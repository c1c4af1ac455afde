/*
 * Rx mapping step that turns a booking lookup into a Unit result, failing with
 * BookingCorruptedException carrying the title of the booking given at construction when the
 * lookup holds no value.
 */
package dark;

import com.obvaria.driver.ulysses.activeBooking.exception.BookingCorruptedException;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.Unit;

// Fails with BookingCorruptedException when no active booking is present.
final class PickupBookingCheck<T, R> implements Function {
  final Booking<?, ?> booking;

  PickupBookingCheck(Booking booking) {
    this.booking = booking;
  }

  /**
   * The raw interface hands in an Object that is cast to NullableValue, so any other input type
   * throws ClassCastException.
   */
  @Override
  public Object apply(Object nullableValue) {
    return check((NullableValue) nullableValue);
  }

  public final Single<Unit> check(NullableValue<Booking<?, ?>> nullableValue) {
    // Only presence is checked; a present booking's contents are never compared with the
    // constructor's booking.
    return !nullableValue.hasValue() ? Single.error(new BookingCorruptedException(this.booking.getTitle())) : Single.just(Unit.INSTANCE);
  }
}
