/*
 * One-argument function object that maps a booking to its title; BookingListener2 passes the
 * shared INSTANCE to joinToString as the element transform.
 */
package dark;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class OrderIdMapper extends Lambda implements Function1 {
  public static final OrderIdMapper INSTANCE = new OrderIdMapper();

  @Override
  public Object invoke(Object booking) {
    return getOrderId((Booking) booking);
  }

  public final String getOrderId(Booking<?, ?> booking) {
    return booking.getTitle();
  }

  OrderIdMapper() {
    // Arity 1 marks the function as taking a single argument.
    super(1);
  }
}
