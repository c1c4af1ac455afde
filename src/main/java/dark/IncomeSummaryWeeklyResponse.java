/*
 * Envelope for the weekly summary endpoint as Gson maps it; it exposes only the list of daily
 * summaries and gives value equality over data, success and errors.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class IncomeSummaryWeeklyResponse {
   @SerializedName("data")
   private List<IncomeSummary> data;
   @SerializedName("success")
   private boolean success;
   @SerializedName("errors")
   private List<Object> errors;

   public final List<IncomeSummary> getData() {
      return this.data;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof IncomeSummaryWeeklyResponse) {
            IncomeSummaryWeeklyResponse response = (IncomeSummaryWeeklyResponse)other;
            // The lists compare element by element through their own equals, so order matters, and
            // a null list equals only null.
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
      List<IncomeSummary> summaries = this.data;
      int errorsHash = 0;
      // Example: with data and errors null and success true, the result is (0 * 31 + 1) * 31 + 0 =
      // 31; with success false it is 0.
      int result = (summaries != null ? summaries.hashCode() : 0) * 31;
      int successHash = 0;
      if (this.success) {
         successHash = 1;
      }

      result = (result + successHash) * 31;
      List<Object> errorList = this.errors;
      if (errorList != null) {
         errorsHash = errorList.hashCode();
      }

      return result + errorsHash;
   }

   @Override
   public String toString() {
      // Prints the full nested lists, which can be long for a week of summaries.
      return "IncomeSummaryWeeklyResponse(data=" + this.data + ", success=" + this.success + ", errors=" + this.errors + ')';
   }
}
