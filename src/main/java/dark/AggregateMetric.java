/*
 * Models a metric built from child metrics, in two immutable variants: one without a score and one
 * that also carries a PerformanceScore. Children are any PerformanceMetric, so aggregates can nest
 * to any depth. withChildren is the only way to change the children: it builds a new instance of
 * the same variant and carries the other fields over. Equality and hashing cover every field,
 * including the child list, so comparing two aggregates compares their whole trees element by
 * element and in order.
 */
package dark;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AggregateMetric extends PerformanceMetric {
	public abstract List<PerformanceMetric> getChildren();
	
	/**
	 * Implementations return a new object of their own variant; the receiver keeps its old
	 * children.
	 */
	public abstract AggregateMetric withChildren(@NotNull List<? extends PerformanceMetric> children);

	private AggregateMetric() {
		super((DefaultConstructorMarker)null);
	}

	/**
	 * Subclasses pass null; the marker is ignored and only selects this constructor.
	 */
	public AggregateMetric(DefaultConstructorMarker marker) {
		this();
	}
	
	public static final class NoScoreAggregateMetric extends AggregateMetric {
		@NotNull
		private final String id;
		@NotNull
		private final String title;
		@NotNull
		private final MetricType type;
		@NotNull
		private final List<PerformanceMetric> children;

		@NotNull
		public String getId() {
			return this.id;
		}

		@Override
		@NotNull
		public String getTitle() {
			return this.title;
		}

		@NotNull
		public MetricType getType() {
			return this.type;
		}

		@Override
		@NotNull
		public List<PerformanceMetric> getChildren() {
			return this.children;
		}

		public NoScoreAggregateMetric(@NotNull String id, @NotNull String title, @NotNull MetricType type, @NotNull List<? extends PerformanceMetric> children) {
			super((DefaultConstructorMarker)null);
			this.id = id;
			this.title = title;
			this.type = type;
			// The list is stored as passed, with no copy; the cast only widens its static type, so
			// later changes the caller makes to that list show in this metric.
			this.children = (List<PerformanceMetric>)(List)children;
		}

		@Override
		@NotNull
		public AggregateMetric withChildren(@NotNull List<? extends PerformanceMetric> children) {
			return (AggregateMetric)(new AggregateMetric.NoScoreAggregateMetric(this.getId(), this.getTitle(), this.getType(), children));
		}

		@Override
		public boolean equals(@Nullable Object o) {
			if(this != o){
				if(o instanceof AggregateMetric.NoScoreAggregateMetric){
					NoScoreAggregateMetric other = (AggregateMetric.NoScoreAggregateMetric) o;
					// List equality depends on order and recurses through each child's equals, so
					// children [a, b] and [b, a] make different aggregates.
					if(Intrinsics.areEqual(getId(), other.getId()) && Intrinsics.areEqual(getTitle(), other.getTitle()) && Intrinsics.areEqual(getType(), other.getType()) && Intrinsics.areEqual(getChildren(), other.getChildren())){
						return true;
					}
				}
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			// Folds the fields as ((id*31 + title)*31 + type)*31 + children, the same fields
			// equals compares, so equal aggregates hash alike.
			int result = this.getId() != null ? this.getId().hashCode() : 0;
			result = result * 31 + (this.getTitle() != null ? this.getTitle().hashCode() : 0);
			result = result * 31 + (this.getType() != null ? this.getType().hashCode() : 0);
			result = result * 31 + (this.getChildren() != null ? this.getChildren().hashCode() : 0);
			return result;
		}

		@Override
		@NotNull
		public String toString() {
			return "NoScoreAggregatePerformanceMetric(id=" + this.getId() + ", title=" + this.getTitle() + ", type=" + this.getType() + ", children=" + this.getChildren() + ")";
		}
	}

	public static final class ScoredAggregateMetric extends AggregateMetric {
		@NotNull
		private final String id;
		@NotNull
		private final String title;
		@NotNull
		private final MetricType type;
		@NotNull
		private final List<PerformanceMetric> children;
		@NotNull
		private final PerformanceScore score;

		@NotNull
		public String getId() {
			return this.id;
		}

		@Override
		@NotNull
		public String getTitle() {
			return this.title;
		}

		@NotNull
		public MetricType getType() {
			return this.type;
		}

		@Override
		@NotNull
		public List<PerformanceMetric> getChildren() {
			return this.children;
		}

		@NotNull
		public final PerformanceScore getScore() {
			return this.score;
		}

		public ScoredAggregateMetric(@NotNull String id, @NotNull String title, @NotNull MetricType type, @NotNull List<? extends PerformanceMetric> children, @NotNull PerformanceScore score) {
			super((DefaultConstructorMarker)null);
			this.id = id;
			this.title = title;
			this.type = type;
			this.children = (List<PerformanceMetric>)(List)children;
			this.score = score;
		}

		@Override
		@NotNull
		public AggregateMetric withChildren(@NotNull List<? extends PerformanceMetric> children) {
			// The score is kept from this instance, so replacing the children leaves the score as
			// it was; no score is recomputed here.
			return (AggregateMetric)(new AggregateMetric.ScoredAggregateMetric(this.getId(), this.getTitle(), this.getType(), children, this.score));
		}

		@Override
		public boolean equals(@Nullable Object o) {
			if(this != o){
				if(o instanceof ScoredAggregateMetric){
					ScoredAggregateMetric other = (AggregateMetric.ScoredAggregateMetric) o;
					// Unlike the no-score variant, the score also takes part. A scored and an
					// unscored aggregate with the same id, title, type and children are never
					// equal, because each checks for its own class.
					if(Intrinsics.areEqual(getId(), other.getId()) && Intrinsics.areEqual(getTitle(), other.getTitle()) && Intrinsics.areEqual(getType(), other.getType()) && Intrinsics.areEqual(getChildren(), other.getChildren()) && Intrinsics.areEqual(this.score, other.score)){
						return true;
					}
				}
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			int result = this.getId() != null ? this.getId().hashCode() : 0;
			result = result * 31 + (this.getTitle() != null ? this.getTitle().hashCode() : 0);
			result = result * 31 + (this.getType() != null ? this.getType().hashCode() : 0);
			result = result * 31 + (this.getChildren() != null ? this.getChildren().hashCode() : 0);
			// The score is folded in last, after the children, in the same order as equals.
			result = result * 31 + (this.score != null ? this.score.hashCode() : 0);
			return result;
		}

		@Override
		@NotNull
		public String toString() {
			return "AggregatePerformanceMetric(id=" + this.getId() + ", title=" + this.getTitle() + ", type=" + this.getType() + ", children=" + this.getChildren() + ", score=" + this.score + ")";
		}
	}
}
