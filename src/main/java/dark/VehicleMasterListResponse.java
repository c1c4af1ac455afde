/*
 * Holds a map, filled by Gson from the JSON "data" key, from string keys to raw JSON arrays;
 * equality, hashing and the string form depend only on that map.
 */
package dark;

import com.google.gson.JsonArray;
import com.google.gson.annotations.SerializedName;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final /* data */ class VehicleMasterListResponse {
   @SerializedName(
      value = "data"
   )
   private Map<String,JsonArray> data;

   public final Map<String,JsonArray> getData() {
      return this.data;
   }

   public boolean equals(Object o) {
      if(this != o) {
         if(o instanceof VehicleMasterListResponse) {
            VehicleMasterListResponse other = (VehicleMasterListResponse)o;
            if(Intrinsics.areEqual(this.data, other.data)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      Map map = this.data;
      // A null map hashes to 0, and Intrinsics.areEqual makes two instances with null maps equal.
      return map != null?map.hashCode():0;
   }

   public String toString() {
      return "VehicleMasterListResponse(data=" + this.data + ")";
   }
}
