/*
 * Gson name/value pair for one ticket field, compared by value on both parts. toString prints the
 * name under the label key.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class TicketField {
   @SerializedName("name")
   private final String name;
   @SerializedName("value")
   private final String value;

   public TicketField(String name, String value) {
      this.name = name;
      this.value = value;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof TicketField) {
            TicketField field = (TicketField)other;
            if (Intrinsics.areEqual(this.name, field.name) && Intrinsics.areEqual(this.value, field.value)) {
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
      String text = this.name;
      // The hash is 31 times the name hash plus the value hash, with nulls counting as 0. For
      // example, name "a" (hash 97) with a null value gives 97*31 = 3007.
      int result = (text != null ? text.hashCode() : 0) * 31;
      text = this.value;
      return result + (text != null ? text.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "Field(key=" + this.name + ", value=" + this.value + ")";
   }
}
