/*
 * Immutable holder for a single int set by the constructor.
 */
package dark;

public class IntValueHolder {
    private final int value;

    public IntValueHolder(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }
}
