/*
 * Sends a chat message for one fixed order by passing the message's text, with that order id, to
 * the repository's updateChannelId.
 */
package dark;

public final class ChatMessageSender implements MessageSender {
    private final String orderId;
    private final OrderChatRepository repository;

    public ChatMessageSender(String orderId, OrderChatRepository repository) {
        this.orderId = orderId;
        this.repository = repository;
    }

    @Override
    public void send(ChatMessage message) {
        this.repository.updateChannelId(this.orderId, message.getMessage());
    }
}
