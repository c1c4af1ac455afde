/*
 * Gson-mapped label and integer value, read from JSON "text" and "value", with value equality over
 * both.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import java.lang.Integer;
import kotlin.jvm.internal.Intrinsics;

public final class PairEntity {
    @SerializedName("text")
    private String label;
    @SerializedName("value")
    private int value;

    public final int getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PairEntity) {
                PairEntity other = (PairEntity) obj;
                // areEqual lets two null labels compare equal.
                if (Intrinsics.areEqual(this.label, other.label) && this.value == other.value) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.label;
        // A null label counts as 0; for example, a null label with value 5 hashes to 0 * 31 + 5 =
        // 5.
        return ((str != null ? str.hashCode() : 0) * 31) + Integer.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "PairEntity(label=" + this.label + ", value=" + this.value + ")";
    }
}
