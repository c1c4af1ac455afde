/*
 * Interface through which a chat message is handed off to be sent.
 */
package dark;

public interface MessageSender {
    void send(ChatMessage chatMessage);
}
