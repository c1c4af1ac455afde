/*
 * PerformanceScore subtypes that carry relative-scale bounds but no current value. Three variants
 * hold the bounds in their metric's number type: Integer for counts, and Float for percentages and
 * ratings. A singleton variant holds nothing. Each data variant has value equality over its bounds
 * list alone.
 */
package dark;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class UnAvailableScore extends PerformanceScore {

   /**
    * Passes null to PerformanceScore; this level holds no state of its own.
    */
   private UnAvailableScore() {
      super(null);
   }

   // Marker constructor used by the nested score types.
   public UnAvailableScore(DefaultConstructorMarker marker) {
      this();
   }

   public static final class UnAvailableCountScore extends UnAvailableScore {

      /**
       * Bounds are Integer here, so the count variant's bounds cannot be swapped with the Float
       * bounds of the other two.
       */
      private final List<Bound<Integer>> relativeScaleBounds;

      public final List<Bound<Integer>> getRelativeScaleBounds() {
         return relativeScaleBounds;
      }

      public UnAvailableCountScore(List<? extends Bound<Integer>> relativeScaleBounds) {
         super((DefaultConstructorMarker) null);
         // The raw cast widens the wildcard list to the field type; the list is kept as given, not
         // copied.
         this.relativeScaleBounds = (List)relativeScaleBounds;
      }

      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof UnAvailableScore.UnAvailableCountScore) {
               UnAvailableScore.UnAvailableCountScore that = (UnAvailableScore.UnAvailableCountScore)other;
               if (Intrinsics.areEqual(this.relativeScaleBounds, that.relativeScaleBounds)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      public int hashCode() {
         List bounds = this.relativeScaleBounds;
         // A null list hashes to 0.
         return bounds != null ? bounds.hashCode() : 0;
      }

      public String toString() {
         return "UnAvailableCountScore(relativeScaleBounds=" + this.relativeScaleBounds + ")";
      }
   }

   public static final class UnAvailablePercentageScore extends UnAvailableScore {

      private final List<Bound<Float>> relativeScaleBounds;

      public final List<Bound<Float>> getRelativeScaleBounds() {
         return relativeScaleBounds;
      }

      public UnAvailablePercentageScore(List<? extends Bound<Float>> relativeScaleBounds) {
         super((DefaultConstructorMarker) null);
         this.relativeScaleBounds = (List)relativeScaleBounds;
      }

      public boolean equals(Object other) {
         if (this != other) {
            // The instanceof check is on the exact variant, so a percentage score never equals a
            // rating score, even when both hold equal lists.
            if (other instanceof UnAvailableScore.UnAvailablePercentageScore) {
               UnAvailableScore.UnAvailablePercentageScore that = (UnAvailableScore.UnAvailablePercentageScore)other;
               if (Intrinsics.areEqual(this.relativeScaleBounds, that.relativeScaleBounds)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      public int hashCode() {
         List bounds = this.relativeScaleBounds;
         return bounds != null ? bounds.hashCode() : 0;
      }

      public String toString() {
         return "UnAvailablePercentageScore(relativeScaleBounds=" + this.relativeScaleBounds + ")";
      }
   }

   public static final class UnAvailableRatingScore extends UnAvailableScore {

      private final List<Bound<Float>> relativeScaleBounds;

      public final List<Bound<Float>> getRelativeScaleBounds() {
         return relativeScaleBounds;
      }

      /**
       * Same shape as the percentage variant; only the class tells a rating from a percentage.
       */
      public UnAvailableRatingScore(List<? extends Bound<Float>> relativeScaleBounds) {
         super((DefaultConstructorMarker) null);
         this.relativeScaleBounds = (List)relativeScaleBounds;
      }

      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof UnAvailableScore.UnAvailableRatingScore) {
               UnAvailableScore.UnAvailableRatingScore that = (UnAvailableScore.UnAvailableRatingScore)other;
               if (Intrinsics.areEqual(this.relativeScaleBounds, that.relativeScaleBounds)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      public int hashCode() {
         List bounds = this.relativeScaleBounds;
         return bounds != null ? bounds.hashCode() : 0;
      }

      public String toString() {
         return "UnAvailableRatingScore(relativeScaleBounds=" + this.relativeScaleBounds + ")";
      }
   }

   public static final class UnAvailableScoreDefault extends UnAvailableScore {

      /**
       * Shared singleton for the variant with no bounds. The private constructor makes this the
       * only instance, so it keeps Object's equals and hashCode and identity comparison is enough.
       */
      public static final UnAvailableScore.UnAvailableScoreDefault INSTANCE = new UnAvailableScore.UnAvailableScoreDefault();

      private UnAvailableScoreDefault() {
         super((DefaultConstructorMarker) null);
      }
   }
}
