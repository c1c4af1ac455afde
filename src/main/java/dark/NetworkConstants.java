package dark;

/**
 * Settings of the chat socket's HTTP client.
 */
public final class NetworkConstants {
    /** Seconds between the pings that keep the chat socket open. */
    public static final long PING_INTERVAL = 30L;

    private NetworkConstants() {
    }
}
