/*
 * Holds an overall PerformanceMetric, which may be a single leaf or an aggregate tree, together
 * with a start date string and an end date string. The dates are never parsed or compared here, so
 * nothing checks that the start comes before the end. The class is immutable; copy and
 * copy$default produce new instances with some fields replaced.
 */
package dark;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class DriverOverallPerformance {
	@NotNull
	private final String startDate;
	@NotNull
	private final String endDate;
	@NotNull
	private final PerformanceMetric overallPerformance;

	@NotNull
	public final String getStartDate() {
		return this.startDate;
	}

	@NotNull
	public final String getEndDate() {
		return this.endDate;
	}

	@NotNull
	public final PerformanceMetric getOverallPerformance() {
		return this.overallPerformance;
	}

	public DriverOverallPerformance(@NotNull String startDate, @NotNull String endDate, @NotNull PerformanceMetric overallPerformance) {
		super();
		this.startDate = startDate;
		this.endDate = endDate;
		this.overallPerformance = overallPerformance;
	}

	// Each set bit in mask keeps the current value of that field instead of the given one.
	public static DriverOverallPerformance copy$default(DriverOverallPerformance performance, String startDate, String endDate, PerformanceMetric overallPerformance, int mask, Object marker) {
		// Example: mask 2 keeps the current endDate and takes the given startDate and
		// overallPerformance, while mask 7 keeps every current field. The marker argument is not
		// used.
		return performance.copy((mask & 1) != 0 ? performance.startDate : startDate, (mask & 2) != 0 ? performance.endDate : endDate, (mask & 4) != 0 ? performance.overallPerformance : overallPerformance);
	}

	@Override
	public boolean equals(@Nullable Object o) {
		if(this != o){
			if(o instanceof DriverOverallPerformance){
				DriverOverallPerformance other = (DriverOverallPerformance) o;
				// Equality compares the metric trees deeply, so two performances over the same
				// dates differ when any nested child or score differs.
				if(Intrinsics.areEqual(this.startDate, other.startDate) && Intrinsics.areEqual(this.endDate, other.endDate) && Intrinsics.areEqual(this.overallPerformance, other.overallPerformance)){
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = this.startDate != null ? this.startDate.hashCode() : 0;
		result = result * 31 + (this.endDate != null ? this.endDate.hashCode() : 0);
		result = result * 31 + (this.overallPerformance != null ? this.overallPerformance.hashCode() : 0);
		return result;
	}

	@Override
	@NotNull
	public String toString() {
		return "DriverOverallPerformance(startDate=" + this.startDate + ", endDate=" + this.endDate + ", overallPerformance=" + this.overallPerformance + ")";
	}

	/**
	 * Builds a new instance from all three arguments; unlike copy$default, it takes nothing from
	 * this object.
	 */
	@NotNull
	public final DriverOverallPerformance copy(@NotNull String startDate, @NotNull String endDate, @NotNull PerformanceMetric overallPerformance) {
		return new DriverOverallPerformance(startDate, endDate, overallPerformance);
	}
}
