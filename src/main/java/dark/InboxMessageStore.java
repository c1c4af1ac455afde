/*
 * Declares the inbox store operations: adding and clearing messages, read marking, latest and
 * one-off lookups as RxJava Completable, Maybe and Single, live Flowable lists, and an enabled
 * flag.
 */
package dark;

import java.util.List;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

public interface InboxMessageStore {
    void addMessages(InAppMessage... messages);

    Completable clearAll();

    Maybe<InAppMessage> getLatestMessage();

    Completable markAllAsRead();

    Completable markAsRead(String messageId);

    Single<List<InAppMessage>> fetchMessages();

    Flowable<List<InAppMessage>> observeUnread();

    Flowable<List<InAppMessage>> observeAllMessages();

    boolean isEnabled();

    void setEnabled(boolean enabled);
}
