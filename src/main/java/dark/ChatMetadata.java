/*
 * Immutable value pairing a chat channel id with an order id; equality compares both fields
 * null-safely, and the hash follows the same 31-multiplier scheme with null fields counting as 0.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class ChatMetadata {
    private final String channelId;
    private final String orderId;

    public ChatMetadata(String channelId, String orderId) {
        this.channelId = channelId;
        this.orderId = orderId;
    }

    public final String getChannelId() {
        return this.channelId;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || ((other instanceof ChatMetadata) && Intrinsics.areEqual(this.channelId, ((ChatMetadata) other).channelId) && Intrinsics.areEqual(this.orderId, ((ChatMetadata) other).orderId));
    }

    @Override
    public int hashCode() {
        String channelId = this.channelId;
        int i = 0;
        // E.g. channelId null and orderId "A" hash to 0 * 31 + "A".hashCode() = 65.
        int hashCode = (channelId != null ? channelId.hashCode() : 0) * 31;
        String orderId = this.orderId;
        if (orderId != null) {
            i = orderId.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "ChatMetadata(channelId=" + this.channelId + ", orderId=" + this.orderId + ")";
    }
}
