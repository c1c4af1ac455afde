/*
 * Immutable holder for a single string that is set once and read back through getValue.
 */
package dark;

public class TokenHolder {
    private final String value;

    public TokenHolder(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
