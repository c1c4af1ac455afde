/*
 * Gson request body naming the uploaded file to get a download URL for, serialised as file_id.
 * Equality is by value on that one field.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadUrlRequest {
   @SerializedName("file_id")
   private final String fileId;

   public DownloadUrlRequest(String fileId) {
      this.fileId = fileId;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DownloadUrlRequest) {
            DownloadUrlRequest request = (DownloadUrlRequest)other;
            if (Intrinsics.areEqual(this.fileId, request.fileId)) {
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
      String id = this.fileId;
      // A null id hashes to 0, which matches equals treating two null ids as equal.
      return id != null ? id.hashCode() : 0;
   }

   @Override
   public String toString() {
      return "DownloadURLRequest(fileId=" + this.fileId + ")";
   }
}
