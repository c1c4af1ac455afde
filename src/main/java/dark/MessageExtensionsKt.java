/*
 * Reports whether a read-receipt update is missing its channel id or its sender id.
 */
package dark;

import kotlin.text.StringsKt;

public final class MessageExtensionsKt {
    /**
     * Returns true if either id is null, empty or only whitespace, and false only when both ids
     * contain visible characters.
     */
    public static final boolean isNullOrBlank(ReadReceiptUpdateResponse message) {
        String channelId = message.getChannelId();
        boolean blank = true;
        if (!(channelId == null || StringsKt.isBlank(channelId))) {
            String senderId = message.getSenderId();
            if (!(senderId == null || StringsKt.isBlank(senderId))) {
                blank = false;
            }
        }
        return blank;
    }
}
