/*
 * Immutable value pairing a colour id with its colour text, with equality and hashing over both
 * fields.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class VehicleColor {
   private final String color;
   private final String id;

   public VehicleColor(String id, String color) {
      this.id = id;
      this.color = color;
   }

   public final String getColor() {
      return this.color;
   }

   public final String getId() {
      return this.id;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if(this != other) {
         equal: {
            if(other instanceof VehicleColor) {
               VehicleColor that = (VehicleColor)other;
               // Equal when both ids and both colours are equal or null.
               if(Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.color, that.color)) {
                  break equal;
               }
            }

            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   @Override
   public int hashCode() {
      String value = this.id;
      int colorHash = 0;
      int idHash;
      if(value != null) {
         idHash = value.hashCode();
      } else {
         idHash = 0;
      }

      value = this.color;
      if(value != null) {
         colorHash = value.hashCode();
      }

      // Null fields hash as 0; e.g. id "1" (hash 49) with a null colour gives 49 * 31 + 0 = 1519.
      return idHash * 31 + colorHash;
   }

   @Override
   public String toString() {
      return "VehicleColor(id=" + this.id + ", color=" + this.color + ")";
   }
}
