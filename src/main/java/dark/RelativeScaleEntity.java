/*
 * Gson model for a relative-scale entry holding an id string and a value string, with equality,
 * hashing and toString over both.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class RelativeScaleEntity {

   @SerializedName("id")
   private String id;
   @SerializedName("value")
   private String value;

   public final String getId() {
      return this.id;
   }

   public final String getValue() {
      return this.value;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof RelativeScaleEntity) {
            RelativeScaleEntity that = (RelativeScaleEntity)other;
            // Both strings are compared null-safely, so two entries with null id and null value
            // are equal.
            if (Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.value, that.value)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      String id = this.id;
      // With a null id and a value whose hash is 5, the hash is 0 × 31 + 5 = 5.
      int result = (id != null ? id.hashCode() : 0) * 31;
      String value = this.value;
      return result + (value != null ? value.hashCode() : 0);
   }

   public String toString() {
      return "RelativeScaleEntity(id=" + this.id + ", value=" + this.value + ")";
   }
}
