/*
 * Pairs two language versions of one instruction set under the JSON keys "en" and "id". Only the
 * "id" version has a getter, so callers that go through this class read getBahasa. The "en"
 * version takes part only in equals, hashCode and toString.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class InstructionOption {
    @SerializedName("en")
    private DataCollectorInstructions english;
    @SerializedName("id")
    @NotNull
    private DataCollectorInstructions bahasa;

    @NotNull
    public final DataCollectorInstructions getBahasa() {
        return this.bahasa;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof InstructionOption) {
                InstructionOption option = (InstructionOption) other;
                if (Intrinsics.areEqual(this.english, option.english) && Intrinsics.areEqual(this.bahasa, option.bahasa)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Combines the two fields null-safely in a 31-based hash. With english null, the first
        // term is 0 and the result is just bahasa.hashCode().
        DataCollectorInstructions englishStep = this.english;
        int result = (englishStep != null ? englishStep.hashCode() : 0) * 31;
        DataCollectorInstructions bahasaStep = this.bahasa;
        return result + (bahasaStep != null ? bahasaStep.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Option(english=" + this.english + ", bahasa=" + this.bahasa + ")";
    }
}
