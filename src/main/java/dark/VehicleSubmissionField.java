/*
 * Carries one name/value string pair, serialized under the JSON keys "name" and "value", with
 * equality over both strings.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final /* data */ class VehicleSubmissionField {
   @SerializedName(
      value = "name"
   )
   private final String name;
   @SerializedName(
      value = "value"
   )
   private final String value;

   public VehicleSubmissionField(String name, String value) {
      this.name = name;
      this.value = value;
   }

   public boolean equals(Object o) {
      if(this != o) {
         if(o instanceof VehicleSubmissionField) {
            VehicleSubmissionField other = (VehicleSubmissionField)o;
            if(Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.value, other.value)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      int valueHash = 0;
      String text = this.name;
      // The hash is 31 times the name's hash plus the value's hash, with null counting as 0; for
      // name "a" (97) and a null value it is 97*31 + 0 = 3007.
      int nameHash = (text != null?text.hashCode():0) * 31;
      text = this.value;
      if(text != null) {
         valueHash = text.hashCode();
      }

      return nameHash + valueHash;
   }

   public String toString() {
      return "VehicleSubmissionField(name=" + this.name + ", value=" + this.value + ")";
   }
}
