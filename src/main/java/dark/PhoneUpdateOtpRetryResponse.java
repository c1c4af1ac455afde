/*
 * Gson-mapped reply to an OTP retry that carries the retry entity under data, a success flag and a
 * list of error strings, with value equality and hashing over all three.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneUpdateOtpRetryResponse {
   @SerializedName("data")
   private PhoneUpdateOtpRetryEntity data;
   @SerializedName("success")
   private boolean success;
   @SerializedName("errors")
   private List<String> errors;

   public final PhoneUpdateOtpRetryEntity getData() {
      return this.data;
   }

   /**
    * False unless the JSON sets it, because a boolean field defaults to false.
    */
   public final boolean getSuccess() {
      return this.success;
   }

   public final List<String> getErrors() {
      return this.errors;
   }

   @Override
   public boolean equals(Object other) {
      // Compares data and errors with the null-tolerant Intrinsics.areEqual and compares success
      // with ==; any mismatch, or an object of another type, gives false.
      if(this != other) {
         if(other instanceof PhoneUpdateOtpRetryResponse) {
            PhoneUpdateOtpRetryResponse response = (PhoneUpdateOtpRetryResponse)other;
            if(!Intrinsics.areEqual(this.data, response.data) || this.success != response.success || !Intrinsics.areEqual(this.errors, response.errors)) {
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
      PhoneUpdateOtpRetryEntity data = this.data;
      int result = (data != null ? data.hashCode() : 0) * 31;
      int successHash = this.success ? 1 : 0;
      result = (result + successHash) * 31;
      List<String> errors = this.errors;
      return result + (errors != null ? errors.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "PhoneUpdateOtpRetryResponse(data=" + this.data + ", success=" + this.success + ", errors=" + this.errors + ")";
   }
}
