package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Proxy;
import java.util.Collections;
import org.junit.Test;

public class ChatMessageResolverTest {

    // Only the current chat user is read while messages are mapped.
    private final ConversationsManager chats = (ConversationsManager) Proxy.newProxyInstance(
            ConversationsManager.class.getClassLoader(), new Class<?>[]{ConversationsManager.class},
            (proxy, method, args) -> "driver-1");

    private final ChatMessageResolver resolver = new ChatMessageResolver(
            Collections.<ChatMessageNotificationMapper<?>>singleton(new TextMessageMapper(chats)));

    private static ConversationsMessage message(String type, String senderId, int readReceipt) {
        ConversationsMessage message = new ConversationsMessage();
        message.setMessageId("m-1");
        message.setMessageText("On my way");
        message.setCustomType(type);
        message.setReadReceipt(readReceipt);
        ConversationUser sender = new ConversationUser();
        sender.setUserId(senderId);
        message.setMessageSender(sender);
        return message;
    }

    @Test
    public void aTextTakesItsDirectionFromTheSenderAndItsStatusFromTheReadReceipt() {
        ChatMessage.TextChatMessage sent = (ChatMessage.TextChatMessage) resolver.resolve(
                message("text_message", "driver-1", ChatConstants.MessageStatus.READ.getValue()));
        assertEquals("On my way", sent.getMessage());
        assertEquals(ChatMessage.ConversationMessageType.OUTGOING, sent.getConversationMessageType());
        assertEquals(ChatMessageStatus.READ, sent.getStatus());

        ChatMessage.TextChatMessage received = (ChatMessage.TextChatMessage) resolver.resolve(
                message("text_message", "customer-1", ChatConstants.MessageStatus.PENDING.getValue()));
        assertEquals(ChatMessage.ConversationMessageType.INCOMING, received.getConversationMessageType());
        assertEquals(ChatMessageStatus.PENDING, received.getStatus());
    }

    @Test
    public void aMessageNoMapperTakesIsTheEmptyMessage() {
        assertSame(EmptyMessage.INSTANCE, resolver.resolve(message("sticker", "customer-1", 0)));
    }
}
