/*
 * Detail kinds, each paired with a fixed integer code: 0 for DSU detail and 1 for form field.
 */
package dark;

public enum DetailType {
    DSU_DETAIL(0),
    FORM_FIELD(1);

    private final int type;

    private DetailType(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }
}
