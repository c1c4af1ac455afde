package dark;

/** The screen that makes the chat button its presenter hands out. */
public interface ChatButtonView {
    ChatView createChatButton();
}
