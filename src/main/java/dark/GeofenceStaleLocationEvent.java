/*
 * An analytics event recording that a geofenced action was allowed because the location fix was
 * stale. It carries the action type, order number, check time and the fix itself. Equality, hash
 * and string form all follow these four fields, so two events with the same values compare equal.
 */
package dark;

import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GeofenceStaleLocationEvent extends AnalyticsEvent {
   private final GeofenceType source;
   private final String orderNumber;
   private final long currentTimeMillis;
   private final LastLocationFix location;

   @Override
   public Map<String, Object> getAttributesView() {
      // Kotlin mapOf keeps this insertion order. The action is stored as the type's getValue(),
      // and location may be null when no fix existed.
      return MapsKt.mapOf(TuplesKt.to("action", this.source.getValue()), TuplesKt.to("order number", this.orderNumber), TuplesKt.to("current time (in ms)", Long.valueOf(this.currentTimeMillis)), TuplesKt.to("location", this.location));
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof GeofenceStaleLocationEvent) {
            GeofenceStaleLocationEvent event = (GeofenceStaleLocationEvent)other;
            // All four fields must match; the event name held by the superclass is not compared.
            if (Intrinsics.areEqual(this.source, event.source) && Intrinsics.areEqual(this.orderNumber, event.orderNumber) && this.currentTimeMillis == event.currentTimeMillis && Intrinsics.areEqual(this.location, event.location)) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      GeofenceType type = this.source;
      int orderHash = 0;
      int result;
      if (type != null) {
         result = type.hashCode();
      } else {
         result = 0;
      }

      result *= 31;
      String order = this.orderNumber;
      if (order != null) {
         orderHash = order.hashCode();
      }

      // The hash follows the same field order as equals: ((type*31 + order)*31 + time)*31 +
      // location, where a null field contributes 0.
      int timeHash = LongHasher.hashLong(this.currentTimeMillis);
      LastLocationFix lastLocation = this.location;
      int locationHash = 0;
      if (lastLocation != null) {
         locationHash = lastLocation.hashCode();
      }

      return ((result + orderHash) * 31 + timeHash) * 31 + locationHash;
   }

   @Override
   public String toString() {
      return "GeofenceStaleLocationEvent(source=" + this.source + ", orderNumber=" + this.orderNumber + ", currentTimeMillis=" + this.currentTimeMillis + ", location=" + this.location + ")";
   }

   public GeofenceStaleLocationEvent(GeofenceType source, String orderNumber, long currentTimeMillis, LastLocationFix location) {
      super("Action Allowed Due To Stale Location", null, null, 6, null);
      this.source = source;
      this.orderNumber = orderNumber;
      this.currentTimeMillis = currentTimeMillis;
      this.location = location;
   }
}
