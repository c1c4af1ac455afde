/*
 * Gson-mapped title and message text, compared by value over both fields with null-safe checks.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class DriverCreationModel {
    @SerializedName("message")
    private String message;
    @SerializedName("title")
    private String title;

    public final String getTitle() {
        return this.title;
    }

    public final String getMessage() {
        return this.message;
    }

    /**
     * Two models are equal when title and message each match, and a null matches only another
     * null.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DriverCreationModel)) {
            return false;
        }
        DriverCreationModel driverCreationModel = (DriverCreationModel) obj;
        if (!Intrinsics.areEqual((Object) this.title, (Object) driverCreationModel.title) || !Intrinsics.areEqual((Object) this.message, (Object) driverCreationModel.message)) {
            return false;
        }
        return true;
    }

    /**
     * Combines title and message with multiplier 31 and counts a null field as 0; for example,
     * title "a" (hash 97) with a null message gives 97 * 31 + 0 = 3007.
     */
    @Override
    public int hashCode() {
        String title = this.title;
        int i = 0;
        int hashCode = (title != null ? title.hashCode() : 0) * 31;
        String message = this.message;
        if (message != null) {
            i = message.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "DriverCreationModel(title=" + this.title + ", message=" + this.message + ")";
    }
}
