/*
 * Request body for login that Gson serialises with the JSON names phone and driver_type. equals
 * compares both fields, and compares phone without failing on null. hashCode is the phone's hash,
 * or 0 when phone is null, times 31 plus driverType; a null phone with driverType 2 hashes to 2.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class LoginRequest {
   @SerializedName("phone")
   private final String phone;
   @SerializedName("driver_type")
   private final int driverType;

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof LoginRequest) {
            LoginRequest request = (LoginRequest)other;
            if(Intrinsics.areEqual(this.phone, request.phone) && this.driverType == request.driverType) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      String phone = this.phone;
      return (phone != null?phone.hashCode(): 0) * 31 + this.driverType;
   }

   @Override
   public String toString() {
      return "LoginRequest(phone=" + this.phone + ", driverType=" + this.driverType + ")";
   }

   public LoginRequest(String phone, int driverType) {
      this.phone = phone;
      this.driverType = driverType;
   }
}
