/*
 * Gson-mapped response to an OTP request: a success flag, a list of LoginOtpError entries and a
 * LoginOtpData payload. The fields are non-final and no constructor is declared, so Gson populates
 * them and getters expose each. equals and hashCode cover all three fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LoginOtpResponse {
   @SerializedName("success")
   private boolean success;
   @SerializedName("errors")
   private List<LoginOtpError> errors;
   @SerializedName("data")
   private LoginOtpData data;

   public final boolean getSuccess() {
      return this.success;
   }

   public final List<LoginOtpError> getErrors() {
      return this.errors;
   }

   public final LoginOtpData getData() {
      return this.data;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this != other) {
         if (other instanceof LoginOtpResponse) {
            LoginOtpResponse that = (LoginOtpResponse)other;
            if (this.success == that.success && Intrinsics.areEqual(this.errors, that.errors) && Intrinsics.areEqual(this.data, that.data)) {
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
      // success maps to 1 or 0. With success true and both other fields null, the result is
      // (1*31+0)*31+0 = 961.
      int successHash = this.success ? 1 : 0;
      List<LoginOtpError> errors = this.errors;
      int dataHash = 0;
      int errorsHash;
      if (errors != null) {
         errorsHash = errors.hashCode();
      } else {
         errorsHash = 0;
      }

      LoginOtpData data = this.data;
      if (data != null) {
         dataHash = data.hashCode();
      }

      return (successHash * 31 + errorsHash) * 31 + dataHash;
   }

   @Override
   public String toString() {
      return "LoginOtpResponse(success=" + this.success + ", errors=" + this.errors + ", data=" + this.data + ")";
   }
}
