/*
 * Wraps one booking leg and returns its booking id, read from the leg on every call.
 */
package dark;

public class BookingIdHolder {
  private GoKilatBooking bookingLeg;

  public BookingIdHolder(GoKilatBooking bookingLeg) {
    this.bookingLeg = bookingLeg;
  }

  public String getBookingId() {
    return bookingLeg.bookingId;
  }
}
