/*
 * Holds the upload URL that Gson reads from the JSON key url. Equality and hashing follow that
 * string, and a null URL hashes to zero.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class UploadUrlData {
   @SerializedName("url")
   private String url;

   public final String getUrl() {
      return this.url;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof UploadUrlData) {
            UploadUrlData data = (UploadUrlData)other;
            if(!Intrinsics.areEqual(this.url, data.url)) {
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
      String url = this.url;
      return url != null?url.hashCode():0;
   }

   @Override
   public String toString() {
      // Prints as Data(uploadUrl=...), a label that differs from both the class name and the JSON
      // key.
      return "Data(uploadUrl=" + this.url + ")";
   }
}
