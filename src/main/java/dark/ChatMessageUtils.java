/*
 * Helpers for chat: they parse an extension message's JSON payload into an ExtensionMessage2
 * stamped with the envelope's message id and sender id, tell whether a message is outgoing, and
 * decide whether a notification concerns a given participant.
 */
package dark;

import com.google.gson.Gson;
import kotlin.text.StringsKt;

public final class ChatMessageUtils {
    // Bit 0 of mask selects a fresh Gson instead of the given one.
    public static ExtensionMessage2 parseMessageWithDefaults(ChatMessage.ExtensionChatMessage extensionChatMessage, Gson gson, int mask, Object unused) {
        if ((mask & 1) != 0) {
            gson = new Gson();
        }
        return parseMessage(extensionChatMessage, gson);
    }

    public static final ExtensionMessage2 parseMessage(ChatMessage.ExtensionChatMessage extensionChatMessage, Gson gson) {
        CharSequence messageData = extensionChatMessage.getMessageData();
        // Null or whitespace-only data, such as "  ", yields null instead of being parsed.
        boolean isMessageEmpty = messageData == null || StringsKt.isBlank(messageData);
        if (isMessageEmpty) {
            return null;
        }

        ExtensionMessage2 message = gson.fromJson(extensionChatMessage.getMessageData(), ExtensionMessage2.class);
        // The id and sender id from the chat message overwrite any values the JSON set.
        message.setMessageId(extensionChatMessage.getId());
        message.setSenderId(extensionChatMessage.getSenderId());
        return message;
    }

    public static final boolean isOutgoing(ChatMessage chatMessage) {
        return chatMessage.getConversationMessageType() == ChatMessage.ConversationMessageType.OUTGOING;
    }

    public static final boolean isParticipantMessage(ChatNotification notification, String participantId) {
        // Notifications that are not third-party messages count as relevant to every participant;
        // third-party ones check their visibility list.
        if (notification instanceof ThirdPartyChatNotification.ThirdPartyMessage) {
            return containsParticipant((ThirdPartyChatNotification.ThirdPartyMessage) notification, participantId);
        }
        return true;
    }

    public static final boolean containsParticipant(ThirdPartyChatNotification.ThirdPartyMessage thirdPartyMessageData, String participantId) {
        // A null participant id never matches, so a third-party message is then reported as not
        // for the participant.
        if (participantId != null) {
            return thirdPartyMessageData.getPayLoad().getVisibility().contains(participantId);
        }
        return false;
    }
}
