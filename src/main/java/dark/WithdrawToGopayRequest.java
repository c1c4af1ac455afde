/*
 * Request body for a wallet withdrawal, carrying only an int amount that Gson sends as a JSON
 * number. Equality and hash depend only on that amount.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import java.lang.Integer;

public final class WithdrawToGopayRequest {

   @SerializedName("amount")


   private final int amount;

   public WithdrawToGopayRequest(int amount) {
      this.amount = amount;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if(this != other) {
         if(other instanceof WithdrawToGopayRequest) {
            WithdrawToGopayRequest request = (WithdrawToGopayRequest)other;
            if(this.amount == request.amount) {
               result = true;
               return result;
            }
         }

         result = false;
      } else {
         result = true;
      }

      return result;

   }

   @Override
   public int hashCode() {
      // Integer.hashCode returns the value itself, so an amount of 50000 hashes to 50000.
      return Integer.hashCode(this.amount);
   }

   @Override
   public String toString() {
      return "WithdrawToGopayRequest(amount=" + this.amount + ")";
   }
}
