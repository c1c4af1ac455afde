/*
 * Holds a single string value as a Score. Two AverageScore objects are equal when their strings
 * are equal, and an AverageScore never equals another Score subclass that holds the same string.
 */
package dark;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AverageScore extends Score {
	@NotNull
	private final String value;

	@Override
	public String getValue() {
		return this.value;
	}

	public AverageScore(@NotNull String value) {
		super((DefaultConstructorMarker)null);
		this.value = value;
	}

	@Override
	public boolean equals(@Nullable Object o) {
		if(this != o){
			if(o instanceof AverageScore){
				AverageScore other = (AverageScore) o;
				if(Intrinsics.areEqual(getValue(), other.getValue())){
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// The hash is the string's own hash, consistent with equals comparing only the value.
		return this.getValue() != null ? this.getValue().hashCode() : 0;
	}

	@Override
	@NotNull
	public String toString() {
		return "Average(value=" + this.getValue() + ")";
	}
}
