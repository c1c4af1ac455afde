/*
 * Holds a single OTP string as a value object. Gson writes it under the JSON key "otp", and
 * equality and hashing depend on that string alone.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class GoMartOtpRequest {
   @SerializedName("otp")
   private final String otp;

   public GoMartOtpRequest(String otp) {
      this.otp = otp;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof GoMartOtpRequest) {
            GoMartOtpRequest request = (GoMartOtpRequest)other;
            // Intrinsics.areEqual treats two null OTPs as equal, which agrees with hashCode
            // returning 0 for a null OTP.
            if (Intrinsics.areEqual(this.otp, request.otp)) {
               return true;
            }

            return false;
         }

         return false;
      }

      return true;
   }

   @Override
   public int hashCode() {
      String otp = this.otp;
      int hash;
      if (otp != null) {
         hash = otp.hashCode();
      } else {
         hash = 0;
      }

      return hash;
   }

   @Override
   public String toString() {
      return "GoMartValidateOtpRequest(otp=" + this.otp + ")";
   }
}
