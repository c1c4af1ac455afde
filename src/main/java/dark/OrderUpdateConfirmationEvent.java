/*
 * Analytics event for an order-update confirmation. The constructor turns order id, choice and
 * source into the property map passed to AnalyticsEvent. equals, hashCode and toString use the
 * same three fields.
 */
package dark;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class OrderUpdateConfirmationEvent extends AnalyticsEvent {
   private final String orderId;
   private final boolean userAction;
   private final String source;

   public OrderUpdateConfirmationEvent(String orderId, boolean userAction, String source) {
      // The choice is boxed into the map under ConfirmationChoice. Mask 4 leaves the third base
      // argument at its default.
      super("Order update confirmation", MapsKt.mapOf(TuplesKt.to("OrderId", orderId), TuplesKt.to("ConfirmationChoice", Boolean.valueOf(userAction)), TuplesKt.to("Source", source)), null, 4, null);
      this.orderId = orderId;
      this.userAction = userAction;
      this.source = source;
   }

   @Override
   public String toString() {
      return "OrderUpdateConfirmationEvent(orderId=" + this.orderId + ", userAction=" + this.userAction + ", source=" + this.source + ")";
   }

   @Override
   public int hashCode() {
      int result = this.orderId != null ? this.orderId.hashCode() : 0;
      int flag = this.userAction ? 1 : 0;
      // Both branches keep the value, so true hashes as 1 and false as 0. Example: null orderId,
      // true, null source gives (0*31+1)*31+0 = 31.
      int flagHash = flag != 0 ? 1 : flag;
      result = result * 31 + flagHash;
      return result * 31 + (this.source != null ? this.source.hashCode() : 0);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof OrderUpdateConfirmationEvent) {
            OrderUpdateConfirmationEvent event = (OrderUpdateConfirmationEvent)other;
            // areEqual treats two null ids or two null sources as equal.
            if (Intrinsics.areEqual(this.orderId, event.orderId) && this.userAction == event.userAction && Intrinsics.areEqual(this.source, event.source)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
