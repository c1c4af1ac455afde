/*
 * Holds the top-level payment reply that Gson fills from the JSON "data" object; equality and
 * hashing rest only on the nested PaymentResponseData, so two replies match when their payloads
 * match field by field.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentResponse {
   @SerializedName("data")
   private PaymentResponseData data;

   public final PaymentResponseData getData() {
      return this.data;
   }

   @Override
   public String toString() {
      return "PaymentResponse(paymentResponseData=" + this.data + ")";
   }

   @Override
   public int hashCode() {
      PaymentResponseData value = this.data;
      // A missing data object hashes to 0, which agrees with equals, where two null payloads
      // compare equal.
      return value != null?value.hashCode():0;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof PaymentResponse) {
            PaymentResponse that = (PaymentResponse)other;
            if(Intrinsics.areEqual(this.data, that.data)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
