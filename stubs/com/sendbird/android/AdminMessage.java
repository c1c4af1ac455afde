// Stand-in for com.sendbird.android.AdminMessage, whose library the registry doesn't serve.
package com.sendbird.android;

public class AdminMessage extends BaseMessage {
    private final String message;

    public AdminMessage(long messageId, long createdAt, String customType, String message) {
        super(messageId, createdAt, customType);
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
