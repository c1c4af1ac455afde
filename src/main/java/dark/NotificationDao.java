/*
 * Declares the data-access contract for chat notifications: reading groups with their messages by
 * inbox type or by channel id, inserting single groups and messages, and deleting them all, by id
 * list or per channel.
 */
package dark;

import java.util.List;

public interface NotificationDao {

    List<ChatNotificationGroupWithMessages> getAllNotifications(String inboxType);

    List<ChatNotificationGroupWithMessages> getAllNotificationsGroupBookings(String inboxType);

    ChatNotificationGroupWithMessages getNotificationsForChannel(int channel_id);

    void insertNotificationMessage(ChatNotificationMessage notificationMessage);

    void insertNotificationGroup(ChatNotificationGroup notificationGroup);

    void deleteAllGroupNotifications();

    void deleteAllNotificationGroups(List<Integer> channel_ids);

    void deleteAllNotificationMessages();

    /**
     * Overloads the no-argument delete above with a list of ids that narrows which messages are
     * removed.
     */
    void deleteAllNotificationMessages(List<Integer> ids);

    void deleteNotificationMessagesForChat(int channel_id);

    void deleteNotificationForChat(int channel_id);
}
