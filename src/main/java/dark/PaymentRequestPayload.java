/*
 * Gson model wrapping an ActivityData, a free-form metadata JSON object and a request type string.
 * The getters expose the three fields, and equals and hashCode combine all three. Two payloads are
 * therefore equal only when their nested ActivityData values are equal by that class's rules,
 * which ignore its note.
 */
package dark;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentRequestPayload {
   @SerializedName("activity_data")
   private ActivityData activityData;
   @SerializedName("metadata")
   private JsonObject metadata;
   @SerializedName("payment_request_type")
   private String paymentRequestType;

   public final ActivityData getActivityData() {
      return this.activityData;
   }

   public final JsonObject getMetadata() {
      return this.metadata;
   }

   public final String getPaymentRequestType() {
      return this.paymentRequestType;
   }

   @Override
   public String toString() {
      // It prints as Data(...) rather than under the class name.
      return "Data(activityData=" + this.activityData + ", metadata=" + this.metadata + ", paymentRequestType=" + this.paymentRequestType + ")";
   }

   @Override
   public int hashCode() {
      ActivityData activityData = this.activityData;
      int result = (activityData != null?activityData.hashCode():0) * 31;
      JsonObject metadata = this.metadata;
      result = (result + (metadata != null?metadata.hashCode():0)) * 31;
      String type = this.paymentRequestType;
      // For example, if activityData hashes to 1 and the other two fields are null, the result is
      // 1*31*31 = 961.
      return result + (type != null?type.hashCode():0);
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof PaymentRequestPayload) {
            PaymentRequestPayload that = (PaymentRequestPayload)other;
            if(Intrinsics.areEqual(this.activityData, that.activityData) && Intrinsics.areEqual(this.metadata, that.metadata) && Intrinsics.areEqual(this.paymentRequestType, that.paymentRequestType)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
