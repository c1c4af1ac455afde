/*
 * Kotlin function object that maps a booking to its service type, boxed by invoke. GeofenceChecker
 * uses its INSTANCE to choose the dropoff threshold.
 */
package dark;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class GeofenceChecker$DropoffServiceTypeSelector extends Lambda implements Function1 {
   public static final GeofenceChecker$DropoffServiceTypeSelector INSTANCE = new GeofenceChecker$DropoffServiceTypeSelector();

   @Override
   public Object invoke(Object booking) {
      return this.getServiceType((Booking)booking);
   }

   public final int getServiceType(Booking<?, ?> booking) {
      return booking.getServiceType();
   }

   GeofenceChecker$DropoffServiceTypeSelector() {
      super(1);
   }
}
