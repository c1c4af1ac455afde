/*
 * A numeric range with only a start and an end, built from plain bound values; map converts both
 * endpoints into a new UnscaledBound.
 */
package dark;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UnscaledBound<T extends Number> extends Bound<T> {
	@NotNull
	private final T start;
	@NotNull
	private final T end;

	@Override
	@NotNull
	public T getStart() {
		return this.start;
	}

	@Override
	@NotNull
	public T getEnd() {
		return this.end;
	}

	/**
	 * Endpoints are stored as given; a start above the end is accepted.
	 */
	public UnscaledBound(@NotNull T start, @NotNull T end){
		super((DefaultConstructorMarker)null);
		this.start = start;
		this.end = end;
	}

	@Override
	@NotNull
	public <R extends Number> Bound<R> map(@NotNull Function1<? super T, ? extends R> mapper){
		return (Bound)(new UnscaledBound(mapper.invoke(this.getStart()), mapper.invoke(this.getEnd())));
	}

	@Override
	public boolean equals(@Nullable Object o) {
		if(this != o){
			if(o instanceof UnscaledBound){
				UnscaledBound other = (UnscaledBound) o;
				// Boxed endpoints are compared with equals, so Float 50.0 and Integer 50 differ,
				// and a ScaledBound with the same endpoints never matches.
				if(Intrinsics.areEqual(getStart(), other.getStart()) && Intrinsics.areEqual(getEnd(), other.getEnd())){
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// The hash is start's hash times 31 plus end's hash, so swapping the endpoints usually
		// changes it.
		int result = this.getStart() != null ? this.getStart().hashCode() : 0;
		result = result * 31 + (this.getEnd() != null ? this.getEnd().hashCode() : 0);
		return result;
	}

	@Override
	@NotNull
	public String toString() {
		return "BoundWithOutRelativeScale(start=" + this.getStart() + ", end=" + this.getEnd() + ")";
	}
}
