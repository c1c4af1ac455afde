/*
 * Gson request body holding one photo URL, with value equality on that URL.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoReceiptUploadRequest {
   /**
    * Serialized by Gson under the JSON key photo_url.
    */
   @SerializedName("photo_url")
   private final String photoUrl;

   public PhotoReceiptUploadRequest(String photoUrl) {
      super();
      this.photoUrl = photoUrl;
   }

   @Override
   public String toString() {
      return "PhotoReceiptUploadRequest(photoUrl=" + this.photoUrl + ")";
   }

   @Override
   public int hashCode() {
      String value = this.photoUrl;
      // A null URL hashes to 0, matching equals, where two null URLs compare equal through
      // Intrinsics.areEqual.
      return value != null?value.hashCode():0;
   }

   @Override
   public boolean equals(Object other) {
      return this != other?(other instanceof PhotoReceiptUploadRequest?Intrinsics.areEqual(this.photoUrl, ((PhotoReceiptUploadRequest)other).photoUrl):false):true;
   }
}
