/*
 * Gson model of a peak-hour flag together with its description text. equals and hashCode use both
 * fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PeakHourEntity {

   @SerializedName("description")
   private String description;

   @SerializedName("status")
   private boolean status;

   public final String getDescription() {
      return this.description;
   }

   public final boolean getStatus() {
      return this.status;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof PeakHourEntity) {
            PeakHourEntity that = (PeakHourEntity)other;
            if(Intrinsics.areEqual(this.description, that.description) && this.status == that.status) {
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
      String text = this.description;
      int result;
      if(text != null) {
         result = text.hashCode();
      } else {
         result = 0;
      }

      // The flag contributes 1 for true and 0 for false. Example: a null description with status
      // true gives 0*31 + 1 = 1.
      int statusValue = this.status ? 1 : 0;
      int statusHash = statusValue;
      if(statusValue != 0) {
         statusHash = 1;
      }

      return result * 31 + statusHash;
   }

   @Override
   public String toString() {
      return "PeakHourEntity(description=" + this.description + ", status=" + this.status + ")";
   }
}
