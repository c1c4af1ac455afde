/*
 * Maps three preference constants to the string keys returned by getKey.
 */
package dark;

public enum PreferenceKey {
    PREFERENCE_WALLET("preference_wallet"),
    DATA_COLLECTOR("preference_data_collector"),
    SET_PIN_PROMPT("preference_set_pin_prompt");

    private final String key;

    PreferenceKey(String key) {
        this.key = key;
    }

    /**
     * Callers get the string, not the constant name, so editing a string changes the key while the
     * constant stays the same.
     */
    public final String getKey() {
        return this.key;
    }
}
