package dark;

import java.util.List;

public interface InboxMessageStore {
    /**
     * Takes zero or more messages as varargs.
     */
    void addMessages(InAppMessage... messages);

    cqv clearAll();

    cqK<InAppMessage> getLatestMessage();

    cqv markAllAsRead();

    cqv markAsRead(String messageId);

    crc<List<InAppMessage>> fetchMessages();

    cqI<List<InAppMessage>> observeUnread();

    cqI<List<InAppMessage>> observeAllMessages();

    boolean isEnabled();

    /**
     * This is the setter for the flag read by isEnabled.
     */
    void setEnabled(boolean enabled);
}
