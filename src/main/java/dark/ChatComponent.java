/*
 * Contract for reaching five chat collaborators from one object.
 */
package dark;

public interface ChatComponent {

  OrderService getConfig();

  ChatRepository3 getAnalytics();

  MessageCache getNotifications();

  ChatSession getSession();

  ChatHistoryStore getStorage();
}
