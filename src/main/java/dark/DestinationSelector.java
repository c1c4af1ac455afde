/*
 * A stateless one-argument function that maps a Booking to its destination LatLng, shared through
 * the single INSTANCE.
 */
package dark;

import com.google.android.gms.maps.model.LatLng;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DestinationSelector extends Lambda implements Function1 {
   public static final DestinationSelector INSTANCE = new DestinationSelector();

   @Override
   public Object invoke(Object booking) {
      return this.getDestination((Booking)booking);
   }

   public final LatLng getDestination(Booking<?, ?> booking) {
      return booking.getDestination();
   }

   DestinationSelector() {
      super(1);
   }
}
