/*
 * Holds one form answer as a key and a value, compared by content so that equal pairs match in
 * collections and maps.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class FormDetailEntity {
   private final String key;
   private final String value;

   public FormDetailEntity(String key, String value) {
      this.key = key;
      this.value = value;
   }

   public final String getKey() {
      return this.key;
   }

   public final String getValue() {
      return this.value;
   }

   @Override
   public String toString() {
      return "FormDetailEntity(key=" + this.key + ", value=" + this.value + ")";
   }

   @Override
   public int hashCode() {
      String part = this.key;
      // The hash is 31 × key hash + value hash, with null counting as 0, so equal entities always
      // hash alike.
      int result = (part != null ? part.hashCode() : 0) * 31;
      part = this.value;
      return result + (part != null ? part.hashCode() : 0);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof FormDetailEntity) {
            FormDetailEntity entity = (FormDetailEntity)other;
            // Intrinsics.areEqual treats two nulls as equal, so (null, null) equals another (null,
            // null).
            if (Intrinsics.areEqual(this.key, entity.key) && Intrinsics.areEqual(this.value, entity.value)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
