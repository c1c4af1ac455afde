/*
 * Enumerates the two badge categories, each holding a string key equal to its constant name.
 */
package dark;

public enum BadgeCategory {
    MARKETPLACE("MARKETPLACE"),
    RECOGNITION("RECOGNITION");
    
    private final String key;

    BadgeCategory(String str) {
        this.key = str;
    }

    public final String getKey() {
        return this.key;
    }
}
