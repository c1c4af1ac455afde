/*
 * Represents an available score in four immutable forms: a count, a percentage, a rating and a
 * bare relative scale. Each form holds a Score giving its place on the relative scale, which the
 * shared getRelativeScale exposes. The count, percentage and rating forms also carry the current
 * value and the list of bounds that splits the value range. Integer bounds go with counts, and
 * Float bounds go with percentages and ratings. Each form defines value equality over all of its
 * fields and matches only an instance of the same form.
 */
package dark;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;
import java.lang.Integer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AvailableScore extends PerformanceScore {
	/**
	 * Each form returns the Score it was built with; none derives it from the value or the bounds.
	 */
	public abstract Score getRelativeScale();
	
	private AvailableScore() {
		super((DefaultConstructorMarker)null);
	}

	public AvailableScore(DefaultConstructorMarker marker) {
		this();
	}
	
	public static final class AvailableCountScore extends AvailableScore{
		private final int count;
		@NotNull
		private final Score relativeScale;

		@NotNull
		private final List<Bound<Integer>> relativeScaleBounds;

		public final int getCount() {
			return this.count;
		}

		@Override
		@NotNull
		public Score getRelativeScale() {
			return this.relativeScale;
		}

		@NotNull
		public final List<Bound<Integer>> getRelativeScaleBounds() {
			return this.relativeScaleBounds;
		}

		public AvailableCountScore(int count, @NotNull Score relativeScale, @NotNull List<? extends Bound<Integer>> relativeScaleBounds) {
			super((DefaultConstructorMarker)null);
			this.count = count;
			this.relativeScale = relativeScale;
			// Values are stored as given. The count is not checked against the bounds, and the
			// list is shared with the caller rather than copied.
			this.relativeScaleBounds = (List<Bound<Integer>>)(List)relativeScaleBounds;
		}

		@Override
		public boolean equals(@Nullable Object o) {
			if(this != o){
				if(o instanceof AvailableScore.AvailableCountScore){
					AvailableCountScore other = (AvailableScore.AvailableCountScore) o;
					// The count is compared with ==, the other two fields with equals. The bounds
					// list must match in size, in order and element by element through each
					// Bound's equals.
					if(count == other.count && Intrinsics.areEqual(getRelativeScale(), other.getRelativeScale()) && Intrinsics.areEqual(relativeScaleBounds, other.relativeScaleBounds)){
						return true;
					}
				}
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			// Integer.hashCode returns the int itself, so a count of 3 starts the hash at 3 before
			// the scale and bounds are folded in with factor 31.
			int result = Integer.hashCode(this.count);
			result = result * 31 + (this.getRelativeScale() != null ? this.getRelativeScale().hashCode() : 0);
			result = result * 31 + (this.relativeScaleBounds != null ? this.relativeScaleBounds.hashCode() : 0);
			return result;
		}

		@Override
		@NotNull
		public String toString() {
			return "AvailableCountScore(current=" + this.count + ", relativeScale=" + this.getRelativeScale() + ", relativeScaleBounds=" + this.relativeScaleBounds + ")";
		}
	}
	
	public static final class AvailablePercentageScore extends AvailableScore{
		private final float current;
		@NotNull
		private final Score relativeScale;

		@NotNull
		private final List<Bound<Float>> relativeScaleBounds;

		public final float getCurrent() {
			return this.current;
		}

		@Override
		@NotNull
		public Score getRelativeScale() {
			return this.relativeScale;
		}

		@NotNull
		public final List<Bound<Float>> getRelativeScaleBounds() {
			return this.relativeScaleBounds;
		}

		public AvailablePercentageScore(float current, @NotNull Score relativeScale, @NotNull List<? extends Bound<Float>> relativeScaleBounds) {
			super((DefaultConstructorMarker)null);
			this.current = current;
			this.relativeScale = relativeScale;
			this.relativeScaleBounds = (List<Bound<Float>>)(List)relativeScaleBounds;
		}

		@Override
		public boolean equals(@Nullable Object o) {
			if(this != o){
				if(o instanceof AvailableScore.AvailablePercentageScore){
					AvailablePercentageScore other = (AvailableScore.AvailablePercentageScore) o;
					// Float.compare is used rather than ==, so two NaN values count as equal while
					// 0.0f and -0.0f differ. With ==, a NaN value would make an instance unequal
					// to a copy of itself.
					if(Float.compare(this.current, other.current) == 0 && Intrinsics.areEqual(getRelativeScale(), other.getRelativeScale()) && Intrinsics.areEqual(relativeScaleBounds, other.relativeScaleBounds)){
						return true;
					}
				}
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			// The float value seeds the hash, and the scale and bounds follow with factor 31. For
			// equal instances to hash alike, FloatHasher.hashFloat has to give one result for
			// values that Float.compare treats as equal.
			int result = FloatHasher.hashFloat(this.current);
			result = result * 31 + (this.getRelativeScale() != null ? this.getRelativeScale().hashCode() : 0);
			result = result * 31 + (this.relativeScaleBounds != null ? this.relativeScaleBounds.hashCode() : 0);
			return result;
		}

		@Override
		@NotNull
		public String toString() {
			return "AvailablePercentageScore(current=" + this.current + ", relativeScale=" + this.getRelativeScale() + ", relativeScaleBounds=" + this.relativeScaleBounds + ")";
		}
	}
	
	public static final class AvailableRatingScore extends AvailableScore{
		private final float rating;
		@NotNull
		private final Score relativeScale;

		@NotNull
		private final List<Bound<Float>> relativeScaleBounds;

		public final float getRating() {
			return this.rating;
		}

		@Override
		@NotNull
		public Score getRelativeScale() {
			return this.relativeScale;
		}

		@NotNull
		public final List<Bound<Float>> getRelativeScaleBounds() {
			return this.relativeScaleBounds;
		}

		/**
		 * As with the percentage form, the rating is stored as given, and no range is enforced
		 * against the bounds.
		 */
		public AvailableRatingScore(float rating, @NotNull Score relativeScale, @NotNull List<? extends Bound<Float>> relativeScaleBounds) {
			super((DefaultConstructorMarker)null);
			this.rating = rating;
			this.relativeScale = relativeScale;
			this.relativeScaleBounds = (List<Bound<Float>>)(List)relativeScaleBounds;
		}

		@Override
		public boolean equals(@Nullable Object o) {
			if(this != o){
				if(o instanceof AvailableScore.AvailableRatingScore){
					AvailableRatingScore other = (AvailableScore.AvailableRatingScore) o;
					// The same Float.compare rule as the percentage form applies: NaN ratings
					// match each other, and 0.0f and -0.0f do not.
					if(Float.compare(this.rating, other.rating) == 0 && Intrinsics.areEqual(getRelativeScale(), other.getRelativeScale()) && Intrinsics.areEqual(relativeScaleBounds, other.relativeScaleBounds)){
						return true;
					}
				}
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			int result = FloatHasher.hashFloat(this.rating);
			result = result * 31 + (this.getRelativeScale() != null ? this.getRelativeScale().hashCode() : 0);
			result = result * 31 + (this.relativeScaleBounds != null ? this.relativeScaleBounds.hashCode() : 0);
			return result;
		}

		@Override
		@NotNull
		public String toString() {
			return "AvailableRatingScore(current=" + this.rating + ", relativeScale=" + this.getRelativeScale() + ", relativeScaleBounds=" + this.relativeScaleBounds + ")";
		}
	}
	
	/**
	 * Carries only a relative-scale Score, with no current value and no bounds.
	 */
	public static final class AvailableRelativeScore extends AvailableScore{
		@NotNull
		private final Score relativeScale;

		@Override
		@NotNull
		public Score getRelativeScale() {
			return this.relativeScale;
		}

		public AvailableRelativeScore(@NotNull Score relativeScale) {
			super((DefaultConstructorMarker)null);
			this.relativeScale = relativeScale;
		}

		@Override
		public boolean equals(@Nullable Object o) {
			if(this != o){
				if(o instanceof AvailableScore.AvailableRelativeScore){
					AvailableRelativeScore other = (AvailableScore.AvailableRelativeScore) o;
					// Two relative scores are equal exactly when their Score objects are equal,
					// and the hash is just that Score's hash.
					if(Intrinsics.areEqual(getRelativeScale(), other.getRelativeScale())){
						return true;
					}
				}
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			return this.getRelativeScale() != null ? this.getRelativeScale().hashCode() : 0;
		}

		@Override
		@NotNull
		public String toString() {
			return "AvailableRelativeScore(relativeScale=" + this.getRelativeScale() + ")";
		}
	}
}
