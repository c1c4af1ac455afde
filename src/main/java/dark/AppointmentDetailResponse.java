/*
 * Holds the one appointment that Gson reads from the JSON "data" field. Equality, hashing and the
 * debug string all depend on that single field.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AppointmentDetailResponse {
   @SerializedName("data")
   private Appointment data;

   public final Appointment getData() {
      return this.data;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof AppointmentDetailResponse) {
            AppointmentDetailResponse that = (AppointmentDetailResponse)other;
            if (Intrinsics.areEqual(this.data, that.data)) {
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
      Appointment appointment = this.data;
      // A null appointment hashes to 0, so two responses that both lack data are equal and have
      // the same hash.
      return appointment != null ? appointment.hashCode() : 0;
   }

   @Override
   public String toString() {
      return "AppointmentDetailResponseEntity(appointment=" + this.data + ')';
   }
}
