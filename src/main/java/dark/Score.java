/*
 * Base type for score labels; each subclass exposes one string value.
 */
package dark;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Score {
	@NotNull
	public abstract String getValue();

	private Score() {
	}

	public Score(DefaultConstructorMarker marker) {
		this();
	}
}
