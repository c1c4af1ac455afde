/*
 * Names two inventory kinds, and toString gives the lowercase text "pulsa" or "data" instead of
 * the constant name.
 */
package dark;

public enum InventoryKind {
       PULSA("pulsa"),
       DATA("data");

    InventoryKind(String str) {
        this.text = str;
    }

    private final String text;

    public String toString() {
        return this.text;
    }
}
