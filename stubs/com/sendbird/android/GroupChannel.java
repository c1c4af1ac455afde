// Stand-in for com.sendbird.android.GroupChannel, whose library the registry doesn't serve: a channel's
// members and data, kept in memory; with no chat server, no read receipt ever arrives.
package com.sendbird.android;

import java.util.ArrayList;
import java.util.List;

public class GroupChannel {
    private final List<User> members = new ArrayList<>();
    private final String data;
    private final String url;
    private final String name;
    private final String customType;

    public GroupChannel(List<User> members, String data) {
        this(members, data, null, null, null);
    }

    public GroupChannel(List<User> members, String data, String url, String name, String customType) {
        this.members.addAll(members);
        this.data = data;
        this.url = url;
        this.name = name;
        this.customType = customType;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getCustomType() {
        return customType;
    }

    public String getData() {
        return data;
    }

    public List<User> getMembers() {
        return members;
    }

    public int getMemberCount() {
        return members.size();
    }

    /** Members, other than the sender, who have not read the message: with no receipts, all of them. */
    public int countUnreadMembers(BaseMessage message) {
        String senderId = message instanceof UserMessage && ((UserMessage) message).getSender() != null
                ? ((UserMessage) message).getSender().getUserId() : null;
        int unread = 0;
        for (User member : members) {
            if (!member.getUserId().equals(senderId)) unread++;
        }
        return unread;
    }
}
