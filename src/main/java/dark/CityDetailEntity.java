/*
 * Gson-mapped city record from the cities response, filled from the JSON keys id and name.
 * CityListMapper copies both fields into a CityDetail.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CityDetailEntity {
   /**
    * With no constructor or setters, only reflective deserialization fills these; a missing id
    * stays 0 and a missing name stays null.
    */
   @SerializedName("id")
   private int id;
   @SerializedName("name")
   private String name;

   public final int getId() {
      return this.id;
   }

   public final String getName() {
      return this.name;
   }

   @Override
   public boolean equals(Object other) {
      CityDetailEntity entity;
      if(this != other) {
         if(other instanceof CityDetailEntity) {
            entity = (CityDetailEntity)other;
            // Both fields must match; two null names count as equal.
            if(this.id == entity.id && Intrinsics.areEqual(this.name, entity.name)) {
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
      int idHash = this.id;
      String value = this.name;
      int nameHash;
      if(value != null) {
         nameHash = value.hashCode();
      } else {
         nameHash = 0;
      }

      // A null name adds 0, so id 7 with a null name hashes to 7 * 31 = 217.
      return idHash * 31 + nameHash;
   }

   @Override
   public String toString() {
      return "CityDetailEntity(id=" + this.id + ", name=" + this.name + ")";
   }
}
