/*
 * Gson-mapped entry that pairs a service type with a radius in meters, read from service_type and
 * radius_in_meters. Equality compares radius with Float.compare, so two NaN radii are equal while
 * 0.0 and -0.0 differ.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import java.lang.Integer;

final class GeofenceThreshold {
   /**
    * A JSON entry without one of these keys leaves that field at 0.
    */
   @SerializedName("service_type")
   private int serviceType;
   @SerializedName("radius_in_meters")
   private float radius;

   public final int getServiceType() {
      return this.serviceType;
   }

   public final float getRadius() {
      return this.radius;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof GeofenceThreshold) {
            GeofenceThreshold threshold = (GeofenceThreshold)other;
            if (this.serviceType == threshold.serviceType && Float.compare(this.radius, threshold.radius) == 0) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(this.serviceType) * 31 + FloatHasher.hashFloat(this.radius);
   }

   @Override
   public String toString() {
      return "Threshold(serviceType=" + this.serviceType + ", radius=" + this.radius + ")";
   }
}
