package dark;

/**
 * markAsRead returns void, so callers get no signal when it finishes.
 */
public interface InboxRepository2 {
   Maybe<Comprehension> getMessages();

   void markAsRead(String id);

   cqv getUnreadCount();

   cqv send(String id, ComprehensionState state);
}
