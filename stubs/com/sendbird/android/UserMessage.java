// Stand-in for com.sendbird.android.UserMessage, whose library the registry doesn't serve.
package com.sendbird.android;

public class UserMessage extends BaseMessage {
    private final String requestId;
    private final String message;
    private final String payload;
    private final Sender sender;

    public UserMessage(long messageId, long createdAt, String customType, String requestId, String message,
                       String payload, Sender sender) {
        super(messageId, createdAt, customType);
        this.requestId = requestId;
        this.message = message;
        this.payload = payload;
        this.sender = sender;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getMessage() {
        return message;
    }

    /** The message's data field. */
    public String getPayload() {
        return payload;
    }

    public Sender getSender() {
        return sender;
    }
}
