/*
 * Session contract: activity and loading flags, a ConversationsContext, and close.
 */
package dark;

public interface ChatSession {
  boolean isActive();
   
  boolean isLoading();

   ConversationsContext getState();

   void close();
}
