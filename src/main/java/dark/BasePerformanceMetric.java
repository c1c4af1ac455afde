/*
 * A leaf metric holding an id, a title, a type and one PerformanceScore, with no children.
 * Instances are immutable and compared by value across all four fields.
 */
package dark;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BasePerformanceMetric extends PerformanceMetric{
	@NotNull
	private final String id;
	@NotNull
	private final String title;
	@NotNull
	private final MetricType type;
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

	@NotNull
	public final PerformanceScore getScore() {
		return this.score;
	}

	/**
	 * Fields are stored as given. The type is not checked against the kind of score, so pairing
	 * COUNT with a percentage score, for instance, is accepted here.
	 */
	public BasePerformanceMetric(@NotNull String id, @NotNull String title, @NotNull MetricType type, @NotNull PerformanceScore score) {
		super((DefaultConstructorMarker)null);
		this.id = id;
		this.title = title;
		this.type = type;
		this.score = score;
	}

	@Override
	public boolean equals(@Nullable Object o) {
		if(this != o){
			if(o instanceof BasePerformanceMetric){
				BasePerformanceMetric other = (BasePerformanceMetric) o;
				// A base metric never equals an aggregate, even with matching id, title, type and
				// score, because the instanceof check requires this exact class.
				if(Intrinsics.areEqual(this.getId(), other.getId()) && Intrinsics.areEqual(this.getTitle(), other.getTitle()) && Intrinsics.areEqual(this.getType(), other.getType()) && Intrinsics.areEqual(this.score, other.score)){
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// The hash folds id, title, type and score with factor 31, in the same order as equals.
		int result = this.getId() != null ? this.getId().hashCode() : 0;
		result = result * 31 + (this.getTitle() != null ? this.getTitle().hashCode() : 0);
		result = result * 31 + (this.getType() != null ? this.getType().hashCode() : 0);
		result = result * 31 + (this.score != null ? this.score.hashCode() : 0);
		return result;
	}

	@Override
	@NotNull
	public String toString() {
		return "BasePerformanceMetric(id=" + this.getId() + ", title=" + this.getTitle() + ", type=" + this.getType() + ", score=" + this.score + ")";
	}
}
