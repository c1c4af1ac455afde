package dark;

/**
 * The view of a single-choice form field, driven by SelectionBinder.
 */
public interface SelectionView {
    void setTitle(String title);

    void clearTitle();

    void insertItem(int index, String label);

    void setEnabled(boolean isEnabled);

    void setSelection(int index);

    /**
     * Called once the field is bound.
     */
    void render();

    /**
     * Called when the selection changes.
     */
    void notifyChanged();
}
