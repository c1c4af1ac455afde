/*
 * Persists a single chat-opened flag in AppGlobalPreferences under one fixed key.
 */
package dark;

public final class ChatOpenedPrefs implements ChatOpenedStore {
    private final AppGlobalPreferences prefs;

    public ChatOpenedPrefs(AppGlobalPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public int hashOf(String key) {
        // Plain String.hashCode; a null key throws NullPointerException.
        return key.hashCode();
    }

    @Override
    public boolean isChatUnopened() {
        // Defaults to false when unset, so this reports true until setChatOpened(true) has been
        // stored.
        return !prefs.getBoolean("key_chat_opened", false);
    }

    @Override
    public void setChatOpened(boolean opened) {
        prefs.putBoolean("key_chat_opened", opened);
    }
}
