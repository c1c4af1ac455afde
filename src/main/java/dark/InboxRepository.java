package dark;

import java.util.List;

public interface InboxRepository {
	cqK<InAppMessage> getMessage(String messageId);

	crc<InboxData> fetchInbox();

	cqI<List<InAppMessage>> observeMessages();

	crc<List<InAppMessage>> getAllMessages();

	cqv updateReadStatus(List<String> messageIds);

	cqK<List<String>> getReadMessageIds(List<String> messageIds);

	/**
	 * Takes zero or more messages as varargs.
	 */
	void insertMessages(InAppMessage... messages);

	void deleteMessage(String messageId);

	cqI<List<InAppMessage>> observeUnreadMessages();

	/**
	 * Read together with getSyncIntervalMinutes from remote config.
	 */
	boolean isPersistedInboxEnabled();

	long getSyncIntervalMinutes();

	cqv clearMessages();
}
