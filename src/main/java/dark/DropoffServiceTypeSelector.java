/*
 * A stateless one-argument function that maps a Booking to its integer service type, reused
 * through the single INSTANCE.
 */
package dark;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DropoffServiceTypeSelector extends Lambda implements Function1 {
   public static final DropoffServiceTypeSelector INSTANCE = new DropoffServiceTypeSelector();

   @Override
   public Object invoke(Object booking) {
      // The int from getServiceType is autoboxed to Integer to fit the Object return type of
      // invoke.
      return this.getServiceType((Booking)booking);
   }

   public final int getServiceType(Booking<?, ?> booking) {
      return booking.getServiceType();
   }

   DropoffServiceTypeSelector() {
      super(1);
   }
}
