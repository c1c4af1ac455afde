/*
 * Gson model for a metric's score: the current value, its relative scale, plain float bounds and
 * the relative-scale bounds. All four are nullable and fixed once set. The three constructors
 * chain down to the four-argument one, and ScoreUtils reads current to tell available scores from
 * unavailable ones.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ScoreEntity {

   /**
    * A boxed Float lets a missing current value stay null rather than 0; ScoreUtils treats -1 as
    * the unavailable marker.
    */
   @SerializedName("current")
   private final Float current;
   @SerializedName("rel_scale")
   private final RelativeScaleEntity relativeScale;
   @SerializedName("bounds")
   private final List<Float> bounds;
   @SerializedName("rel_scale_bounds")
   private final List<RelativeScaleBounds> relativeScaleBounds;

   public final Float getCurrent() {
      return this.current;
   }

   public final RelativeScaleEntity getRelativeScale() {
      return this.relativeScale;
   }

   public final List<Float> getBounds() {
      return this.bounds;
   }

   public final List<RelativeScaleBounds> getRelativeScaleBounds() {
      return this.relativeScaleBounds;
   }

   /**
    * The lists are stored as the given references, so a later change to a caller's list shows
    * through this entity.
    */
   public ScoreEntity(Float current, RelativeScaleEntity relativeScale, List<Float> bounds, List<RelativeScaleBounds> relativeScaleBounds) {
      this.current = current;
      this.relativeScale = relativeScale;
      this.bounds = bounds;
      this.relativeScaleBounds = relativeScaleBounds;
   }

   // Each set bit of the mask replaces the matching argument with null.
   public ScoreEntity(Float current, RelativeScaleEntity relativeScale, List bounds, List relativeScaleBounds, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? (Float)null : current, (mask & 2) != 0 ? (RelativeScaleEntity)null : relativeScale, (mask & 4) != 0 ? (List)null : bounds, (mask & 8) != 0 ? (List)null : relativeScaleBounds);
   }

   public ScoreEntity() {
      // Mask 15 is binary 1111 and sets all four bits, so every field starts null. Gson can use
      // this no-argument constructor to create the instance before it fills the fields from JSON.
      this((Float)null, (RelativeScaleEntity)null, (List)null, (List)null, 15, (DefaultConstructorMarker)null);
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ScoreEntity) {
            ScoreEntity that = (ScoreEntity)other;
            // All four fields are compared null-safely, and list contents through the lists' own
            // equals.
            if (Intrinsics.areEqual(this.current, that.current) && Intrinsics.areEqual(this.relativeScale, that.relativeScale) && Intrinsics.areEqual(this.bounds, that.bounds) && Intrinsics.areEqual(this.relativeScaleBounds, that.relativeScaleBounds)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      Float current = this.current;
      // hashCode folds the fields with a multiplier of 31, counting null as 0, so an entity whose
      // fields are all null hashes to 0.
      int result = (current != null ? current.hashCode() : 0) * 31;
      RelativeScaleEntity relativeScale = this.relativeScale;
      result = (result + (relativeScale != null ? relativeScale.hashCode() : 0)) * 31;
      List<Float> bounds = this.bounds;
      result = (result + (bounds != null ? bounds.hashCode() : 0)) * 31;
      List<RelativeScaleBounds> relativeScaleBounds = this.relativeScaleBounds;
      return result + (relativeScaleBounds != null ? relativeScaleBounds.hashCode() : 0);
   }

   public String toString() {
      return "ScoreEntity(current=" + this.current + ", relativeScaleEntity=" + this.relativeScale + ", bounds=" + this.bounds + ", relativeScaleBounds=" + this.relativeScaleBounds + ")";
   }
}
