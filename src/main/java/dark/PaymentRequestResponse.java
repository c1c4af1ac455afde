/*
 * Gson envelope whose data key holds the PaymentRequestData; equality and hashing delegate to that
 * object, and null data hashes to 0.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentRequestResponse {
   @SerializedName("data")
   private PaymentRequestData data;

   /**
    * PaymentRequestSourceImpl passes this value on without a null check, so a response without a
    * data key makes its mapping throw.
    */
   public final PaymentRequestData getData() {
      return this.data;
   }

   @Override
   public String toString() {
      return "PaymentRequestResponse(data=" + this.data + ")";
   }

   @Override
   public int hashCode() {
      PaymentRequestData data = this.data;
      return data != null?data.hashCode():0;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof PaymentRequestResponse) {
            PaymentRequestResponse that = (PaymentRequestResponse)other;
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
