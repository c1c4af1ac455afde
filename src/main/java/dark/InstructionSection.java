/*
 * Holds one instruction entry made of a key, a message and a badge URL. Gson fills it from JSON
 * through its SerializedName mapping, since the class has no constructor or setters. Equality and
 * hashing use all three fields and are null-safe, so two sections parsed from identical JSON
 * compare equal.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class InstructionSection {
    @SerializedName("key")
    private String key;
    @SerializedName("message")
    private String message;
    @SerializedName("badge_url")
    private String badgeUrl;

    public final String getKey() {
        return this.key;
    }

    public final String getBadgeUrl() {
        return this.badgeUrl;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is always equal. Otherwise all three fields must match, and
        // Intrinsics.areEqual treats two nulls as equal.
        if (this != other) {
            if (other instanceof InstructionSection) {
                InstructionSection section = (InstructionSection) other;
                if (Intrinsics.areEqual(this.key, section.key) && Intrinsics.areEqual(this.badgeUrl, section.badgeUrl) && Intrinsics.areEqual(this.message, section.message)) {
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
        String key = this.key;
        // Fields are folded as (key*31 + badgeUrl)*31 + message, with a null field counting as 0,
        // so a section with all fields null hashes to 0.
        int result = (key != null ? key.hashCode() : 0) * 31;
        String badgeUrl = this.badgeUrl;
        result = (result + (badgeUrl != null ? badgeUrl.hashCode() : 0)) * 31;
        String message = this.message;
        return result + (message != null ? message.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Section(key=" + this.key + ", badgeUrl=" + this.badgeUrl + ", message=" + this.message + ")";
    }
}
