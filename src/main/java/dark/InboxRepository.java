/*
 * Declares the inbox operations that InboxRepositoryImpl fulfils: fetching from the server,
 * reading and observing stored InAppMessage lists, pushing read status for ids, inserting and
 * removing stored messages, clearing, and reading two feature settings.
 */
package dark;

import java.util.List;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

public interface InboxRepository {
	Maybe<InAppMessage> getMessage(String messageId);

	Single<InboxData> fetchInbox();

	Flowable<List<InAppMessage>> observeMessages();

	Single<List<InAppMessage>> getAllMessages();

	Completable updateReadStatus(List<String> messageIds);

	Maybe<List<String>> getReadMessageIds(List<String> messageIds);

	void insertMessages(InAppMessage... messages);

	void deleteMessage(String messageId);

	Flowable<List<InAppMessage>> observeUnreadMessages();

	boolean isPersistedInboxEnabled();

	long getSyncIntervalMinutes();

	Completable clearMessages();
}
