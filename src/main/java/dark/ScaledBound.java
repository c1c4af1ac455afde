/*
 * A numeric range whose bound also carries a relative-scale Score; map converts the endpoints and
 * keeps the same scale.
 */
package dark;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ScaledBound<T extends Number> extends Bound<T> {
	@NotNull
	private final T start;
	@NotNull
	private final T end;
	@NotNull
	private final Score relativeScale;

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

	@NotNull
	public final Score getRelativeScale() {
		return this.relativeScale;
	}

	/**
	 * Start and end are stored as given, with no check that start is not above end.
	 */
	public ScaledBound(@NotNull T start, @NotNull T end, @NotNull Score relativeScale) {
		super((DefaultConstructorMarker)null);
		this.start = start;
		this.end = end;
		this.relativeScale = relativeScale;
	}

	@Override
	@NotNull
	public <R extends Number> Bound<R> map(@NotNull Function1<? super T, ? extends R> mapper) {
		// Example: a bound from 0.5 to 1.0 mapped with x -> (int)(x * 100) gives a bound from 50
		// to 100 with the same scale object.
		return (Bound)(new ScaledBound(mapper.invoke(this.getStart()), mapper.invoke(this.getEnd()), this.relativeScale));
	}

	@Override
	public boolean equals(@Nullable Object o) {
		if(this != o){
			if(o instanceof ScaledBound){
				ScaledBound other = (ScaledBound) o;
				// Endpoints are compared with equals on the boxed numbers, so a Float 1.0 and an
				// Integer 1 do not match. A ScaledBound also never equals an UnscaledBound with
				// the same endpoints.
				if(!Intrinsics.areEqual(getStart(), other.getStart())){
					return false;
				}

				if(Intrinsics.areEqual(getEnd(), other.getEnd()) && Intrinsics.areEqual(this.relativeScale, other.relativeScale)){
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = this.getStart() != null ? this.getStart().hashCode() : 0;
		result = result * 31 + (this.getEnd() != null ? this.getEnd().hashCode() : 0);
		result = result * 31 + (this.relativeScale != null ? this.relativeScale.hashCode() : 0);
		return result;
	}

	@Override
	@NotNull
	public String toString() {
		return "BoundWithRelativeScale(start=" + this.getStart() + ", end=" + this.getEnd() + ", relativeScale=" + this.relativeScale + ")";
	}
}
