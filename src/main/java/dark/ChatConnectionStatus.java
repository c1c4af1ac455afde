package dark;

/**
 * Where the chat of an order stands: being connected, connected, or failed to connect.
 */
public enum ChatConnectionStatus {
    IN_PROGRESS,
    ACTIVE,
    INACTIVE
}
