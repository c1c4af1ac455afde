/*
 * Gson model of a stored file's id and URL, returned by both the upload-URL and download-URL
 * endpoints and compared by value on both fields. In the upload chain, the id is kept for the
 * confirm step and the url is passed to resolveContentType.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class EncryptedUrl {
   @SerializedName("id")
   private String id;
   @SerializedName("url")
   private String url;

   public final String getId() {
      return this.id;
   }

   public final String getUrl() {
      return this.url;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof EncryptedUrl) {
            EncryptedUrl encryptedUrl = (EncryptedUrl)other;
            if (Intrinsics.areEqual(this.id, encryptedUrl.id) && Intrinsics.areEqual(this.url, encryptedUrl.url)) {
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
      String value = this.id;
      // The hash is 31 times the id hash plus the url hash, with null fields counting as 0.
      int result = (value != null ? value.hashCode() : 0) * 31;
      value = this.url;
      return result + (value != null ? value.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "EncryptedURL(id=" + this.id + ", url=" + this.url + ")";
   }
}
