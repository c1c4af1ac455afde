/*
 * Callbacks from the adapter to the form's host: picker actions, submit and close.
 */
package dark;

public interface FormListener {

    void onFieldAction(int buttonId, int fieldPosition, PickerViewHolder inputField);

    void onSubmit();

    void closeForm();
}
