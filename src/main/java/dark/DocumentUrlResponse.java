/*
 * Gson model of the URL response envelope: the data object with the file id and URL, a success
 * flag and an error list. Equality is by value over all three fields. Only getData is exposed;
 * success and errors are read only by equals, hashCode and toString.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentUrlResponse {
   @SerializedName("data")
   private EncryptedUrl encryptedURL;
   @SerializedName("success")
   private boolean success;
   @SerializedName("errors")
   private List<ApiError> errors;

   public final EncryptedUrl getData() {
      return this.encryptedURL;
   }

   @Override
   public String toString() {
      return "DocumentURLResponse(encryptedURL="
              + this.encryptedURL
              + ", success="
              + this.success
              + ", errors="
              + this.errors
              + ")";
   }

   @Override
   public int hashCode() {
      EncryptedUrl url = this.encryptedURL;
      // hashCode folds the fields in declaration order with multiplier 31, counting null as 0 and
      // the boolean as 1 or 0. For example, null data, success true and null errors give
      // (0*31+1)*31+0 = 31.
      int urlHash = (url != null ? url.hashCode() : 0) * 31;
      boolean isSuccess = this.success;
      int result;
      if (isSuccess) {
         result = 1;
      } else {
         result = isSuccess ? 1 : 0;
      }

      result = (urlHash + result) * 31;
      List<ApiError> errorList = this.errors;
      return result + (errorList != null ? errorList.hashCode() : 0);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DocumentUrlResponse) {
            DocumentUrlResponse response = (DocumentUrlResponse)other;
            if (Intrinsics.areEqual(this.encryptedURL, response.encryptedURL)
                    && this.success == response.success
                    && Intrinsics.areEqual(this.errors, response.errors)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
