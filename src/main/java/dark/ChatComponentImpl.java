package dark;

/**
 * What the app's screens reach an order's chat through: the order's chat use case, its canned
 * messages, the chat session, the order service and the stored chat history.
 */
public final class ChatComponentImpl implements ChatComponent {
    private final OrderChatRepository chatDataSource;
    private final ChatSession chatSession;
    private final MessageCache chatHelper;
    private final OrderService orderService;
    private final ChatHistoryStore chatHistoryStore;

    public ChatComponentImpl(OrderChatRepository chatDataSource, ChatSession chatSession, MessageCache chatHelper, OrderService orderService, ChatHistoryStore chatHistoryStore) {
        this.chatDataSource = chatDataSource;
        this.chatSession = chatSession;
        this.chatHelper = chatHelper;
        this.orderService = orderService;
        this.chatHistoryStore = chatHistoryStore;
    }

    @Override
    public OrderService getConfig() {
        return orderService;
    }

    @Override
    public OrderChatRepository getAnalytics() {
        return chatDataSource;
    }

    @Override
    public MessageCache getNotifications() {
        return chatHelper;
    }

    @Override
    public ChatSession getSession() {
        return chatSession;
    }

    @Override
    public ChatHistoryStore getStorage() {
        return chatHistoryStore;
    }
}
