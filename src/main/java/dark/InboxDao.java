package dark;

import java.util.List;

/**
 * Writes return nothing. Reads return wrapped results such as Single and Maybe.
 */
public interface InboxDao {
   void insert(InAppMessage... messages);

   void markAsRead(String id);

   void deleteAll();

   Single<List<InAppMessage>> getAll();

   cqI<List<InAppMessage>> observeAll();

   Maybe<InAppMessage> getById(String id);

   Maybe<List<String>> getReadIds(List<String> messageIds);

   cqI<List<InAppMessage>> observeUnread();
}
