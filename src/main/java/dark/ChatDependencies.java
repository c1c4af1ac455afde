/*
 * Immutable holder that implements ChatComponent by handing back, from each getter, the very
 * collaborator passed to the constructor; nothing is created or checked here.
 */
package dark;

public final class ChatDependencies implements ChatComponent {
   private final OrderChatRepository chatRepository;
   private final ChatSession session;
   private final MessageCache messageCache;
   private final OrderService orderService;
   private final ChatHistoryStore chatHistoryStore;

  /**
   * Arguments are stored as given with no null checks, so a null passed here is later returned
   * unchanged by its getter.
   */
  public ChatDependencies(OrderChatRepository chatRepository, ChatSession session, MessageCache messageCache, OrderService orderService, ChatHistoryStore chatHistoryStore) {
    this.chatRepository = chatRepository;
    this.session = session;
    this.messageCache = messageCache;
    this.orderService = orderService;
    this.chatHistoryStore = chatHistoryStore;
   }

   public OrderService getConfig() {
      return this.orderService;
   }

   public OrderChatRepository getAnalytics() {
      return this.chatRepository;
   }

   public ChatSession getSession() {
      return this.session;
   }

   public MessageCache getNotifications() {
      return this.messageCache;
   }

   public ChatHistoryStore getStorage() {
      return this.chatHistoryStore;
   }
}
