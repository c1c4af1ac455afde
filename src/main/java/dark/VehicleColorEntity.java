/*
 * Gson-mapped colour entry read from the "id" and "name" JSON keys, with value equality and
 * hashing over both fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Has no setters; its values come from the JSON keys through Gson, or stay null when a key is
 * absent.
 */
public final class VehicleColorEntity {
   @SerializedName("id")
   private String id;
   @SerializedName("name")
   private String name;

   public final String getId() {
      return this.id;
   }

   public final String getName() {
      return this.name;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if(this != other) {
         equal: {
            if(other instanceof VehicleColorEntity) {
               VehicleColorEntity that = (VehicleColorEntity)other;
               if(Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.name, that.name)) {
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
      int nameHash = 0;
      int idHash;
      if(value != null) {
         idHash = value.hashCode();
      } else {
         idHash = 0;
      }

      value = this.name;
      if(value != null) {
         nameHash = value.hashCode();
      }

      // E.g. a null id and name "A" (hash 65) give 0 * 31 + 65 = 65.
      return idHash * 31 + nameHash;
   }

   @Override
   public String toString() {
      return "VehicleColorEntity(id=" + this.id + ", name=" + this.name + ")";
   }
}
