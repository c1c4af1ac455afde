/*
 * Gson-mapped wrapper for the list under the "messages" key; equality, hash and text all delegate
 * to that list, so two wrappers are equal when their lists hold equal messages in the same order.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CannedMessageData {
    @SerializedName("messages")
    private final List<CannedMessage> messages;

    public CannedMessageData(List<CannedMessage> messages) {
        this.messages = messages;
    }

    public final List<CannedMessage> getMessages() {
        return this.messages;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || ((other instanceof CannedMessageData) && Intrinsics.areEqual(this.messages, ((CannedMessageData) other).messages));
    }

    @Override
    public int hashCode() {
        List<CannedMessage> list = this.messages;
        // A null list hashes as 0, consistent with equals treating two null lists as equal.
        if (list != null) {
            return list.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "CannedMessageData(messages=" + this.messages + ")";
    }
}
