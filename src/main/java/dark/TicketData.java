/*
 * Gson model holding a created ticket's id, with value equality on that id. A null id hashes to 0,
 * and two null ids compare equal.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class TicketData {
   @SerializedName("id")
   private String id;

   public final String getId() {
      return this.id;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof TicketData) {
            TicketData data = (TicketData)other;
            if (Intrinsics.areEqual(this.id, data.id)) {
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
      String value = this.id;
      return value != null ? value.hashCode() : 0;
   }

   @Override
   public String toString() {
      return "Data(id=" + this.id + ")";
   }
}
