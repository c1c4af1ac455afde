// Stand-in for com.sendbird.android.BaseMessage, whose library the registry doesn't serve.
package com.sendbird.android;

public abstract class BaseMessage {
    private final long messageId;
    private final long createdAt;
    private final String customType;

    protected BaseMessage(long messageId, long createdAt, String customType) {
        this.messageId = messageId;
        this.createdAt = createdAt;
        this.customType = customType;
    }

    public long getMessageId() {
        return messageId;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getCustomType() {
        return customType;
    }
}
