package dark;

/**
 * A screen that can be asked to go back on its own.
 */
public interface BackNavigable {
    void navigateBack();
}
