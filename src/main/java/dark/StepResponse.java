/*
 * Models the Gson form of one badge step, its title and description, compared and hashed by both
 * fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class StepResponse {
    @SerializedName("description")
    private String description;
    @SerializedName("title")
    private String title;

    public final String getDescription() {
        return this.description;
    }

    public final String getTitle() {
        return this.title;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StepResponse) {
                StepResponse stepResponse = (StepResponse) obj;
                return Intrinsics.areEqual(this.title, stepResponse.title) && Intrinsics.areEqual(this.description, stepResponse.description);
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.title;
        int i = 0;
        // The title hash is multiplied by 31 before the description's is added, and nulls count as
        // 0. A null title with a null description hashes to 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.description;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        return "StepResponse(title=" + this.title + ", description=" + this.description + ")";
    }
}
