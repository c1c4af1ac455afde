/*
 * Chat history settings: a feature switch, one-time flags by key, and a stored pickup order id.
 */
package dark;

public interface ChatHistoryStore {
    boolean isChatHistoryEnabled();

    boolean isFlagUnset(String key);

    void markShown(String key);

    void setPickupHistory(String orderId);

    boolean matchesPickupHistory(String orderId);
}
