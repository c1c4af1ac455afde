/*
 * Analytics event named "OTPCustomerCareCalled" that carries the order and driver ids; the
 * presenter pushes it when it shows the customer-care number. Attributes, equality, hash and
 * string form all use the same two fields.
 */
package dark;

import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ContactUsEvent extends AnalyticsEvent {
   private final String driverId;
   private final String orderId;

   public ContactUsEvent( String orderId,  String driverId) {
      // Only the event name is specific to this class; the remaining super arguments are the same
      // fixed values OtpRequiredEvent passes.
      super("OTPCustomerCareCalled", null, null, 6, null);
      this.orderId = orderId;
      this.driverId = driverId;
   }

    @Override
    public Map<String, Object> getAttributesView() {
      // Puts the ids under the keys OrderId and DriverId in a new map on each call; a null id
      // stays in the map as a null value.
      return MapsKt.mapOf(TuplesKt.to("OrderId", this.orderId), TuplesKt.to("DriverId", this.driverId));
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ContactUsEvent) {
            ContactUsEvent event = (ContactUsEvent)other;
            // Equal when both ids match null-safely, with two nulls counting as equal.
            if (Intrinsics.areEqual(this.orderId, event.orderId) && Intrinsics.areEqual(this.driverId, event.driverId)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      String text = this.orderId;
      int driverIdHash = 0;
      int orderIdHash;
      if (text != null) {
         orderIdHash = text.hashCode();
      } else {
         orderIdHash = 0;
      }

      text = this.driverId;
      if (text != null) {
         driverIdHash = text.hashCode();
      }

      // Example: orderId "a" and driverId null give 97*31+0 = 3007.
      return orderIdHash * 31 + driverIdHash;
   }

    @Override
    public String toString() {
      return "ContactUsEvent(orderId=" + this.orderId + ", driverId=" + this.driverId + ")";
   }
}
