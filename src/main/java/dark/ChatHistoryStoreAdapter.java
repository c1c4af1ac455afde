/*
 * Exposes a ChatPreferences as a ChatHistoryStore by passing each call, with its argument and
 * result, straight through, so behaviour such as flag defaults comes from the ChatPreferences
 * given to the constructor.
 */
package dark;

public final class ChatHistoryStoreAdapter implements ChatHistoryStore {
    private final ChatPreferences preferences;

    public ChatHistoryStoreAdapter(ChatPreferences chatPreferences) {
        this.preferences = chatPreferences;
    }

    @Override
    public boolean isChatHistoryEnabled() {
        return this.preferences.isChatHistoryEnabled();
    }

    @Override
    public boolean isFlagUnset(String key) {
        return this.preferences.isFlagUnset(key);
    }

    @Override
    public void markShown(String key) {
        this.preferences.markShown(key);
    }

    @Override
    public boolean matchesPickupHistory(String orderId) {
        return this.preferences.matchesPickupHistory(orderId);
    }

    @Override
    public void setPickupHistory(String orderId) {
        this.preferences.setPickupHistory(orderId);
    }
}
