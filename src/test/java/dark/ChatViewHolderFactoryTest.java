package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import android.app.Application;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The order chat's rows, made by the factory that the chat list uses for each message type. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatViewHolderFactoryTest {
    private FrameLayout parent;
    private ChatComponent chatComponent;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        parent = new FrameLayout(app);
        chatComponent = (ChatComponent) Proxy.newProxyInstance(ChatComponent.class.getClassLoader(),
                new Class<?>[] {ChatComponent.class}, (proxy, m, args) -> null);
        LocaleManager.INSTANCE.init(new ClientBuilder(app, "locale"), "ID");
    }

    private View bind(MessageType type, ChatNotification message) {
        MessageViewHolder holder = new ChatViewHolderFactory("order-1").createViewHolder(parent, type, null, null, chatComponent);
        holder.bind(message, null);
        return holder.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void textRowsShowTheMessageAndItsTimeAndAFailedSendOffersRetry() {
        View incoming = bind(MessageType.INCOMING_TEXT_MESSAGE, new ChatMessage.TextChatMessage("m1", "I'm at the lobby", "10:42",
                ChatMessage.ConversationMessageType.INCOMING, null, ChatMessageStatus.READ));
        assertEquals("I'm at the lobby", text(incoming, R.id.chatMessageText));
        assertEquals("10:42", text(incoming, R.id.chatMessageTime));

        View failed = bind(MessageType.OUTGOING_TEXT_MESSAGE, new ChatMessage.TextChatMessage("m2", "On my way", "10:43",
                ChatMessage.ConversationMessageType.OUTGOING, null, ChatMessageStatus.FAILED));
        assertEquals("On my way", text(failed, R.id.chatMessageText));
        assertEquals(View.VISIBLE, failed.findViewById(R.id.btnMessageRetry).getVisibility());
        assertEquals(View.VISIBLE, failed.findViewById(R.id.failureMessage).getVisibility());
    }

    @Test
    public void aRowReusedForASentMessageNoLongerResendsTheFailedOneOnATap() {
        MessageViewHolder holder = new ChatViewHolderFactory("order-1").createViewHolder(parent, MessageType.OUTGOING_TEXT_MESSAGE, null, null, chatComponent);
        holder.bind(new ChatMessage.TextChatMessage("m2", "On my way", "10:43",
                ChatMessage.ConversationMessageType.OUTGOING, null, ChatMessageStatus.FAILED), null);
        holder.bind(new ChatMessage.TextChatMessage("m3", "I'm here", "10:44",
                ChatMessage.ConversationMessageType.OUTGOING, null, ChatMessageStatus.SENT), null);
        assertFalse(holder.itemView.hasOnClickListeners());
    }

    @Test
    public void anAdminMessageOffersDetailsOnlyWhenItHasALinkToOpen() {
        Map<String, String> texts = Collections.singletonMap("id_ID", "Customer changed the drop-off point");
        View withLink = bind(MessageType.THIRD_PARTY_MESSAGE, new ThirdPartyChatNotification.ThirdPartyMessage("a1", null, "10:44",
                new ThirdPartyMessage.Payload(null, texts, "driver://orders/order-1", ThirdPartyMessage.PayloadLevel.ALERT)));
        assertEquals("Customer changed the drop-off point", text(withLink, R.id.messageText));
        assertEquals(View.VISIBLE, withLink.findViewById(R.id.showText).getVisibility());

        View withoutLink = bind(MessageType.THIRD_PARTY_MESSAGE, new ThirdPartyChatNotification.ThirdPartyMessage("a2", null, "10:45",
                new ThirdPartyMessage.Payload(null, texts, null, ThirdPartyMessage.PayloadLevel.INFO)));
        assertEquals(View.GONE, withoutLink.findViewById(R.id.showText).getVisibility());
    }
}
