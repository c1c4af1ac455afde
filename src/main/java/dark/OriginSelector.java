/*
 * A stateless one-argument function that maps a Booking to its origin LatLng, reused through the
 * single INSTANCE.
 */
package dark;

import com.google.android.gms.maps.model.LatLng;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class OriginSelector extends Lambda implements Function1 {
   public static final OriginSelector INSTANCE = new OriginSelector();

   @Override
   public Object invoke(Object booking) {
      return this.getOrigin((Booking)booking);
   }

   public final LatLng getOrigin(Booking<?, ?> booking) {
      return booking.getOrigin();
   }

   OriginSelector() {
      // Arity 1 passed to Lambda records that invoke takes exactly one argument.
      super(1);
   }
}
