/*
 * Gson-mapped, serializable item of a JSON schema array, holding the "enum" value list and the
 * "enumNames" list. It is compared and hashed by the two lists together.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class JsonSchemaArrayItem implements Serializable {
   @SerializedName("enum")
   private ArrayList<String> enumValues;
   @SerializedName("enumNames")
   private ArrayList<String> enumNames;

   public final ArrayList<String> getEnumValues() {
      return this.enumValues;
   }

   public final ArrayList<String> getEnumNames() {
      return this.enumNames;
   }

   @Override
   public String toString() {
      return "JSONSchemaArrayItem(enum=" + this.enumValues + ", enumNames=" + this.enumNames + ")";
   }

   @Override
   public int hashCode() {
      ArrayList<String> values = this.enumValues;
      // Computes 31 times the values hash plus the names hash, with 0 for a null list. For
      // example, both null gives 0, and null values with a names hash of 5 gives 5.
      int result = (values != null ? values.hashCode() : 0) * 31;
      values = this.enumNames;
      return result + (values != null ? values.hashCode() : 0);
   }

   @Override
   public boolean equals(Object other) {
      // The same instance is equal; otherwise both lists must match by Intrinsics.areEqual, where
      // two nulls count as equal, which keeps equals in line with hashCode.
      if (this != other) {
         if (other instanceof JsonSchemaArrayItem) {
            JsonSchemaArrayItem item = (JsonSchemaArrayItem)other;
            if (Intrinsics.areEqual(this.enumValues, item.enumValues) && Intrinsics.areEqual(this.enumNames, item.enumNames)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
