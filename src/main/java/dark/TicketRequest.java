/*
 * Gson ticket request body with a subject, a list of tags and a list of name/value fields,
 * compared by value on all three. List equality follows the lists' own equals, so both order and
 * contents count.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TicketRequest {
   @SerializedName("subject")
   private final String subject;
   @SerializedName("tags")
   private final List<String> tags;
   @SerializedName("fields")
   private final List<TicketField> fields;

   public TicketRequest(
           String subject,
           List<String> tags,
           List<TicketField> fields) {
      this.subject = subject;
      this.tags = tags;
      this.fields = fields;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof TicketRequest) {
            TicketRequest request = (TicketRequest)other;
            if (Intrinsics.areEqual(this.subject, request.subject)
                    && Intrinsics.areEqual(this.tags, request.tags)
                    && Intrinsics.areEqual(this.fields, request.fields)) {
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
      String text = this.subject;
      int result = ((text != null ? text.hashCode() : 0) * 31);
      List<String> tagList = this.tags;
      // Fields fold in order with multiplier 31, with nulls counting as 0. A subject with hash h
      // and two null lists gives h*31*31.
      result = (result + (tagList != null ? tagList.hashCode() : 0)) * 31;
      List<TicketField> fieldList = this.fields;
      return result + (fieldList != null ? fieldList.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "TicketRequest(subject=" + this.subject + ", tags=" + this.tags + ", fields=" + this.fields + ")";
   }
}
