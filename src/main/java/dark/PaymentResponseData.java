/*
 * Carries the fields of a payment result, mapped by Gson from snake_case JSON keys. Only the order
 * number is exposed, and PulsaPaymentPresenter shows it after a successful payment. toString,
 * equals and hashCode all cover the same eight fields, so instances that are equal also hash
 * alike.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentResponseData {
   @SerializedName("convenience_fee")
   private String convenienceFee;
   /**
    * Unlike the other fields this is a primitive int, so a missing "gmv" key leaves 0 rather than
    * null.
    */
   @SerializedName("gmv")
   private int gmv;
   @SerializedName("message")
   private String message;
   @SerializedName("order_number")
   private String orderNumber;
   @SerializedName("service_type")
   private String serviceType;
   @SerializedName("sku_item")
   private String skuItem;
   @SerializedName("telco_provider")
   private String telcoProvider;
   @SerializedName("total_discount")
   private String totalDiscount;

   public final String getOrderNumber() {
      return this.orderNumber;
   }

   @Override
   public String toString() {
      return "PaymentResponseData(convenienceFee=" + this.convenienceFee + ", gmv=" + this.gmv + ", message=" + this.message + ", orderNumber=" + this.orderNumber + ", serviceType=" + this.serviceType + ", skuItem=" + this.skuItem + ", telcoProvider=" + this.telcoProvider + ", totalDiscount=" + this.totalDiscount + ")";
   }

   @Override
   public int hashCode() {
      String value = this.convenienceFee;
      // Each null string contributes 0, and the running value is multiplied by 31 before the next
      // field is added; the int arithmetic wraps silently on overflow. With gmv 0 and every string
      // null, the result is 0.
      int result = ((value != null?value.hashCode():0) * 31 + this.gmv) * 31;
      value = this.message;
      result = (result + (value != null?value.hashCode():0)) * 31;
      value = this.orderNumber;
      result = (result + (value != null?value.hashCode():0)) * 31;
      value = this.serviceType;
      result = (result + (value != null?value.hashCode():0)) * 31;
      value = this.skuItem;
      result = (result + (value != null?value.hashCode():0)) * 31;
      value = this.telcoProvider;
      result = (result + (value != null?value.hashCode():0)) * 31;
      value = this.totalDiscount;
      return result + (value != null?value.hashCode():0);
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof PaymentResponseData) {
            PaymentResponseData that = (PaymentResponseData)other;
            // Strings are compared with Intrinsics.areEqual, which treats two nulls as equal,
            // while gmv is compared with ==.
            if(Intrinsics.areEqual(this.convenienceFee, that.convenienceFee) && this.gmv == that.gmv && Intrinsics.areEqual(this.message, that.message) && Intrinsics.areEqual(this.orderNumber, that.orderNumber) && Intrinsics.areEqual(this.serviceType, that.serviceType) && Intrinsics.areEqual(this.skuItem, that.skuItem) && Intrinsics.areEqual(this.telcoProvider, that.telcoProvider) && Intrinsics.areEqual(this.totalDiscount, that.totalDiscount)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
