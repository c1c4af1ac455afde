/*
 * Immutable Gson request body for the validatePhone call, holding the submit entity under data and
 * a grant_type string, with value equality and hashing.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneUpdateOtpSubmitRequest {
   @SerializedName("data")
   private final PhoneUpdateOtpSubmitRequestEntity data;
   @SerializedName("grant_type")
   private final String grantType;

   public PhoneUpdateOtpSubmitRequest(PhoneUpdateOtpSubmitRequestEntity data, String grantType) {
      this.data = data;
      this.grantType = grantType;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof PhoneUpdateOtpSubmitRequest) {
            PhoneUpdateOtpSubmitRequest request = (PhoneUpdateOtpSubmitRequest)other;
            if(!Intrinsics.areEqual(this.data, request.data) || !Intrinsics.areEqual(this.grantType, request.grantType)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      int grantTypeHash = 0;
      PhoneUpdateOtpSubmitRequestEntity data = this.data;
      int result;
      if(data != null) {
         result = data.hashCode();
      } else {
         result = 0;
      }

      result *= 31;
      String grantType = this.grantType;
      if(grantType != null) {
         grantTypeHash = grantType.hashCode();
      }

      return result + grantTypeHash;
   }

   @Override
   public String toString() {
      return "PhoneUpdateOtpSubmitRequest(data=" + this.data + ", grantType=" + this.grantType + ")";
   }
}
