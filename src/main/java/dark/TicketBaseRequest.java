/*
 * Wraps one TicketRequest for Gson serialization under the key "ticket", with value-style equals,
 * hashCode and toString.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TicketBaseRequest {
   public TicketBaseRequest(TicketRequest ticket) {
      super();
      this.ticket = ticket;
   }

   @Override
   public boolean equals(Object other) {
      // Two requests are equal when their tickets are equal; two null tickets count as equal.
      if (this != other) {
         if (other instanceof TicketBaseRequest) {
            TicketBaseRequest request = (TicketBaseRequest)other;
            if (!Intrinsics.areEqual(this.ticket, request.ticket)) {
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
      TicketRequest ticket = this.ticket;
      int result;
      if (ticket != null) {
         result = ticket.hashCode();
      } else {
         // A null ticket hashes to 0, which matches equals treating two nulls as equal.
         result = 0;
      }

      return result;
   }

   @Override
   public String toString() {
      return "TicketBaseRequest(ticket=" + this.ticket + ")";
   }

   @SerializedName("ticket")
   private final TicketRequest ticket;
}
