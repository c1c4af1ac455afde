/*
 * Gson model of one badge step with a title, a description, and current and target counts. Its
 * fields are set only by deserialization, since it has no setters or constructor arguments;
 * equals, hashCode and toString cover all four.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import java.lang.Integer;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileStepResponse {
    @SerializedName("current")
    private int current;
    @SerializedName("description")
    private String description;
    @SerializedName("target")
    private int target;
    @SerializedName("title")
    private String title;

    public final String getTitle() {
        return this.title;
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getCurrent() {
        return this.current;
    }

    public final int getTarget() {
        return this.target;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ProfileStepResponse) {
                ProfileStepResponse profileStepResponse = (ProfileStepResponse) o;
                // Strings are compared so that two nulls match, and counts by value.
                if (Intrinsics.areEqual(this.title, profileStepResponse.title) && Intrinsics.areEqual(this.description, profileStepResponse.description) && this.current == profileStepResponse.current && this.target == profileStepResponse.target) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.title;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.description;
        if (str2 != null) {
            i = str2.hashCode();
        }
        // e.g. null title and description with current 2 and target 5 give ((0 * 31 + 0) * 31 + 2)
        // * 31 + 5 = 67.
        return ((((hashCode + i) * 31) + Integer.hashCode(this.current)) * 31) + Integer.hashCode(this.target);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // The output is labelled StepResponse, not with the class name.
        stringBuilder.append("StepResponse(title=" + this.title);
        stringBuilder.append(", description=" + this.description);
        stringBuilder.append(", current=" + this.current);
        stringBuilder.append(", target=" + this.target + ")");
        return stringBuilder.toString();
    }
}
