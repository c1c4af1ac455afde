/*
 * Holds the mobile data list's selected row in one static, process-wide field, where -1 means no
 * selection.
 */
package dark;

public final class InventoryMobileDataSelection {
    private static int selectedPosition = -1;

    public static final int getSelectedPosition() {
        return selectedPosition;
    }

    public static final void setSelectedPosition(int position) {
        selectedPosition = position;
    }
}
