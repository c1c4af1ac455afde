/*
 * Response body for a bank withdrawal, holding a single message field filled from the JSON key
 * "message". It compares, hashes and prints by that message.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class WithdrawToBankResponse {

   @SerializedName("message")


   private String message;

   @Override
   public boolean equals(Object other) {
      boolean result;
      if(this != other) {
         label25: {
            if(other instanceof WithdrawToBankResponse) {
               WithdrawToBankResponse response = (WithdrawToBankResponse)other;
               if(Intrinsics.areEqual(this.message, response.message)) {
                  break label25;
               }
            }

            result = false;
            return result;
         }
      }

      result = true;
      return result;

   }

   @Override
   public int hashCode() {
      String value = this.message;
      int hash;
      if(value != null) {
         hash = value.hashCode();
      } else {
         hash = 0;
      }

      return hash;
   }

   @Override
   public String toString() {
      return "WithdrawToBankResponse(message=" + this.message + ")";
   }
}
