package dark;

/**
 * Told when an item of a dropdown's list is tapped.
 */
public interface DropDownCallbacks {
    void selectItem(DropDownItem item);
}
