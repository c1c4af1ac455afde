/*
 * A Gson-mapped response envelope holding the QR data, a success flag and a list of error strings,
 * with value equality over all three.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileQRResponse {
   @SerializedName("data")
   private ProfileQRData data;
   @SerializedName("success")
   private boolean success;
   @SerializedName("errors")
   private List<String> errors;

   public final ProfileQRData getData() {
      return this.data;
   }

   @Override
   public int hashCode() {
      ProfileQRData data = this.data;
      // The hash combines data, then 1 or 0 for success, then errors, multiplying by 31 between
      // steps. For example, null data, success true and null errors give (0 + 1) * 31 + 0 = 31.
      int result = (data != null ? data.hashCode() : 0) * 31;
      int success = this.success ? 1 : 0;
      result = (result + (success != 0 ? 1 : success)) * 31;
      List<String> errors = this.errors;
      return result + (errors != null ? errors.hashCode() : 0);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ProfileQRResponse) {
            ProfileQRResponse response = (ProfileQRResponse)other;
            // All three fields must match, and a null data value or error list is equal only to
            // null.
            if (Intrinsics.areEqual(this.data, response.data) && this.success == response.success && Intrinsics.areEqual(this.errors, response.errors)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public String toString() {
      return "ProfileQRResponse(data=" + this.data + ", success=" + this.success + ", error=" + this.errors + ")";
   }
}
