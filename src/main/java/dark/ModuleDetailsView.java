/*
 * Callbacks for toggling buttons by ButtonType, showing a message and showing loading state.
 */
package dark;

public interface ModuleDetailsView {
    void setButtonVisible(ButtonType buttonType, boolean isVisible);

    void showMessage(String message);

    void setLoading(boolean isLoading);
}
