/*
 * Static helpers over Sendbird messages: filtering message types, deriving a read receipt status,
 * matching user messages by request id, and reading a user message's type and payload.
 */
package dark;

import com.sendbird.android.AdminMessage;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.UserMessage;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MessageUtilsKt {

    /**
     * Accepts admin messages, or messages whose custom type is exactly "extension_message" or the
     * empty string; a null custom type matches neither string.
     */
    public static final boolean isValidMessageType(BaseMessage message) {
        return (message instanceof AdminMessage)
                || Intrinsics.areEqual(message.getCustomType(), "extension_message")
                || Intrinsics.areEqual(message.getCustomType(), "");
    }

    public static final ChatConstants.MessageStatus readReceiptState(BaseMessage message, GroupChannel channel) {
        // SENT when the channel has one member or fewer, or when any member has not read the
        // message. Example: 3 members with 1 unread gives SENT; 3 members with 0 unread gives
        // READ.
        if ((!(channel.getMemberCount() > 1)) || (!(channel.countUnreadMembers(message) <= 0))) {
            return ChatConstants.MessageStatus.SENT;
        }
        return ChatConstants.MessageStatus.READ;
    }

    public static final boolean isUserMessageSame(BaseMessage message, UserMessage userMessage) {
        // True only for a non-null UserMessage whose request id equals the given one; two null
        // request ids also count as equal.
        if (message != null) {
            if ((!(message instanceof UserMessage)) || (!Intrinsics.areEqual(
                    ((UserMessage) message).getRequestId(), userMessage.getRequestId()))) {
                return false;
            }
            return true;
        }
        return false;
    }

    public static final String type(UserMessage message) {
        String t;
        CharSequence charSequence = (CharSequence) message.getCustomType();
        boolean nameIsBlank = charSequence == null || StringsKt.isBlank(charSequence);
        // Only the "extension_message" custom type is passed through; any other value, including
        // blank or null, is reported as "text_message".
        if (!nameIsBlank && Intrinsics.areEqual(message.getCustomType(), "extension_message")) {
            String customType = message.getCustomType();
            Intrinsics.checkNotNullExpressionValue(customType, "customType");
            t = customType;
        } else {
            t = "text_message";
        }
        return t;
    }

    public static final String payload(UserMessage message) {
        return message.getPayload();
    }
}
