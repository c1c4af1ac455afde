/*
 * Storage contract for inbox messages: blocking writes, one-shot reads as Single or Maybe, and
 * continuous reads as Flowable; InboxRoomDao implements it over Room.
 */
package dark;

import java.util.List;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

public interface InboxDao {
   void insert(InAppMessage... messages);

   void markAsRead(String id);

   void deleteAll();

   Single<List<InAppMessage>> getAll();

   Flowable<List<InAppMessage>> observeAll();

   Maybe<InAppMessage> getById(String id);

   Maybe<List<String>> getReadIds(List<String> messageIds);

   Flowable<List<InAppMessage>> observeUnread();
}
