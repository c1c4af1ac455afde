/*
 * Maps chat messages to integer view types and back. Each constant carries a distinct value from 0
 * to 4; fromMessage picks a constant from the message's class and direction, and fromViewType
 * turns a view type number back into its constant.
 */
package dark;

import kotlin.NoWhenBranchMatchedException;

public enum MessageType {
    INCOMING_TEXT_MESSAGE(0),
    OUTGOING_TEXT_MESSAGE(1),
    INCOMING_IMAGE_MESSAGE(2),
    OUTGOING_IMAGE_MESSAGE(3),
    THIRD_PARTY_MESSAGE(4);

    public static final Companion Companion = new Companion();
    private final int value;

    MessageType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Scans every constant in order; a number such as 7 matches none and throws
         * IllegalStateException.
         */
        public final MessageType fromViewType(int viewType) {
            for (MessageType type : MessageType.values()) {
                if (type.getValue() == viewType) {
                    return type;
                }
            }
            throw new IllegalStateException("Unknowm View Type Encountered " + viewType);
        }

        public final MessageType fromMessage(ChatNotification message) {
            MessageType messageType;
            // Outgoing or incoming is decided by ChatMessageUtils.isOutgoing for both text and
            // extension messages.
            if (message instanceof ChatMessage.TextChatMessage) {
                if (ChatMessageUtils.isOutgoing((ChatMessage) message)) {
                    messageType = MessageType.OUTGOING_TEXT_MESSAGE;
                } else {
                    messageType = MessageType.INCOMING_TEXT_MESSAGE;
                }
                return messageType;
            } else if (message instanceof ChatMessage.ExtensionChatMessage) {
                if (ChatMessageUtils.isOutgoing((ChatMessage) message)) {
                    messageType = MessageType.OUTGOING_IMAGE_MESSAGE;
                } else {
                    messageType = MessageType.INCOMING_IMAGE_MESSAGE;
                }
                return messageType;
            } else if (message instanceof ThirdPartyChatNotification.ThirdPartyMessage) {
                return MessageType.THIRD_PARTY_MESSAGE;
            } else {
                // An EmptyMessage and any other unhandled notification both throw, but with
                // different exception classes.
                if (message instanceof EmptyMessage) {
                    throw new IllegalStateException("Unknowm Message Encountered " + message);
                }
                throw new NoWhenBranchMatchedException();
            }
        }
    }
}
