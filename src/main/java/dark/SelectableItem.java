/*
 * Holds a mutable selected flag, false until setSelected changes it.
 */
package dark;

public class SelectableItem {

    private boolean isSelected;

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
