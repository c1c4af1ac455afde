/*
 * Declares reactive inbox operations: load a Comprehension, mark one read, get unread count, send
 * a state.
 */
package dark;

import io.reactivex.Completable;
import io.reactivex.Maybe;

public interface ComprehensionUsecase {
   Maybe<Comprehension> getMessages();

   void markAsRead(String id);

   Completable getUnreadCount();

   Completable send(String id, ComprehensionState state);
}
