/*
 * Immutable value holding one transaction reference, which Gson maps to the transaction_ref key;
 * equality and hashing depend only on that string, and the string may be null.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class MerchantTransferData {
   @SerializedName("transaction_ref")
   private final String transactionRef;

   public MerchantTransferData(String transactionRef) {
      super();
      this.transactionRef = transactionRef;
   }

   public final String getTransactionRef() {
      return this.transactionRef;
   }

   @Override
   public String toString() {
      // The label printed here is transactionReference, which is neither the field name nor the
      // JSON key, so anyone searching logs must use this spelling.
      return "MerchantTransferData(transactionReference=" + this.transactionRef + ")";
   }

   @Override
   public int hashCode() {
      String reference = this.transactionRef;
      // A null reference hashes to 0, and two instances that both hold null are equal.
      return reference != null?reference.hashCode():0;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof MerchantTransferData) {
            MerchantTransferData that = (MerchantTransferData)other;
            if(Intrinsics.areEqual(this.transactionRef, that.transactionRef)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
