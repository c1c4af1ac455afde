/*
 * Gson model of the shuffle-card response envelope: data, a success flag and an untyped errors
 * list, with getters for data and success only. equals and hashCode use all three fields, so
 * responses that differ only in errors are not equal.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ShuffleCardResponse2 {
   @SerializedName("data")
   private ShuffleData2 data;
   @SerializedName("errors")
   private List<Object> errors;
   @SerializedName("success")
   private boolean success;

    public final ShuffleData2 getData() {
      return this.data;
   }

    public final boolean isSuccess() {
      return this.success;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ShuffleCardResponse2) {
            ShuffleCardResponse2 response = (ShuffleCardResponse2)other;
            // data and errors compare null-safely, with two nulls equal, and success compares by
            // value.
            if (Intrinsics.areEqual(this.data, response.data) && this.success == response.success && Intrinsics.areEqual(this.errors, response.errors)) {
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
      ShuffleData2 shuffleData = this.data;
      int errorsHash = 0;
      int dataHash;
      if (shuffleData != null) {
         dataHash = shuffleData.hashCode();
      } else {
         dataHash = 0;
      }

      // true contributes 1 and false contributes 0.
      int successHash = this.success ? 1 : 0;

      List<Object> errorList = this.errors;
      if (errorList != null) {
         errorsHash = errorList.hashCode();
      }

      // Example: null data, success true and null errors give (0*31+1)*31+0 = 31.
      return (dataHash * 31 + successHash) * 31 + errorsHash;
   }

    @Override
    public String toString() {
      return "ShuffleCardResponse(data=" + this.data + ", success=" + this.success + ", errors=" + this.errors + ")";
   }
}
