/*
 * Holds one disclaimer entry parsed from JSON, with the text and service type read from the
 * "disclaimer" and "service_type" keys. Equality and hashing cover both fields, so two entries
 * parsed from identical JSON compare equal.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import java.lang.Integer;
import kotlin.jvm.internal.Intrinsics;

public final class BookingDisclaimerEntity {
   @SerializedName("disclaimer")
    private String disclaimer;
   @SerializedName("service_type")
   private int serviceType;

   public final int getServiceType() {
      return this.serviceType;
   }

    public final String getDisclaimer() {
      return this.disclaimer;
   }

   @Override
   public boolean equals( Object o) {
      // The same reference is equal at once. Otherwise the other object must be this type, with
      // the same service type and a null-safe equal disclaimer.
      if(this != o) {
         if(o instanceof BookingDisclaimerEntity) {
             BookingDisclaimerEntity other = (BookingDisclaimerEntity)o;
            if(this.serviceType != other.serviceType || !Intrinsics.areEqual(this.disclaimer, other.disclaimer)) {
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
      int serviceTypeHash = Integer.hashCode(this.serviceType);
      String disclaimer = this.disclaimer;
      // A null disclaimer hashes as 0, so service type 3 with no text gives 3 * 31 + 0 = 93.
      return (serviceTypeHash * 31 + (disclaimer != null?disclaimer.hashCode():0));
   }

   @Override
   public String toString() {
      return "BookingDisclaimerEntity(serviceType=" + this.serviceType + ", disclaimer=" + this.disclaimer + ")";
   }
}
