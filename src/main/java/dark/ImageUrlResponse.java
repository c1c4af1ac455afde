/*
 * Gson-mapped response envelope holding an ImageUrlData payload, a list of ConversationsError and
 * a success flag. equals, hashCode and toString all use those three fields, and data is compared
 * through ImageUrlData's own equals. Only the payload has an accessor.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ImageUrlResponse {
   @SerializedName("data")
   private ImageUrlData data;
   @SerializedName("errors")
   private List<ConversationsError> errors;
   @SerializedName("success")
   private boolean success;

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ImageUrlResponse) {
            ImageUrlResponse response = (ImageUrlResponse) other;
            // The errors list is compared with List.equals, so element order matters.
            if (!Intrinsics.areEqual(this.data, response.data) || this.success != response.success || !Intrinsics.areEqual(this.errors, response.errors)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public final ImageUrlData getData() {
      return this.data;
   }

   public int hashCode() {
      ImageUrlData data = this.data;
      int errorsHash = 0;
      int dataHash;
      if (data != null) {
         dataHash = data.hashCode();
      } else {
         dataHash = 0;
      }

      // The flag hashes as 1 or 0.
      int successHash = this.success ? 1 : 0;

      List<ConversationsError> errors = this.errors;
      if (errors != null) {
         errorsHash = errors.hashCode();
      }

      // With null data, success true and null errors the hash is (0*31 + 1)*31 + 0 = 31.
      return (dataHash * 31 + successHash) * 31 + errorsHash;
   }

   public String toString() {
      ImageUrlData data = this.data;
      boolean success = this.success;
      List<ConversationsError> errors = this.errors;
      StringBuilder builder = new StringBuilder();
      builder.append("ImageUrlResponse(data=");
      builder.append(data);
      builder.append(", success=");
      builder.append(success);
      builder.append(", errors=");
      builder.append(errors);
      builder.append(")");
      return builder.toString();
   }
}
