/*
 * Callbacks from rows to their adapter: a picker row's action and a move to the next field.
 */
package dark;

public interface ItemActionListener {

    void onItemAction(int btnId, PickerViewHolder inputField);
    void focusNextField(int currentPos);
}
