/*
 * Carries the payment request payload that Gson fills from JSON: payee name, nested address,
 * reference id, amount, raw promotions JSON and the recommended promotion id. Fields are read only
 * through getters. Both equals and hashCode cover all six fields, so objects that compare equal
 * also hash alike.
 */
package dark;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentRequestData {
   @SerializedName("name")
   private String name;
   @SerializedName("address")
   private PaymentRequestAddress address;
   @SerializedName("reference_id")
   private String referenceId;
   /**
    * Because BigDecimal equality and hash depend on scale, 10.0 and 10.00 make two otherwise
    * identical payloads unequal.
    */
   @SerializedName("amount")
   private BigDecimal amount;
   /**
    * Kept as an untyped JSON tree rather than mapped to classes, so readers must interpret its
    * shape themselves.
    */
   @SerializedName("promotions")
   private JsonElement promotions;
   @SerializedName("recommended_promotion_id")
   private String recommendedPromotionId;

   public final String getName() {
      return this.name;
   }

   public final PaymentRequestAddress getAddress() {
      return this.address;
   }

   public final String getReferenceId() {
      return this.referenceId;
   }

   public final BigDecimal getAmount() {
      return this.amount;
   }

   public final JsonElement getPromotions() {
      return this.promotions;
   }

   public final String getRecommendedPromotionId() {
      return this.recommendedPromotionId;
   }

   @Override
   public String toString() {
      return "PaymentRequestData(name=" + this.name + ", address=" + this.address + ", referenceId=" + this.referenceId + ", amount=" + this.amount + ", promotions=" + this.promotions + ", recommendedPromotion=" + this.recommendedPromotionId + ")";
   }

   @Override
   public int hashCode() {
      String text = this.name;
      // This uses the same 31-multiplier fold as the address hash, over six fields in declaration
      // order. The address contributes its own field-based hash, and a null field adds 0.
      int result = (text != null ? text.hashCode() : 0) * 31;
      PaymentRequestAddress address = this.address;
      int withAddress = (result + (address != null ? address.hashCode() : 0)) * 31;
      text = this.referenceId;
      result = (withAddress + (text != null ? text.hashCode() : 0)) * 31;
      BigDecimal amount = this.amount;
      int withAmount = (result + (amount != null ? amount.hashCode() : 0)) * 31;
      JsonElement promotions = this.promotions;
      result = (withAmount + (promotions != null ? promotions.hashCode() : 0)) * 31;
      text = this.recommendedPromotionId;
      return result + (text != null ? text.hashCode() : 0);
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof PaymentRequestData) {
            PaymentRequestData that = (PaymentRequestData)other;
            // Fields are compared in declaration order, and evaluation stops at the first
            // mismatch. The nested address uses its own equals, so two payloads holding distinct
            // but field-equal address objects still match.
            if(Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.address, that.address) && Intrinsics.areEqual(this.referenceId, that.referenceId) && Intrinsics.areEqual(this.amount, that.amount) && Intrinsics.areEqual(this.promotions, that.promotions) && Intrinsics.areEqual(this.recommendedPromotionId, that.recommendedPromotionId)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
