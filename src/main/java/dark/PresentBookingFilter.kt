package dark

import io.reactivex.functions.Predicate


/**
 * Lets through only results that hold a booking, so an empty active-booking result completes
 * without emitting.
 */
internal object PresentBookingFilter : Predicate<BookingResult<Booking>> {
  override fun test(bookingResult: BookingResult<Booking>): Boolean {
    return bookingResult.hasValue()
  }
}
