/*
 * Gson model for the performance endpoint's body: a success flag and the PerformanceDataEntity
 * payload, with value-style equality over both.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PerformanceDataResponse {

   @SerializedName("success")
   private boolean success;
   @SerializedName("data")
   private PerformanceDataEntity data;

   /**
    * Only the payload has a getter; success takes part only in equals, hashCode and toString.
    */
   public final PerformanceDataEntity getData() {
      return this.data;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PerformanceDataResponse) {
            PerformanceDataResponse that = (PerformanceDataResponse)other;
            if (this.success == that.success && Intrinsics.areEqual(this.data, that.data)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      int success = this.success ? 1 : 0;
      // The conditional leaves the 0-or-1 value unchanged. A successful response with a null
      // payload therefore hashes to 31, and an unsuccessful one to 0.
      int result = (success != 0 ? 1 : success) * 31;
      PerformanceDataEntity data = this.data;
      return result + (data != null ? data.hashCode() : 0);
   }

   public String toString() {
      return "PerformanceDataResponse(success=" + this.success + ", data=" + this.data + ")";
   }
}
