/*
 * A stateless one-argument function that maps a Booking to the int its getServiceType returns,
 * reused through INSTANCE.
 */
package dark;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PickupServiceTypeSelector extends Lambda implements Function1 {
   public static final PickupServiceTypeSelector INSTANCE = new PickupServiceTypeSelector();

   @Override
   public Object invoke(Object booking) {
      // Casts to Booking, then autoboxes the int result to Integer for the Object return of
      // invoke.
      return this.getServiceType((Booking)booking);
   }

   public final int getServiceType(Booking<?, ?> booking) {
      return booking.getServiceType();
   }

   PickupServiceTypeSelector() {
      super(1);
   }
}
