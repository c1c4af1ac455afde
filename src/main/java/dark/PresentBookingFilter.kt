/*
 * Passes only NullableValue results that hold a booking, so empty results are skipped.
 */
package dark

import io.reactivex.functions.Predicate


internal object PresentBookingFilter : Predicate<NullableValue<Booking<*, *>>> {
  override fun test(bookingResult: NullableValue<Booking<*, *>>): Boolean {
    return bookingResult.hasValue()
  }
}
