/*
 * Holds the activity part of a payment request as Gson deserializes it: a reference id, a
 * receiver, a receiver payment handle, a decimal amount and a note, each read from the JSON key in
 * its annotation and exposed through read-only getters.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityData {
   @SerializedName("reference_id")
   private String referenceId;
   @SerializedName("receiver")
   private Receiver receiver;
   @SerializedName("receiver_payment_handle")
   private String receiverPaymentHandle;
   @SerializedName("amount")
   private BigDecimal amount;
   @SerializedName("note")
   private String note;

   public final String getReferenceId() {
      return this.referenceId;
   }

   public final Receiver getReceiver() {
      return this.receiver;
   }

   public final String getReceiverPaymentHandle() {
      return this.receiverPaymentHandle;
   }

   public final BigDecimal getAmount() {
      return this.amount;
   }

   public final String getNote() {
      return this.note;
   }

   @Override
   public String toString() {
      // toString, hashCode and equals all use only the first four fields, and note takes no part
      // in them, so two instances that differ only in note print, hash and compare the same.
      return "ActivityData(referenceId=" + this.referenceId + ", receiver=" + this.receiver + ", receiverPaymentHandle=" + this.receiverPaymentHandle + ", amount=" + this.amount + ")";
   }

   @Override
   public int hashCode() {
      String text = this.referenceId;
      // Each field's hash is added and then multiplied by 31, and a null field counts as 0; for
      // example, if only referenceId is set and its string hashes to 5, the result is 5*31*31*31 =
      // 148955.
      int result = (text != null?text.hashCode():0) * 31;
      Receiver receiver = this.receiver;
      result = (result + (receiver != null?receiver.hashCode():0)) * 31;
      text = this.receiverPaymentHandle;
      result = (result + (text != null?text.hashCode():0)) * 31;
      BigDecimal amount = this.amount;
      return result + (amount != null?amount.hashCode():0);
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof ActivityData) {
            ActivityData that = (ActivityData)other;
            // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so amounts
            // compare by BigDecimal rules, where scale counts: 1.0 and 1.00 make two instances
            // unequal.
            if(Intrinsics.areEqual(this.referenceId, that.referenceId) && Intrinsics.areEqual(this.receiver, that.receiver) && Intrinsics.areEqual(this.receiverPaymentHandle, that.receiverPaymentHandle) && Intrinsics.areEqual(this.amount, that.amount)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
