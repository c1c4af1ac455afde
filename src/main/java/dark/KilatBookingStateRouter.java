/*
 * Adapts the generic state listener to Kilat bookings by casting each state and routing it to one
 * of three abstract callbacks, while messages are ignored.
 */
package dark;

public abstract class KilatBookingStateRouter implements StateListener {
  @Override
  public void onEvent(Booking.BookingModel state, Booking booking) {
    // A state of any other type fails here with ClassCastException.
    dispatchState((KilatBooking.BookingState) state, booking);
  }

  public void dispatchState(KilatBooking.BookingState state, Booking<?, ?> data) {
    switch(state) {
      case CANCELLED:
      case COMPLETE:
      case UNKNOWN: onTerminal();
        break;
      case ON_HOLD: onOnHold();
        break;
      case STARTED: onStarted(data.getTitle());
        break;
      // Any state not listed above is also treated as terminal.
      default: onTerminal();
    }
  }

  public abstract void onOnHold();

  @Override
  public void onMessage(Booking.BookingModel state, String title, int serviceType) {}

  public abstract void onTerminal();

  public abstract void onStarted(String bookingId);
}
