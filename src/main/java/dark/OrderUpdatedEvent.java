/*
 * Analytics event for an updated order line. The constructor puts order id, item name, quantity
 * and position into the property map passed to AnalyticsEvent. equals, hashCode and toString
 * compare the same four fields.
 */
package dark;

import java.lang.Integer;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class OrderUpdatedEvent extends AnalyticsEvent {
   private final String orderId;
   private final String itemName;
   private final int quantity;
   private final int position;

   public OrderUpdatedEvent(String orderId, String itemName, int quantity, int position) {
      // Quantity and position are boxed as Integer map values. Mask 4 leaves the third base
      // argument at its default.
      super("Order Updated", MapsKt.mapOf(TuplesKt.to("OrderId", orderId), TuplesKt.to("ItemName", itemName), TuplesKt.to("Quantity", Integer.valueOf(quantity)), TuplesKt.to("Position", Integer.valueOf(position))), null, 4, null);
      this.orderId = orderId;
      this.itemName = itemName;
      this.quantity = quantity;
      this.position = position;
   }

   @Override
   public String toString() {
      return "OrderUpdatedEvent(orderId=" + this.orderId + ", itemName=" + this.itemName + ", quantity=" + this.quantity + ", position=" + this.position + ")";
   }

   @Override
   public int hashCode() {
      // Null strings hash as 0. Example: null id, null name, quantity 2, position 0 gives
      // ((0*31+0)*31+2)*31+0 = 62.
      int result = this.orderId != null ? this.orderId.hashCode() : 0;
      result = result * 31 + (this.itemName != null ? this.itemName.hashCode() : 0);
      result = result * 31 + Integer.hashCode(this.quantity);
      return result * 31 + Integer.hashCode(this.position);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof OrderUpdatedEvent) {
            OrderUpdatedEvent event = (OrderUpdatedEvent)other;
            // Two null ids or names count as equal. Numbers must match exactly.
            if (Intrinsics.areEqual(this.orderId, event.orderId) && Intrinsics.areEqual(this.itemName, event.itemName) && this.quantity == event.quantity && this.position == event.position) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
