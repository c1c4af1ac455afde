/*
 * Gson-mapped remote config holding the list of per-service-type geofence thresholds and an
 * optional default radius, read from geofence_thresholds and default. It is a value class with
 * equality and hashing over both fields. The second constructor builds the empty fallback that
 * RemoteGeofenceDistanceProvider uses when parsing fails.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

final class GeofenceThresholdConfig {
   @SerializedName("geofence_thresholds")
   private final List<GeofenceThreshold> thresholds;
   @SerializedName("default")
   private final Float defaultThreshold;

   public final List<GeofenceThreshold> getThresholds() {
      return this.thresholds;
   }

   public final Float getDefaultThreshold() {
      return this.defaultThreshold;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof GeofenceThresholdConfig) {
            GeofenceThresholdConfig config = (GeofenceThresholdConfig)other;
            if (Intrinsics.areEqual(this.thresholds, config.thresholds) && Intrinsics.areEqual(this.defaultThreshold, config.defaultThreshold)) {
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
      // Null-safe: a null field contributes 0. Example: an empty list, whose hash is 1, with a
      // null default gives 1 * 31 + 0 = 31.
      List<GeofenceThreshold> list = this.thresholds;
      int defaultHash = 0;
      int result;
      if (list != null) {
         result = list.hashCode();
      } else {
         result = 0;
      }

      result *= 31;
      Float fallback = this.defaultThreshold;
      if (fallback != null) {
         defaultHash = fallback.hashCode();
      }

      return result + defaultHash;
   }

   @Override
   public String toString() {
      return "GeofenceThreshold(thresholds=" + this.thresholds + ", defaultThreshold=" + this.defaultThreshold + ")";
   }

   public GeofenceThresholdConfig(List<GeofenceThreshold> thresholds, Float defaultThreshold) {
      this.thresholds = thresholds;
      this.defaultThreshold = defaultThreshold;
   }

   // Bit 2 of the mask leaves the default threshold unset.
   public GeofenceThresholdConfig(List thresholds, Float defaultThreshold, int mask, DefaultConstructorMarker marker) {
      this(thresholds, (mask & 2) != 0 ? (Float)null : defaultThreshold);
   }
}
