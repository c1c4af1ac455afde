/*
 * Mutable city value holding an integer id and a name. CityListMapper builds it from
 * CityDetailEntity, and the city repository returns lists of it. Equality and hashing use both
 * fields.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class CityDetail {
   private int id;
   private String cityName;

   public CityDetail(int id, String cityName) {
      this.id = id;
      this.cityName = cityName;
   }

   public final int getId() {
      return this.id;
   }

   /**
    * Both setters change fields used by hashCode, so a CityDetail edited while it is a hash key or
    * set member can no longer be found there.
    */
   public final void setId(int id) {
      this.id = id;
   }

   public final String getCityName() {
      return this.cityName;
   }

   public final void setCityName(String cityName) {
      this.cityName = cityName;
   }

   /**
    * The no-argument form gives id 0 and an empty, non-null name.
    */
   public CityDetail() {
      this(0, "");
   }

   @Override
   public boolean equals(Object other) {
      CityDetail detail;
      if(this != other) {
         if(other instanceof CityDetail) {
            detail = (CityDetail)other;
            // Intrinsics.areEqual counts two null names as equal.
            if(this.id == detail.id && Intrinsics.areEqual(this.cityName, detail.cityName)) {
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
      String name = this.cityName;
      int nameHash;
      if(name != null) {
         nameHash = name.hashCode();
      } else {
         nameHash = 0;
      }

      // A null name hashes to 0; for id 2 and a null name the result is 2 * 31 + 0 = 62.
      return idHash * 31 + nameHash;
   }

   @Override
   public String toString() {
      return "CityDetail(id=" + this.id + ", cityName=" + this.cityName + ")";
   }
}
