/*
 * Gson-mapped image id, expiry and URL, with value semantics written out by hand. equals and
 * hashCode cover the same three fields, so equal objects always hash alike.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ImageUrlData {
   @SerializedName("image_id")
   private String imageId;
   @SerializedName("expiry")
   private long expiry;
   @SerializedName("url")
   private String url;

   public boolean equals(Object other) {
      // The same reference is equal at once; otherwise all three fields must match.
      if (this != other) {
         if (other instanceof ImageUrlData) {
            ImageUrlData data = (ImageUrlData) other;
            if (!Intrinsics.areEqual(this.url, data.url) || this.expiry != data.expiry || !Intrinsics.areEqual(this.imageId, data.imageId)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public final String getImageId() {
      return this.imageId;
   }

   public final String getUrl() {
      return this.url;
   }

   /**
    * Null strings count as 0, and the long expiry is folded into an int by XOR-ing its high and
    * low halves.
    */
   public int hashCode() {
      String url = this.url;
      int imageIdHash = 0;
      int urlHash;
      if (url != null) {
         urlHash = url.hashCode();
      } else {
         urlHash = 0;
      }

      long expiry = this.expiry;
      String imageId = this.imageId;
      if (imageId != null) {
         imageIdHash = imageId.hashCode();
      }

      // For a null url, expiry 5 and a null imageId the hash is (0*31 + (5 ^ 0))*31 + 0 = 155.
      return (urlHash * 31 + (int) (expiry ^ expiry >>> 32)) * 31 + imageIdHash;
   }

   public String toString() {
      String url = this.url;
      long expiry = this.expiry;
      String imageId = this.imageId;
      StringBuilder builder = new StringBuilder();
      builder.append("ImageUrlData(url=");
      builder.append(url);
      builder.append(", expiry=");
      builder.append(expiry);
      builder.append(", imageId=");
      builder.append(imageId);
      builder.append(")");
      return builder.toString();
   }
}
