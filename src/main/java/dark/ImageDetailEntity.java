/*
 * Pairs a photo name with its local file path; PhotoTypeFilter and ImageNameMapper match
 * pre-signed entries to these by name.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class ImageDetailEntity {
   private final String name;
   private final String path;

   public ImageDetailEntity(String name, String path) {
      this.name = name;
      this.path = path;
   }

   public final String getName() {
      return this.name;
   }

   public final String getPath() {
      return this.path;
   }

   @Override
   public String toString() {
      return "ImageDetailEntity(name=" + this.name + ", path=" + this.path + ")";
   }

   @Override
   public int hashCode() {
      String part = this.name;
      // The hash is 31 × name hash + path hash, with null counting as 0, so equal entities always
      // hash alike.
      int result = (part != null ? part.hashCode() : 0) * 31;
      part = this.path;
      return result + (part != null ? part.hashCode() : 0);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ImageDetailEntity) {
            ImageDetailEntity entity = (ImageDetailEntity)other;
            // Intrinsics.areEqual treats two nulls as equal, so (null, null) equals another (null,
            // null).
            if (Intrinsics.areEqual(this.name, entity.name) && Intrinsics.areEqual(this.path, entity.path)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
