/*
 * Gson model pairing a metric value with its relative scale, read from the rel_scale and
 * metric_value keys, with value-style equality.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class RelativeScaleBounds {

   @SerializedName("rel_scale")
   private RelativeScaleEntity relativeScale;
   @SerializedName("metric_value")
   private float metricValue;

   public final float getMetricValue() {
      return this.metricValue;
   }

   public final RelativeScaleEntity getRelativeScale() {
      return this.relativeScale;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof RelativeScaleBounds) {
            RelativeScaleBounds that = (RelativeScaleBounds)other;
            // Float.compare, not ==, decides the float, so two NaN values count as equal while 0.0
            // and -0.0 do not.
            if (Float.compare(this.metricValue, that.metricValue) == 0 && Intrinsics.areEqual(this.relativeScale, that.relativeScale)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      // Float.hashCode agrees with Float.compare, so equal instances hash alike. With metricValue
      // 0.0 and a null scale, the result is 0.
      int result = Float.hashCode(this.metricValue) * 31;
      RelativeScaleEntity relativeScale = this.relativeScale;
      return result + (relativeScale != null ? relativeScale.hashCode() : 0);
   }

   public String toString() {
      return "RelativeScaleBounds(metricValue=" + this.metricValue + ", relativeScale=" + this.relativeScale + ")";
   }
}
