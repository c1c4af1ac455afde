/*
 * Gson-mapped vehicle model with a name and an id from the "name" and "id" JSON keys, compared and
 * hashed by both.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleModelEntity {
   @SerializedName("name")
   private String name;
   @SerializedName("id")
   private String id;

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
            if(other instanceof VehicleModelEntity) {
               VehicleModelEntity that = (VehicleModelEntity)other;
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

      // id is weighted by 31: id "1" with a null name gives 49 * 31 = 1519, while a null id with
      // name "1" gives 49.
      return idHash * 31 + nameHash;
   }

   @Override
   public String toString() {
      return "VehicleModelEntity(id=" + this.id + ", name=" + this.name + ")";
   }
}
