/*
 * Score variant holding one string value, with value-based equals and hashCode and a toString that
 * prints it as Poor(value=...).
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PoorValue extends Score {

   private final String value;

   @Override
   public String getValue()    {
      return this.value;
   }

   public PoorValue(String value) {
      // Score is built through its marker constructor, with null passed as the marker.
      super((DefaultConstructorMarker) null);
      this.value = value;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PoorValue) {
            PoorValue that = (PoorValue)other;
            if (Intrinsics.areEqual(this.getValue(), that.getValue())) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      String value = this.getValue();
      // A null value hashes to 0, and two instances with null values are equal.
      return value != null ? value.hashCode() : 0;
   }

   public String toString() {
      return "Poor(value=" + this.getValue() + ")";
   }
}
