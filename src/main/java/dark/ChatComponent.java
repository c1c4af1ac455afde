package dark;

/**
 * getConfig returns the OrderService, getAnalytics the OrderChatRepository, getNotifications the
 * MessageCache and getStorage the ChatHistoryStore.
 */
public interface ChatComponent {

  OrderService getConfig();

  OrderChatRepository getAnalytics();

  MessageCache getNotifications();

  ChatSession getSession();

  ChatHistoryStore getStorage();
}
