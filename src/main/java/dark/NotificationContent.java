/*
 * Immutable title and message pair that Gson maps to the JSON keys "title" and "message", with
 * value equality over both fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationContent {
    @SerializedName("title")
    private final String title;
    @SerializedName("message")
    private final String message;

    public NotificationContent(String title, String message) {
        this.title = title;
        this.message = message;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getMessage() {
        return this.message;
    }

    /**
     * Both fields are compared null-safely, so two instances with null titles and equal messages
     * are equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NotificationContent) {
                NotificationContent notificationContent = (NotificationContent) other;
                if (Intrinsics.areEqual(this.title, notificationContent.title) && Intrinsics.areEqual(this.message, notificationContent.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Computes 31 * h(title) + h(message), where a null field counts as 0; with both fields null
     * the result is 0, and equal instances always hash alike.
     */
    @Override
    public int hashCode() {
        String str = this.title;
        int result = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.message;
        return result + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "NotificationContent(title=" + this.title + ", message=" + this.message + ")";
    }
}
