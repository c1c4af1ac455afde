/*
 * Lists the metric kinds, each paired with a lowercase string code, and resolves a code back to
 * its constant through Companion.fromValue.
 */
package dark;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Declaration order matters: the mapper switches on ordinal, treating 0 as UNKNOWN, 1 as
 * NOT_APPLICABLE and anything else as scored, so reordering the constants changes how metrics are
 * built.
 */
public enum MetricType {
	UNKNOWN("unknown"),
	NOT_APPLICABLE("not_applicable"),
	PERCENTAGE("percentage"),
	RATING("rating"),
	COUNT("count"),
	RELATIVE("relative");

	@NotNull
	public static final MetricType.MetricTypeLookup Companion = new MetricType.MetricTypeLookup((DefaultConstructorMarker)null);
	@NotNull
	private final String value;

	@NotNull
	public final String getValue() {
		return this.value;
	}

	private MetricType(String value) {
		this.value = value;
	}

	public static final class MetricTypeLookup {
		// Returns the first type with the given value, or UNKNOWN when none matches.
		@NotNull
		public final MetricType fromValue(@NotNull String value) {
			MetricType[] types = MetricType.values();
			MetricType found = null;
			int i = 0;
			int length = types.length;

			while(i < length) {
				MetricType e = types[i];
				// The match is exact and case-sensitive, so "Count" finds nothing and gives
				// UNKNOWN.
				if(Intrinsics.areEqual(e.getValue(), value)) {
					found = e;
					break;
				}
				i++;
			}

			MetricType result = found;
			if(found == null){
				result = MetricType.UNKNOWN;
			}

			return result;
		}

		private MetricTypeLookup() {
		}

		public MetricTypeLookup(DefaultConstructorMarker marker) {
			this();
		}
	}
}
