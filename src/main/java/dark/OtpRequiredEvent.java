/*
 * Analytics event named "OTPFlowStatus" that carries an order id, a driver id, a resolution text
 * and whether OTP validation was required. getAttributesView exposes these four values in a map
 * keyed OrderId, DriverId, Resolution and OtpValidationRequired. equals, hashCode and toString all
 * use the same four fields, so equal events hash alike.
 */
package dark;

import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class OtpRequiredEvent extends AnalyticsEvent {
   private final String driverId;
   private final String orderId;
   private final String resolution;
   private final boolean validationRequired;

   public OtpRequiredEvent( String orderId,  String driverId,  String resolution, boolean validationRequired) {
      // Only the event name differs from ContactUsEvent; the other super arguments are the same
      // fixed values.
      super("OTPFlowStatus", null, null, 6, null);
      this.orderId = orderId;
      this.driverId = driverId;
      this.resolution = resolution;
      this.validationRequired = validationRequired;
   }

    @Override
    public Map<String, Object> getAttributesView() {
      // Builds a new map on each call, boxes the flag as a Boolean, and keeps null ids as null
      // values instead of dropping them.
      return MapsKt.mapOf(TuplesKt.to("OrderId", this.orderId), TuplesKt.to("DriverId", this.driverId), TuplesKt.to("Resolution", this.resolution), TuplesKt.to("OtpValidationRequired", Boolean.valueOf(this.validationRequired)));
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof OtpRequiredEvent) {
            OtpRequiredEvent event = (OtpRequiredEvent)other;
            // The strings compare null-safely through Intrinsics.areEqual, where two nulls are
            // equal; the flag compares by value.
            if (Intrinsics.areEqual(this.orderId, event.orderId) && Intrinsics.areEqual(this.driverId, event.driverId) && Intrinsics.areEqual(this.resolution, event.resolution) && this.validationRequired == event.validationRequired) {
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

      text = this.resolution;
      int resolutionHash;
      if (text != null) {
         resolutionHash = text.hashCode();
      } else {
         resolutionHash = 0;
      }

      // true contributes 1 and false contributes 0.
      int validationRequiredHash = this.validationRequired ? 1 : 0;

      // Example: orderId "a", the other strings null and the flag true give ((97*31+0)*31+0)*31+1
      // = 2889728.
      return ((orderIdHash * 31 + driverIdHash) * 31 + resolutionHash) * 31 + validationRequiredHash;
   }

    @Override
    public String toString() {
      return "OtpRequiredEvent(orderId=" + this.orderId + ", driverId=" + this.driverId + ", resolution=" + this.resolution + ", validationRequired=" + this.validationRequired + ")";
   }
}
