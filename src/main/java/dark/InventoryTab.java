/*
 * Tab identities with fixed positions 0 and 1, which must match the page order that InventoryView
 * gives its pager.
 */
package dark;

public enum InventoryTab {
    PULSA(0),
    MOBILE_DATA(1);

    private final int position;

    InventoryTab(int i) {
        this.position = i;
    }

    public final int getPosition() {
        return this.position;
    }
}
