/*
 * Receives text-input events: text changes, toggling, clearing and submission.
 */
package dark;

public interface TextCallback {
    void onTextChanged(String s);

    void onToggle(boolean isEnabled);

    void onClear();

    void onSubmit(String s);
}
