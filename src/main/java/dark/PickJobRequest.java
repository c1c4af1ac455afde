/*
 * Immutable request body that carries a single job id under the JSON key job_id.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public final class PickJobRequest {

   @SerializedName("job_id")
   private final long jobId;

   public PickJobRequest(long jobId) {
      this.jobId = jobId;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof PickJobRequest) {
            PickJobRequest that = (PickJobRequest)other;
            if(this.jobId == that.jobId) {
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
      // Folds the high half of the long into the low half. Example: jobId 5 gives 5, while -1
      // gives 0 because its two halves cancel out.
      return (int)(this.jobId ^ this.jobId >>> 32);
   }

   @Override
   public String toString() {
      return "PickJobRequest(jobId=" + this.jobId + ")";
   }
}
