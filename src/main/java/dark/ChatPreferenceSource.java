package dark;

/** Reads the channel id of an order from the chat's preferences ("pref_chat"), keyed by order id. */
public final class ChatPreferenceSource implements ChannelLookup {
    private final AppGlobalPreferences preferences;

    public ChatPreferenceSource(AppGlobalPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public String findChannelId(String orderId) {
        return preferences.getString(orderId, null);
    }
}
