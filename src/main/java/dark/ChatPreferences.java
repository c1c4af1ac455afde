/*
 * Storage contract for the chat history switch, one-time key flags and the pickup order id.
 */
package dark;

public interface ChatPreferences {
    boolean isChatHistoryEnabled();

    boolean isFlagUnset(String key);

    boolean matchesPickupHistory(String orderId);

    void markShown(String key);

    void setPickupHistory(String orderId);
}
