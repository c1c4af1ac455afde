package dark;

import com.obvaria.conversations.babble.BabbleConversationsClient;

/**
 * The Babble chat client's graph (ConversationsComponentImpl): fills a client's injected fields.
 */
public interface BabbleComponent {
    void inject(BabbleConversationsClient babbleConversationsClient);
}
