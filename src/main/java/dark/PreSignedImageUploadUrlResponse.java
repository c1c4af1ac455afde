/*
 * Wraps the data object that Gson reads from the JSON key data, through which the upload URL is
 * reached. Equality, hash and text form depend on that one field alone.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PreSignedImageUploadUrlResponse {
   @SerializedName("data")
   private UploadUrlData data;

   public final UploadUrlData getData() {
      return this.data;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof PreSignedImageUploadUrlResponse) {
            PreSignedImageUploadUrlResponse response = (PreSignedImageUploadUrlResponse)other;
            if(!Intrinsics.areEqual(this.data, response.data)) {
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
      UploadUrlData data = this.data;
      // A missing data object hashes to zero, so two responses without data are equal and hash
      // alike.
      return data != null?data.hashCode():0;
   }

   @Override
   public String toString() {
      return "PreSignedImageUploadUrlResponse(data=" + this.data + ")";
   }
}
