/*
 * Gson envelope of the canned-message reply: a success flag plus the data payload. The fields are
 * non-final and no constructor sets them, so Gson fills them; value equality compares both.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CannedMessagesResponse {
    @SerializedName("data")
    private CannedMessageData data;
    @SerializedName("success")
    private boolean success;

    public final boolean isSuccess() {
        return this.success;
    }

    public final CannedMessageData getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || ((other instanceof CannedMessagesResponse) && this.success == ((CannedMessagesResponse) other).success && Intrinsics.areEqual(this.data, ((CannedMessagesResponse) other).data));
    }

    @Override
    public int hashCode() {
        // success maps to 1 or 0 before scaling by 31, and a null data adds 0.
        int result = (this.success ? 1 : 0) * 31;
        CannedMessageData cannedMessageData = this.data;
        return result + (cannedMessageData != null ? cannedMessageData.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CannedMessagesEntity(success=" + this.success + ", data=" + this.data + ")";
    }
}
