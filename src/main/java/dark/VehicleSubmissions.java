/*
 * Wraps the list of submission entities found under the JSON "submissions" key, with equality,
 * hash and string form all delegating to that list.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final /* data */ class VehicleSubmissions {
   @SerializedName(
      value = "submissions"
   )
   private List<SubmissionEntity> submissions;

   public final List<SubmissionEntity> getSubmissions() {
      return this.submissions;
   }

   public boolean equals(Object o) {
      if(this != o) {
         if(o instanceof VehicleSubmissions) {
            VehicleSubmissions other = (VehicleSubmissions)o;
            if(Intrinsics.areEqual(this.submissions, other.submissions)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      List list = this.submissions;
      return list != null?list.hashCode():0;
   }

   public String toString() {
      return "VehicleSubmissions(submissions=" + this.submissions + ")";
   }
}
