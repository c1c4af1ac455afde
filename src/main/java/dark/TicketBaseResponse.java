/*
 * Holds a ticket response that Gson reads from the "data", "success" and "errors" keys. Only data
 * has a getter, and instances are compared by all three fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TicketBaseResponse {
   public final TicketData getData() {
      return this.data;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof TicketBaseResponse) {
            TicketBaseResponse response = (TicketBaseResponse)other;
            // Any one differing field makes the responses unequal; a null field compares equal
            // only to null.
            if (!Intrinsics.areEqual(this.data, response.data) || this.success != response.success || !Intrinsics.areEqual(this.errors, response.errors)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      TicketData data = this.data;
      int result;
      if (data != null) {
         result = data.hashCode();
      } else {
         result = 0;
      }

      result *= 31;
      int successHash = this.success ? 1 : 0;

      // Combines the parts as (dataHash * 31 + successHash) * 31 + errorsHash. For example, null
      // data, success true and null errors give (0 * 31 + 1) * 31 + 0 = 31.
      result = (result + successHash) * 31;
      List<Object> errors = this.errors;
      int errorsHash;
      if (errors != null) {
         errorsHash = errors.hashCode();
      } else {
         errorsHash = 0;
      }

      return result + errorsHash;
   }

   @Override
   public String toString() {
      return "TicketBaseResponse(data=" + this.data + ", success=" + this.success + ", errors=" + this.errors + ")";
   }

   @SerializedName("errors")
   private List<Object> errors;
   @SerializedName("success")
   private boolean success;
   @SerializedName("data")
   private TicketData data;
}
