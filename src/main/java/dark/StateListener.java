/*
 * Callback pair for a booking state: onEvent receives the whole booking, while onMessage receives
 * only a title and service type.
 */
package dark;

public interface StateListener<S extends Booking.BookingModel> {
  void onMessage(S state, String title, int serviceType);

  void onEvent(S state, Booking<?, ?> booking);
}
