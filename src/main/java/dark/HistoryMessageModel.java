/*
 * Immutable row for one chat channel in the history list: order id, last message text and state,
 * unread count, and last message time. Equality and hashing cover all five fields, so two models
 * are equal exactly when every field matches, with null equal to null. The presenter filters on
 * getOrderId, and the comparators sort on the time and the unread count.
 */
package dark;

import java.lang.Integer;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryMessageModel extends HistoryListItem {
    private final String orderId;
    private final String lastMessage;
    private final ChatChannel.MessageState lastMessageState;
    private final int unreadCount;
    /**
     * Nullable Long: MessageTimeComparator places a null time after all timed rows.
     */
    private final Long lastMessageTime;

    public final String getOrderId() {
        return this.orderId;
    }

    public final String getLastMessage() {
        return this.lastMessage;
    }

    public final ChatChannel.MessageState getLastMessageState() {
        return this.lastMessageState;
    }

    public final int getUnreadCount() {
        return this.unreadCount;
    }

    public final Long getLastMessageTime() {
        return this.lastMessageTime;
    }

    public HistoryMessageModel(String orderId, String lastMessage, ChatChannel.MessageState lastMessageState, int unreadCount, Long lastMessageTime) {
        super(null);
        this.orderId = orderId;
        this.lastMessage = lastMessage;
        this.lastMessageState = lastMessageState;
        this.unreadCount = unreadCount;
        this.lastMessageTime = lastMessageTime;
    }

    // Badge text: none below 1, capped at "9+".
    public final String getUnreadBadge() {
        int i = this.unreadCount;
        // Examples: 0 or a negative count gives null, 7 gives "7", 12 gives "9+".
        return i < 1 ? null : i > 9 ? "9+" : String.valueOf(i);
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once; otherwise the other object must be a
        // HistoryMessageModel whose fields all match.
        if (this != obj) {
            if (obj instanceof HistoryMessageModel) {
                HistoryMessageModel historyMessageModel = (HistoryMessageModel) obj;
                if (Intrinsics.areEqual(this.orderId, historyMessageModel.orderId) && Intrinsics.areEqual(this.lastMessage, historyMessageModel.lastMessage) && Intrinsics.areEqual(this.lastMessageState, historyMessageModel.lastMessageState) && this.unreadCount == historyMessageModel.unreadCount && Intrinsics.areEqual(this.lastMessageTime, historyMessageModel.lastMessageTime)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.orderId;
        int iHashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.lastMessage;
        int iHashCode2 = (iHashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        ChatChannel.MessageState messageState = this.lastMessageState;
        // Each step multiplies the running value by 31 before adding the next field, using 0 for
        // null fields, so it covers the same fields equals compares.
        int iHashCode3 = (((iHashCode2 + (messageState != null ? messageState.hashCode() : 0)) * 31) + Integer.hashCode(this.unreadCount)) * 31;
        Long l = this.lastMessageTime;
        return iHashCode3 + (l != null ? l.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "HistoryMessageModel(orderId=" + this.orderId + ", lastMessage=" + this.lastMessage + ", lastMessageState=" + this.lastMessageState + ", unreadCount=" + this.unreadCount + ", lastMessageTime=" + this.lastMessageTime + ")";
    }
}
