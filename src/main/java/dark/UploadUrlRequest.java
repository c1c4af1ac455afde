/*
 * Gson request body naming the file an upload URL is wanted for, serialised as file_name.
 * FileUploadRepositoryImpl fills it with the file's base name.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class UploadUrlRequest {
   @SerializedName("file_name")
   private final String fileName;

   public UploadUrlRequest(String fileName) {
      this.fileName = fileName;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof UploadUrlRequest) {
            UploadUrlRequest request = (UploadUrlRequest)other;
            if (Intrinsics.areEqual(this.fileName, request.fileName)) {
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
      String name = this.fileName;
      // A null name hashes to 0, which matches equals treating two null names as equal.
      return name != null ? name.hashCode() : 0;
   }

   @Override
   public String toString() {
      return "UploadURLRequest(fileName=" + this.fileName + ")";
   }
}
