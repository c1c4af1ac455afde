/*
 * Gson-mapped request body with a single otp_token field; equality and hashing depend only on that
 * token.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ResendOtpRequest {
   @SerializedName("otp_token")
   private final String otpToken;

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this != other) {
         if (other instanceof ResendOtpRequest) {
            ResendOtpRequest that = (ResendOtpRequest)other;
            if (Intrinsics.areEqual(this.otpToken, that.otpToken)) {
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
      // The hash is the token's own String hash, or 0 for a null token, so requests with equal
      // tokens hash alike.
      String token = this.otpToken;
      int tokenHash;
      if (token != null) {
         tokenHash = token.hashCode();
      } else {
         tokenHash = 0;
      }

      return tokenHash;
   }

   @Override
   public String toString() {
      return "ResendOtpRequest(token=" + this.otpToken + ")";
   }

   public ResendOtpRequest(String token) {
      this.otpToken = token;
   }
}
