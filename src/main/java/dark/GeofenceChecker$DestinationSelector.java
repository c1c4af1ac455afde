/*
 * Kotlin function object that maps a booking to its destination. Its shared INSTANCE is what
 * GeofenceChecker passes to map when computing the pickup distance.
 */
package dark;

import com.google.android.gms.maps.model.LatLng;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class GeofenceChecker$DestinationSelector extends Lambda implements Function1 {
   public static final GeofenceChecker$DestinationSelector INSTANCE = new GeofenceChecker$DestinationSelector();

   @Override
   public Object invoke(Object booking) {
      return this.getDestination((Booking)booking);
   }

   public final LatLng getDestination(Booking<?, ?> booking) {
      return booking.getDestination();
   }

   GeofenceChecker$DestinationSelector() {
      super(1);
   }
}
