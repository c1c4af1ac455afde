/*
 * Reports whether a typing status lacks usable identifiers: true when the channel ID or the sender
 * ID is null or blank, and false only when both hold text.
 */
package dark;

import kotlin.text.StringsKt;

public final class ChatChannelUtilsKt {
    public static final boolean isNullOrBlank(TypingStatus typingStatus) {
        CharSequence channelId = typingStatus.getChannelId();
        boolean z = false;
        if (channelId != null && !StringsKt.isBlank(channelId)) {
            CharSequence senderId = typingStatus.getSenderId();
            if (senderId != null && !StringsKt.isBlank(senderId)) {
                return z;
            }
        }
        return true;
    }
}
