package dark;

/**
 * The functions to be defined for updating status
 */
public interface StatusCallback extends BaseDriverStatusView {
    void openMainScreen();
    void loadSecondaryPage();
    void onReset();
    /**
     * Failure comes with a message. The other callbacks carry no arguments.
     */
    void onError(String errorMessage);
}
