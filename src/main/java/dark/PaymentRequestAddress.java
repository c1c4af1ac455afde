/*
 * Holds the address part of a payment request as Gson maps it from snake_case JSON keys, with
 * value equality over all three fields. Only the address detail has a getter.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentRequestAddress {
   @SerializedName("address_detail")
   private String addressDetail;
   @SerializedName("city")
   private String city;
   @SerializedName("postal_code")
   private String postalCode;

   public final String getAddressDetail() {
      return this.addressDetail;
   }

   @Override
   public String toString() {
      return "DetailedAddress(addressDetail=" + this.addressDetail + ", city=" + this.city + ", postalCode=" + this.postalCode + ")";
   }

   @Override
   public int hashCode() {
      String text = this.addressDetail;
      // The hash folds the three fields in declaration order, multiplying by 31 after each one and
      // counting a null field as 0. For example, an address with all fields null hashes to 0.
      int result = (text != null?text.hashCode():0) * 31;
      text = this.city;
      result = (result + (text != null?text.hashCode():0)) * 31;
      text = this.postalCode;
      return result + (text != null?text.hashCode():0);
   }

   @Override
   public boolean equals(Object other) {
      // The same reference returns true at once. Otherwise another PaymentRequestAddress matches
      // only when all three fields are equal, with a null comparing equal only to null.
      if(this != other) {
         if(other instanceof PaymentRequestAddress) {
            PaymentRequestAddress that = (PaymentRequestAddress)other;
            if(Intrinsics.areEqual(this.addressDetail, that.addressDetail) && Intrinsics.areEqual(this.city, that.city) && Intrinsics.areEqual(this.postalCode, that.postalCode)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
