package dark;

/**
 * Whether the chat's web socket should be connected, as the app's lifecycle decides.
 */
public enum BabbleLifecycleState {
    CONNECTED,
    DISCONNECTED
}
