package dark;

/**
 * Where a chat was opened from, as the chat button click is tracked.
 */
public enum ChatEntryPoint {
    CHAT_SCREEN
}
