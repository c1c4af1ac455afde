/*
 * Outer wrapper holding a VehicleSubmissions object under the JSON "data" key, so the list is
 * reached through getData().getSubmissions().
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final /* data */ class VehicleSubmissionsResponse {
   @SerializedName(
      value = "data"
   )
   private VehicleSubmissions data;

   public final VehicleSubmissions getData() {
      return this.data;
   }

   public boolean equals(Object o) {
      if(this != o) {
         if(o instanceof VehicleSubmissionsResponse) {
            VehicleSubmissionsResponse other = (VehicleSubmissionsResponse)o;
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
      VehicleSubmissions submissions = this.data;
      // A null data hashes to 0 and equals only another response whose data is also null.
      return submissions != null?submissions.hashCode():0;
   }

   public String toString() {
      return "VehicleSubmissionsResponse(data=" + this.data + ")";
   }
}
