/*
 * An abstract numeric range with a start and an end, whose map builds a new bound of another
 * Number type from the converted endpoints.
 */
package dark;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Bound<T extends Number> {
	@NotNull
	public abstract <R extends Number> Bound<R> map(@NotNull Function1<? super T, ? extends R> mapper);

	@NotNull
	public abstract T getStart();

	@NotNull
	public abstract T getEnd();

	private Bound() {
	}

	public Bound(DefaultConstructorMarker marker) {
		this();
	}
}
