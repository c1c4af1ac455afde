/*
 * A stateless base type for metric scores, held by leaf and scored aggregate metrics.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PerformanceScore {
	private PerformanceScore() {
	}

	public PerformanceScore(DefaultConstructorMarker marker) {
		this();
	}
}
