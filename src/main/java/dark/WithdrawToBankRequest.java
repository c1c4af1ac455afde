/*
 * Request body for a bank withdrawal: the driver id and the amount, both sent as strings under the
 * field names in the annotations. It has value equality over both fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class WithdrawToBankRequest {

   @SerializedName("driverId")


   private final String driverId;
   @SerializedName("amount")


   private final String amount;

   public WithdrawToBankRequest(String driverId, String amount) {
      this.driverId = driverId;
      this.amount = amount;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if(this != other) {
         label36: {
            if(other instanceof WithdrawToBankRequest) {
               WithdrawToBankRequest request = (WithdrawToBankRequest)other;
               if(Intrinsics.areEqual(this.driverId, request.driverId) && Intrinsics.areEqual(this.amount, request.amount)) {
                  break label36;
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
      int amountHash = 0;
      String value = this.driverId;
      int driverIdHash;
      if(value != null) {
         driverIdHash = value.hashCode();
      } else {
         driverIdHash = 0;
      }

      value = this.amount;
      if(value != null) {
         amountHash = value.hashCode();
      }

      // For example, a driverId hashing to 3 and an amount hashing to 4 give 3 * 31 + 4 = 97; null
      // fields count as 0.
      return driverIdHash * 31 + amountHash;
   }

   @Override
   public String toString() {
      return "WithdrawToBankRequest(driverId=" + this.driverId + ", amount=" + this.amount + ")";
   }
}
