/*
 * Top-level wrapper of the instructions response: its single "option" key holds the per-language
 * InstructionOption. InstructionsApi returns this wrapper, and InstructionsRemoteDataSource
 * unwraps it through getOption.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class DataCollectorInstructionsResponse {
    @SerializedName("option")
    @Nullable
    private InstructionOption option;

    @Nullable
    public final InstructionOption getOption() {
        return this.option;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Equal when this is the same object, or when the other response's option is equal by
        // InstructionOption.equals, with two null options counting as equal.
        if (this != other) {
            if (other instanceof DataCollectorInstructionsResponse) {
                DataCollectorInstructionsResponse response = (DataCollectorInstructionsResponse) other;
                if (Intrinsics.areEqual(this.option, response.option)) {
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
        InstructionOption value = this.option;
        // A null option hashes to 0, which stays consistent with equals treating two null options
        // as equal.
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "InstructionsResponse(option=" + this.option + ")";
    }
}
