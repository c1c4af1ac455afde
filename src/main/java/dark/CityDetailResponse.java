/*
 * Gson-mapped body of the cities endpoints: the list of CityDetailEntity found under the JSON key
 * data, with value equality on that list.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CityDetailResponse {
   /**
    * Stays null if the JSON has no data key.
    */
   @SerializedName("data")
   private List<CityDetailEntity> cities;

   public final List<CityDetailEntity> getCities() {
      return this.cities;
   }

   @Override
   public boolean equals(Object other) {
      CityDetailResponse response;
      if(this != other) {
         if(other instanceof CityDetailResponse) {
            response = (CityDetailResponse)other;
            if(Intrinsics.areEqual(this.cities, response.cities)) {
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
      // A null list hashes to 0; otherwise the list's own element-based hash is used.
      List list = this.cities;
      int hash;
      if(list != null) {
         hash = list.hashCode();
      } else {
         hash = 0;
      }

      return hash;
   }

   @Override
   public String toString() {
      // Log output shows this object under the label CityDetailResponseEntity.
      return "CityDetailResponseEntity(cities=" + this.cities + ")";
   }
}
