/*
 * Callbacks for the chat panel being closed, dismissed or selected.
 */
package dark;

public interface ChatActionListener {
    void onClosed();

    void onDismissed();

    void onSelected();
}
