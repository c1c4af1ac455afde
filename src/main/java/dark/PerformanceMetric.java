/*
 * Base type for metric nodes, requiring only a title from each subclass.
 */
package dark;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PerformanceMetric {
	@NotNull
	public abstract String getTitle();

	private PerformanceMetric() {
	}

	public PerformanceMetric(DefaultConstructorMarker marker) {
		this();
	}
}
