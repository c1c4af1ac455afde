/*
 * Holds a single string value as a Score. Equality and hashing depend only on that string, and a
 * GoodScore never equals another Score subclass holding the same text.
 */
package dark;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GoodScore extends Score {
	@NotNull
	private final String value;

	@Override
	public String getValue() {
		return this.value;
	}

	public GoodScore(@NotNull String value) {
		super((DefaultConstructorMarker)null);
		this.value = value;
	}

	@Override
	public boolean equals(@Nullable Object o) {
		if(this != o){
			if(o instanceof GoodScore){
				GoodScore other = (GoodScore) o;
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
		// Uses the string's hash directly, consistent with equals.
		return this.getValue() != null ? this.getValue().hashCode() : 0;
	}

	@Override
	@NotNull
	public String toString() {
		return "Good(value=" + this.getValue() + ")";
	}
}
