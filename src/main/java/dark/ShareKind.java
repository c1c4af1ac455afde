/*
 * Enum that pairs each share kind with a string key; only BADGE exists.
 */
package dark;

public enum ShareKind {
    BADGE("PROFILE_BADGE");
    
    private final String key;

    private ShareKind(String str) {
        this.key = str;
    }

    public final String getKey() {
        return this.key;
    }
}
