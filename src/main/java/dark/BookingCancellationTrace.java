/*
 * Analytics event that reports a booking cancellation for debugging: the caller's extra string
 * attributes plus the source label under "event source".
 */
package dark;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BookingCancellationTrace extends AnalyticsEvent {
   private final BookingTrackingLabel source;
   private final Map<String, String> extras;

   public BookingCancellationTrace(BookingTrackingLabel source, Map<String, String> extras) {
      // In the mask 6, the bits for the second and third base parameters are set, so those two
      // take the base class defaults.
      super("[DEBUG] Booking cancellation trace", null, null, 6, null);
      this.source = source;
      this.extras = extras;
   }

   @Override
   public Map<String, Object> getAttributesView() {
      Map<String, Object> map = (Map)(new LinkedHashMap<>());
      // Extras are copied first, so an extra keyed "event source" is overwritten by the source
      // label.
      map.putAll(this.extras);
      map.put("event source", this.source.getValue());
      return map;
   }

   /**
    * When mask bit 2 is set, extras is replaced by an empty map and the passed value is ignored.
    */
   public BookingCancellationTrace(BookingTrackingLabel source, Map extras, int defaultsMask, DefaultConstructorMarker marker) {
      this(source, (defaultsMask & 2) != 0 ? MapsKt.emptyMap() : extras);
   }
}
