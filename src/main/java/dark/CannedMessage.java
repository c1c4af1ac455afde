/*
 * Gson-mapped pair of a canned chat message and its optional translation, with value equality and
 * a display string that stacks the translation under the message.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CannedMessage {
    @SerializedName("message")
    private final String message;
    @SerializedName("translation")
    private final String translation;

    public CannedMessage(String message, String translation) {
        this.message = message;
        this.translation = translation;
    }

    public final String getMessage() {
        return this.message;
    }

    /**
     * Kotlin default-argument constructor: when bit 2 of mask is set the translation counts as
     * omitted and becomes null, so mask 2 drops any passed translation while mask 0 keeps it.
     */
    public CannedMessage(String message, String translation, int mask, DefaultConstructorMarker marker) {
        this(message, (mask & 2) != 0 ? (String) null : translation);
    }

    public final String getDisplayText() {
        String displayText;
        // With a translation the text is message, a line holding ---, then the translation, e.g.
        // "Hi" and "Hola" give "Hi\n---\nHola"; with none, the bare message is returned.
        if (this.translation != null) {
            displayText = this.message + "\n---\n" + this.translation;
            if (displayText != null) {
                return displayText;
            }
        }
        displayText = this.message;
        return displayText;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || ((other instanceof CannedMessage) && Intrinsics.areEqual(this.message, ((CannedMessage) other).message) && Intrinsics.areEqual(this.translation, ((CannedMessage) other).translation));
    }

    @Override
    public int hashCode() {
        String message = this.message;
        // Null fields hash as 0; the message hash is scaled by 31 before the translation hash is
        // added, so swapping the two values changes the result.
        int hashCode = (message != null ? message.hashCode() : 0) * 31;
        String translation = this.translation;
        return hashCode + (translation != null ? translation.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CannedMessage(message=" + this.message + ", translation=" + this.translation + ")";
    }
}
