package dark;

/**
 * Zero-argument function returning chatComponent.getSession(); the session is fetched on each
 * invoke and never stored here.
 */
final class ChatSessionFunction extends czC implements cyS {
    final ChatComponent chatComponent;

    @Override
    public final Object invoke() {
        return getChatSession();
    }

    public final ChatSession getChatSession() {
        return chatComponent.getSession();
    }

    ChatSessionFunction(ChatComponent chatComponent) {
        super(0);
        this.chatComponent = chatComponent;
    }
}
