/*
 * Immutable request body that pairs a numeric reason id with a free-text reason. Gson writes the
 * two fields under the JSON keys "id" and "reason", and equals, hashCode and toString all use both
 * fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CancelJobRequest {

   @SerializedName("id")
   private final int cancellationReasonId;

   @SerializedName("reason")
   private final String cancellationReason;

   public CancelJobRequest(int cancellationReasonId, String cancellationReason) {
      this.cancellationReasonId = cancellationReasonId;
      this.cancellationReason = cancellationReason;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof CancelJobRequest) {
            CancelJobRequest that = (CancelJobRequest)other;
            // Both fields must match. areEqual treats two null reasons as equal, so two requests
            // with the same id and a null reason are equal.
            if(this.cancellationReasonId == that.cancellationReasonId && Intrinsics.areEqual(this.cancellationReason, that.cancellationReason)) {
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
      int reasonId = this.cancellationReasonId;
      String reason = this.cancellationReason;
      int reasonHash;
      if(reason != null) {
         reasonHash = reason.hashCode();
      } else {
         reasonHash = 0;
      }

      // Example: id 2 with a null reason gives 2 * 31 + 0 = 62. Both fields feed into the hash, so
      // equal requests give the same value.
      return reasonId * 31 + reasonHash;
   }

   @Override
   public String toString() {
      return "CancelJobRequest(cancellationReasonId=" + this.cancellationReasonId + ", cancellationReason=" + this.cancellationReason + ")";
   }
}
